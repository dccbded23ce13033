/*
 * Stand-in for the camera cloud service: the calls of the live screen of one camera in the app's
 * AuthenticatedServiceAPI (streaming info of each camera asked for, camera status, motion and playback info, the stranger
 * count, marking a moment read). A camera is answered only to an account that holds it in one of
 * its places (family or company); others get 1447. No camera holds a paid package: the motion and
 * playback info say "basic" (playback from the SD card, "sdcard", for a camera that has one) and the cloud keeps no recordings of its own.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Camera;
import standin.server.CloudState.Company;
import standin.server.CloudState.Place;

final class LiveEndpoints {

    private final StandInServer server;
    private final AccountEndpoints accounts;

    LiveEndpoints(StandInServer server) {
        this.server = server;
        this.accounts = new AccountEndpoints(server);
    }

    void register() {
        server.routeSignedIn("camera/streaming-info-v6/", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (String serial : call.fields("serial_list")) {
                Camera camera = camera(call, serial);
                if (camera == null) return;
                list.add(accounts.camera(camera, call.session));
            }
            call.okList(list, "");
        });
        server.routeSignedIn("camera/check-status/", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (String serial : call.fields("list_serial")) {
                Camera camera = find(call, serial);
                if (camera == null) continue;
                JsonObject status = new JsonObject();
                status.addProperty("serial", camera.serial);
                status.addProperty("status", camera.status);
                status.addProperty("is_owner", true);
                status.addProperty("permission", true);
                status.addProperty("is_reset", false);
                list.add(status);
            }
            call.okList(list, "");
        });
        server.routeSignedIn("motion/info/", call -> {
            Camera camera = camera(call, call.field("serial_list"));
            if (camera == null) return;
            JsonObject info = new JsonObject();
            info.addProperty("serial", camera.serial);
            info.addProperty("method", "basic");
            info.addProperty("valid_time", 0);
            info.add("features", features(camera));
            info.add("permission", permission(camera));
            call.ok(info);
        });
        server.routeSignedIn("playback/info/", call -> {
            Camera camera = camera(call, call.field("serial"));
            if (camera == null) return;
            JsonObject info = new JsonObject();
            info.addProperty("is_motion", false);
            info.addProperty("is_owner", true);
            info.addProperty("is_playback", camera.features.contains("has_feature_sd_card"));
            info.add("features", features(camera));
            info.add("permission", permission(camera));
            info.addProperty("method", camera.features.contains("has_feature_sd_card") ? "sdcard" : "basic");
            info.addProperty("is_decreasing", false);
            call.ok(info);
        });
        server.routeSignedIn("familiar/stranger/count/", call -> {
            if (camera(call, call.field("serial")) == null) return;
            JsonObject count = new JsonObject();
            count.addProperty("total", call.account.strangers.stream().filter(s -> s.serial.equals(call.field("serial"))).count());
            call.ok(count);
        });
        server.routeSignedIn("camera/moment/status/update/", call -> {
            if (camera(call, call.field("serial")) != null) call.ok();
        });
    }

    /** The camera with this serial in the caller's places; 1447 answered when it has none. */
    private Camera camera(Call call, String serial) {
        if (accounts.licenceExpired(call)) return null;
        Camera camera = find(call, serial);
        if (camera == null) call.fail(1447, "Lost permission", "You no longer have access to this camera");
        return camera;
    }

    private static Camera find(Call call, String serial) {
        List<Place> places = new ArrayList<>(call.account.places);
        for (Company company : call.account.companies) places.addAll(company.places);
        for (Place place : places) {
            for (Camera camera : place.cameras) if (camera.serial.equals(serial)) return camera;
        }
        return null;
    }

    private static JsonObject features(Camera camera) {
        JsonObject features = new JsonObject();
        for (String feature : camera.features) features.addProperty(feature, true);
        return features;
    }

    /** What the (basic) plan lets the user do with the camera's own recordings. */
    private static JsonObject permission(Camera camera) {
        JsonObject permission = new JsonObject();
        permission.addProperty("is_anr", false);
        permission.addProperty("is_volume", camera.features.contains("has_feature_volume"));
        permission.addProperty("is_download", camera.features.contains("has_feature_sd_card"));
        return permission;
    }
}
