/*
 * Stand-in for the camera cloud service: the add-camera calls of the app's family and business
 * services (name suggestions, adding the camera its QR label names to a place). A camera is known
 * by the product code of its label among the cameras in no place yet; any other code is refused.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Camera;
import standin.server.CloudState.Place;

final class CameraAddEndpoints {

    private final StandInServer server;
    private final CloudState state;
    private final AccountEndpoints account;

    CameraAddEndpoints(StandInServer server) {
        this.server = server;
        this.state = server.state;
        this.account = new AccountEndpoints(server);
    }

    void register() {
        server.routeSignedIn("camera/name-suggestion/list/", this::nameSuggestions);
        server.routeSignedIn("camera/add-v3/", this::add);
        server.routeSignedIn("camera/check-status-v2/", this::status);
    }

    /** CameraNameSuggestResponse list: room names not yet used by a camera of the caller's places. */
    private void nameSuggestions(Call call) {
        List<String> used = new ArrayList<>();
        for (Place p : account.places(call)) for (Camera c : p.cameras) used.add(c.name);
        List<JsonObject> list = new ArrayList<>();
        for (String name : new String[]{"Living room", "Bedroom", "Kitchen", "Front gate", "Garage", "Yard"}) {
            if (used.contains(name)) continue;
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("name", name);
            list.add(suggestion);
        }
        call.okList(list, "");
    }

    /** CameraStatusDto of each serial in list_serial that a place of the caller holds (status 1 online, 0 offline). */
    private void status(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (String serial : call.fields("list_serial")) {
            for (Place p : account.places(call)) {
                for (Camera c : p.cameras) {
                    if (!c.serial.equals(serial)) continue;
                    JsonObject status = new JsonObject();
                    status.addProperty("serial", c.serial);
                    status.addProperty("status", c.status);
                    status.addProperty("is_owner", p.permission == -1);
                    status.addProperty("permission", true);
                    status.addProperty("is_reset", false);
                    list.add(status);
                }
            }
        }
        call.okList(list, "");
    }

    /** CameraInfoAddRequest of the camera added to place_id under camera_name; is_wifi: it still needs its Wi-Fi set up. */
    private void add(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return;
        Place place = AccountEndpoints.find(account.places(call), call.field("place_id"));
        if (place == null) {
            call.fail(1447, "Lost permission", "You no longer have access to this place");
            return;
        }
        String name = call.field("camera_name").trim();
        if (name.isEmpty()) {
            call.fail(1400, "Please enter the name of the camera");
            return;
        }
        Camera camera = null;
        for (Camera c : state.unadded) if (c.productCode.equals(call.field("product_code"))) camera = c;
        if (camera == null) {
            call.fail(1400, "This QR code is not a camera's");
            return;
        }
        state.unadded.remove(camera);
        camera.name = name;
        place.cameras.add(camera);
        JsonObject added = new JsonObject();
        added.addProperty("serial", camera.serial);
        added.addProperty("is_wifi", true);
        call.ok(added);
    }
}
