/*
 * Stand-in for the camera cloud service: the camera settings calls of the app's AppServiceFamily,
 * AppServiceEnterprise and ClientService (settings list, rename, night vision, image rotation,
 * audio recording, video watermark, camera information, auto detection, guard zones, alerts, diagnostics, the Wi-Fi networks around a camera, sharing, moving to another place or profile). Every answer is read from the camera as
 * CloudState keeps it, and every change is kept there, so a reopened screen shows it again.
 * Paths under sme/ look the camera up in the company the session switched to.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Camera;
import standin.server.CloudState.Place;
import standin.server.CloudState.Sharer;

final class SettingEndpoints {

    private final StandInServer server;
    private final AccountEndpoints places;

    SettingEndpoints(StandInServer server) {
        this.server = server;
        this.places = new AccountEndpoints(server);
    }

    void register() {
        server.routeSignedIn("camera/setting/detail-group-v3/", this::settingDetails);
        server.routeSignedIn("camera/update/", call -> withCamera(call, (place, c) -> {
            String name = call.field("camera_name").trim();
            if (name.isEmpty()) {
                call.fail(1400, "The camera name must not be empty");
                return;
            }
            c.name = name;
            JsonObject update = new JsonObject();
            update.addProperty("is_watermark_success", true);
            call.okList(List.of(update), "The camera name has been updated");
        }));
        server.routeSignedIn("camera/info-group/", this::infoGroups);
        server.routeSignedIn("camera/setting/alert/status/", call -> withCamera(call, (place, c) -> call.okList(alerts(c), "")));
        server.routeSignedIn("camera/setting/alert/change/", call -> withCamera(call, (place, c) -> {
            c.alertPush = Boolean.parseBoolean(call.field("is_mpn"));
            c.alertSms = !c.isBasic && Boolean.parseBoolean(call.field("is_sms"));
            call.okList(alerts(c), "The alert settings have been updated");
        }));
        server.routeSignedIn("camera/setting/wifi-list/", call -> withCamera(call, (place, c) -> {
            JsonArray around = new JsonArray();
            for (CloudState.WifiAround w : c.wifiAround) {
                JsonObject ap = new JsonObject();
                ap.addProperty("SSID", w.ssid);
                ap.addProperty("Auth", w.auth);
                ap.addProperty("EncrypType", w.auth.equals("OPEN") ? "NONE" : "AES");
                ap.addProperty("NetType", "Infra");
                ap.addProperty("RSSI", String.valueOf(w.rssi));
                ap.addProperty("Channel", w.channel);
                around.add(ap);
            }
            JsonObject list = new JsonObject();
            list.add("WifiAP", around);
            call.ok(list);
        }));
        server.routeSignedIn("camera/setting/auto-detect/status-v3/", call -> withCamera(call, (place, c) -> {
            JsonObject detection = new JsonObject();
            detection.add("motionDetect", detection(true, c.motionDetect));
            detection.add("humanDetect", detection(true, c.humanDetect));
            detection.add("faceDetect", detection(c.features.contains("has_feature_face_recognise"), c.faceDetect));
            call.ok(detection);
        }));
        server.routeSignedIn("camera/setting/auto-detect/status-v2/", call -> withCamera(call, (place, c) -> {
            JsonObject detection = new JsonObject();
            detection.add("motionDetect", detection(true, c.motionDetect));
            detection.add("humanDetect", detection(true, c.humanDetect));
            detection.add("familiarDetect", detection(c.features.contains("has_feature_face_recognise"), c.faceDetect));
            call.ok(detection);
        }));
        server.routeSignedIn("camera/setting/motion/zone/status/", call -> withCamera(call, (place, c) -> call.ok(guardZones(c))));
        server.routeSignedIn("camera/setting/motion/zone/update/", call -> withCamera(call, (place, c) -> {
            List<Integer> zones = new ArrayList<>();
            for (String zone : call.fields("active_zone")) zones.add(Integer.parseInt(zone));
            // The app sends the grid it drew on (columns, rows): zones of another grid are refused.
            if (!call.fields("zone_dimension").equals(List.of(String.valueOf(c.zoneCols), String.valueOf(c.zoneRows)))
                    || zones.stream().anyMatch(z -> z < 0 || z >= c.zoneRows * c.zoneCols)) {
                call.fail(1400, "The guard zones do not fit the camera's picture");
                return;
            }
            c.activeZones = zones;
            call.okList(new ArrayList<>(), "The guard zones have been updated");
        }));
        server.routeSignedIn("camera/setting/motion/change/", call -> withCamera(call, (place, c) -> {
            c.motionDetect = Boolean.parseBoolean(call.field("is_motion"));
            call.ok();
        }));
        server.routeSignedIn("camera/setting/human-detect/change/", call -> withCamera(call, (place, c) -> {
            c.humanDetect = Boolean.parseBoolean(call.field("value"));
            call.ok();
        }));
        server.routeSignedIn("camera/setting/face-detect/change/", call -> withCamera(call, (place, c) -> {
            if (!c.features.contains("has_feature_face_recognise")) {
                call.fail(1400, "This camera cannot recognise faces");
                return;
            }
            c.faceDetect = Boolean.parseBoolean(call.field("is_enable"));
            call.ok();
        }));
        server.routeSignedIn("camera/setting/diagnostic/check/", call -> withCamera(call, (place, c) -> call.okList(diagnostics(call, c), "")));
        server.routeSignedIn("camera/license-move/place-list/", this::licenceMovePlaces);
        server.routeSignedIn("camera/move/company-list/", this::moveModes);
        server.routeSignedIn("camera/move/place-list/", this::movePlaces);
        server.routeSignedIn("camera/move/", this::move);
        server.routeSignedIn("camera/sharers/", this::sharers);
        server.routeSignedIn("camera/share/", this::share);
        server.routeSignedIn("camera/unshared/", call -> withCamera(call, (place, c) -> {
            String phone = CloudState.phoneKey(call.field("phone_number"));
            if (!c.sharers.removeIf(s -> CloudState.phoneKey(s.phoneNumber).equals(phone))) {
                call.fail(1400, "The camera is not shared with this phone");
                return;
            }
            call.okList(new ArrayList<>(), "The camera is no longer shared");
        }));
        server.routeSignedIn("camera/setting/night-vision/status/", call -> withCamera(call, (place, c) -> {
            JsonObject status = new JsonObject();
            status.addProperty("current_mode", c.nightVision);
            call.ok(status);
        }));
        server.routeSignedIn("camera/setting/night-vision/update/", call -> withCamera(call, (place, c) -> {
            int mode = Integer.parseInt(call.field("mode"));
            if (mode < 0 || mode > 2) {
                call.fail(1400, "Unknown night vision mode");
                return;
            }
            c.nightVision = mode;
            call.ok();
        }));
        server.routeSignedIn("camera/setting/rotate/status/", call -> withCamera(call, (place, c) ->
                call.ok(status("rotate", c.rotate))));
        server.routeSignedIn("camera/setting/rotate/update/", call -> withCamera(call, (place, c) -> {
            c.rotate = Boolean.parseBoolean(call.field("status"));
            call.ok();
        }));
        server.routeSignedIn("camera/setting/audio-recording/status/", call -> withCamera(call, (place, c) ->
                call.ok(status("audio_status", c.audioRecording))));
        server.routeSignedIn("camera/setting/audio-recording/update/", call -> withCamera(call, (place, c) -> {
            c.audioRecording = Boolean.parseBoolean(call.field("status"));
            call.ok();
        }));
        server.routeSignedIn("camera/setting/watermark/status/", call -> withCamera(call, (place, c) ->
                call.ok(watermark(c))));
        server.routeSignedIn("camera/setting/watermark/change/", call -> withCamera(call, (place, c) -> {
            c.watermarkName = Boolean.parseBoolean(call.field("name_enable"));
            c.watermarkTime = Boolean.parseBoolean(call.field("time_enable"));
            // The app shows the answer's message in a dialog after each change, as the cloud sends one.
            call.okList(java.util.Collections.singletonList(watermark(c)), "The video watermark has been updated");
        }));
    }

    /** CameraInfoGroupDataResponse list: the camera's own details, then its connection (the app reads both groups). */
    private void infoGroups(Call call) throws Exception {
        withCamera(call, (place, c) -> call.okList(List.of(
                infoGroup("camera", "Camera", info("camera_name", "Camera name", c.name, false),
                        info("serial", "Serial number", c.serial, true), info("place", "Place", place.name, false)),
                infoGroup("connection", "Connection", info("status", "Status", c.status == 1 ? "Online" : "Offline", false),
                        info("wifi", "Wi-Fi", c.wifiName, false))), ""));
    }

    /** SettingCameraAlert list: push ("mpn") and SMS alerts; SMS is offered on a paid package only. */
    private static List<JsonObject> alerts(Camera c) {
        JsonObject push = new JsonObject();
        push.addProperty("type", "mpn");
        push.addProperty("is_alert", c.alertPush);
        push.addProperty("is_enabled", true);
        JsonObject sms = new JsonObject();
        sms.addProperty("type", "sms");
        sms.addProperty("is_alert", c.alertSms);
        sms.addProperty("is_enabled", !c.isBasic);
        return List.of(push, sms);
    }

    /** DetectionInfoDTO: whether the camera offers the detection, and whether it is on. */
    /** GuardZonesDto: whether motion detection is on, and the camera's grid with its alerting cells. */
    private static JsonObject guardZones(Camera c) {
        JsonObject ratio = new JsonObject();
        ratio.addProperty("rows", c.zoneRows);
        ratio.addProperty("cols", c.zoneCols);
        JsonArray active = new JsonArray();
        c.activeZones.forEach(active::add);
        JsonObject info = new JsonObject();
        info.addProperty("is_guard", !c.activeZones.isEmpty());
        info.add("ratio_zone", ratio);
        info.add("active_zone", active);
        JsonObject zones = new JsonObject();
        zones.addProperty("is_detect_motion", c.motionDetect);
        zones.add("zone_info", info);
        return zones;
    }

    private static JsonObject detection(boolean offered, boolean on) {
        JsonObject detection = new JsonObject();
        detection.addProperty("is_enable", offered);
        detection.addProperty("status", on);
        return detection;
    }

    private static JsonObject infoGroup(String key, String label, JsonObject... items) {
        JsonObject group = new JsonObject();
        group.addProperty("group_key", key);
        group.addProperty("group_label", label);
        JsonArray data = new JsonArray();
        for (JsonObject item : items) data.add(item);
        group.add("group_data", data);
        return group;
    }

    private static JsonObject info(String key, String label, String value, boolean copy) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("label", label);
        item.addProperty("is_copy", copy);
        JsonArray values = new JsonArray();
        values.add(value);
        item.add("value", values);
        return item;
    }

    /**
     * PlaceDTO list: the places of the session's profile with their cameras, which a user whose licence expired can
     * move elsewhere. Answered while the licence is expired, as it is the way out of it.
     */
    private void licenceMovePlaces(Call call) throws Exception {
        if (places.companyLost(call)) return;
        List<JsonObject> list = new ArrayList<>();
        for (Place p : places.places(call)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", p.placeId);
            item.addProperty("name", p.name);
            JsonArray cameras = new JsonArray();
            for (Camera c : p.cameras) {
                JsonObject camera = new JsonObject();
                camera.addProperty("serial", c.serial);
                camera.addProperty("name", c.name);
                camera.addProperty("status", c.status);
                camera.addProperty("is_basic", c.isBasic);
                cameras.add(camera);
            }
            item.add("cameras", cameras);
            list.add(item);
        }
        call.okList(list, "");
    }

    /** ModeListDTO: the family profile and the account's companies a camera can move to; is_skip when there is only one. */
    private void moveModes(Call call) throws Exception {
        withCamera(call, (place, c) -> {
            JsonArray modes = new JsonArray();
            modes.add(mode("", "Family", 1));
            for (CloudState.Company company : call.account.companies) modes.add(mode(company.companyId, company.name, 2));
            JsonObject list = new JsonObject();
            list.addProperty("is_skip", modes.size() == 1);
            list.add("mode_list", modes);
            call.ok(list);
        });
    }

    private static JsonObject mode(String companyId, String name, int type) {
        JsonObject mode = new JsonObject();
        mode.addProperty("company_id", companyId);
        mode.addProperty("name", name);
        mode.addProperty("company_name", name);
        mode.addProperty("character_avatar", name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        mode.addProperty("color_code", type == 1 ? "#1E88E5" : "#43A047");
        mode.addProperty("license_key", "");
        mode.addProperty("permission", 1);
        mode.addProperty("type", type);
        mode.addProperty("is_basic", true);
        return mode;
    }

    /** PlaceListDTO: the places of the target profile (family when target_company_id is empty). */
    private void movePlaces(Call call) throws Exception {
        withCamera(call, (place, c) -> {
            String target = call.field("target_company_id");
            List<Place> targets = targetPlaces(call, target);
            if (targets == null) {
                call.fail(1445, "Lost permission", "You no longer have access to this company");
                return;
            }
            JsonArray list = new JsonArray();
            for (Place p : targets) {
                JsonObject item = new JsonObject();
                item.addProperty("id", p.placeId);
                item.addProperty("name", p.name);
                item.add("cameras", new JsonArray());
                list.add(item);
            }
            JsonObject places = new JsonObject();
            places.addProperty("is_mode_change", !target.equals(call.sme ? call.session.companyId : ""));
            places.add("place_list", list);
            call.ok(places);
        });
    }

    /** Moves the camera to place_id of the profile company_id names (family when empty). */
    private void move(Call call) throws Exception {
        withCamera(call, (place, c) -> {
            List<Place> targets = targetPlaces(call, call.field("company_id"));
            Place target = targets == null ? null : AccountEndpoints.find(targets, call.field("place_id"));
            if (target == null) {
                call.fail(1447, "Lost permission", "You no longer have access to this place");
                return;
            }
            place.cameras.remove(c);
            target.cameras.add(c);
            call.okList(new ArrayList<>(), "The camera has been moved");
        });
    }

    private List<Place> targetPlaces(Call call, String companyId) {
        if (companyId.isEmpty()) return call.account.places;
        CloudState.Company company = server.state.company(call.account, companyId);
        return company == null ? null : company.places;
    }

    /** CameraShares list of the camera. */
    private void sharers(Call call) throws Exception {
        withCamera(call, (place, c) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Sharer s : c.sharers) {
                JsonObject sharer = new JsonObject();
                sharer.addProperty("play_at", s.playAt);
                sharer.addProperty("sharer__phone_number", s.phoneNumber);
                sharer.addProperty("sharer__username", s.username);
                list.add(sharer);
            }
            call.okList(list, "");
        });
    }

    /** Shares the camera with each phone of the sharer list the app sends (a JSON array, or one in a string). */
    private void share(Call call) throws Exception {
        withCamera(call, (place, c) -> {
            JsonArray sharers = call.json.has("sharers") ? call.json.getAsJsonArray("sharers")
                    : JsonParser.parseString(call.field("sharer")).getAsJsonArray();
            for (JsonElement element : sharers) {
                JsonObject s = element.getAsJsonObject();
                String phone = s.get("phone_number").getAsString();
                if (CloudState.phoneKey(phone).equals(CloudState.phoneKey(call.account.phoneNumber))) {
                    call.fail(1400, "You cannot share a camera with yourself");
                    return;
                }
            }
            for (JsonElement element : sharers) {
                JsonObject s = element.getAsJsonObject();
                Sharer sharer = new Sharer();
                sharer.phoneNumber = s.get("phone_number").getAsString();
                sharer.username = s.has("name") ? s.get("name").getAsString() : "";
                c.sharers.removeIf(old -> CloudState.phoneKey(old.phoneNumber).equals(CloudState.phoneKey(sharer.phoneNumber)));
                c.sharers.add(sharer);
            }
            call.okList(new ArrayList<>(), "The camera has been shared");
        });
    }

    interface CameraCall {
        void handle(Place place, Camera camera) throws Exception;
    }

    /** Runs the call on the camera of the serial the app sent; 1446 when the session cannot see it. */
    void withCamera(Call call, CameraCall body) throws Exception {
        if (places.licenceExpired(call) || places.companyLost(call)) return;
        String serial = call.field("serial");
        for (Place p : places.places(call)) {
            for (Camera c : p.cameras) {
                if (c.serial.equals(serial)) {
                    body.handle(p, c);
                    return;
                }
            }
        }
        call.fail(1446, "Lost permission", "You no longer have access to this camera");
    }

    /** SettingCameraDTO: the camera's settings as groups of rows, each row keyed by what it opens. */
    private void settingDetails(Call call) throws Exception {
        withCamera(call, (place, c) -> {
            JsonObject details = new JsonObject();
            details.addProperty("is_iq", c.isIq);
            details.addProperty("is_face_detect", c.features.contains("has_feature_face_recognise"));
            details.addProperty("permission", place.permission);
            details.addProperty("is_basic", c.isBasic);
            details.addProperty("has_feature_sd_card", c.features.contains("has_feature_sd_card"));
            details.addProperty("has_feature_hard_reset", c.features.contains("has_feature_hard_reset"));
            details.addProperty("product_code", "");
            details.addProperty("place_name", place.name);
            JsonArray groups = new JsonArray();
            groups.add(group("General",
                    row("camera_label", "Camera name", c.name),
                    row("camera_info", "Camera information", ""),
                    row("move_camera", "Move camera", place.name),
                    row("member_management", "Share camera", "")));
            List<JsonObject> image = new ArrayList<>();
            image.add(row("night_vision", "Night vision", new String[]{"Auto", "Off", "On"}[c.nightVision]));
            image.add(row("camera_rotate", "Rotate image", c.rotate ? "On" : "Off"));
            image.add(row("video_watermark", "Video watermark", c.watermarkName || c.watermarkTime ? "On" : "Off"));
            image.add(row("camera_audio", "Audio recording", c.audioRecording ? "On" : "Off"));
            if (c.features.contains("has_feature_sd_card")) image.add(row("sd_card", "SD card", ""));
            groups.add(group("Image and sound", image.toArray(new JsonObject[0])));
            groups.add(group("Detection",
                    row("auto_detection", "Auto detection", ""),
                    row("guard_zone", "Guard zones", ""),
                    row("alert", "Alerts", "")));
            groups.add(group("Wi-Fi", row("change_wifi", "Change Wi-Fi", c.wifiName)));
            groups.add(group("Other", row("diagnostic", "Diagnostics", ""), row("remove", "Remove camera", "")));
            details.add("setting_data", groups);
            call.ok(details);
        });
    }

    /**
     * SettingDiagnostic: what the cloud sees of the camera (1 fine, 0 a problem). An online camera's clock is checked on
     * the camera itself (status 2): the app logs in with the account in extra_data (its password encrypted with the
     * user's token) and sends the cmd, the camera's time as the cloud has it.
     */
    private List<JsonObject> diagnostics(Call call, Camera c) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject connection = new JsonObject();
        connection.addProperty("status", c.status == 1 ? 1 : 0);
        connection.addProperty("issue", "Camera connection");
        connection.add("extra_data", new JsonArray());
        list.add(connection);
        if (c.status != 1) return list;
        JsonObject login = new JsonObject();
        login.addProperty("user", c.username);
        login.addProperty("pwd", Cryptor.encrypt(c.password, call.session.wireToken, server.state.iteration));
        JsonObject time = new JsonObject();
        time.addProperty("Name", "OPTimeSetting");
        time.addProperty("OPTimeSetting", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
        JsonObject extra = new JsonObject();
        extra.addProperty("cmd", time.toString());
        extra.add("login", login);
        JsonArray extras = new JsonArray();
        extras.add(extra);
        JsonObject clock = new JsonObject();
        clock.addProperty("status", 2);
        clock.addProperty("issue", "Camera clock");
        clock.add("extra_data", extras);
        list.add(clock);
        return list;
    }

    private static JsonObject group(String name, JsonObject... rows) {
        JsonObject group = new JsonObject();
        group.addProperty("group_name", name);
        JsonArray elements = new JsonArray();
        for (JsonObject row : rows) elements.add(row);
        group.add("list_element", elements);
        return group;
    }

    private static JsonObject row(String key, String label, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("is_enabled", true);
        row.addProperty("key", key);
        row.addProperty("label", label);
        row.addProperty("value", value);
        return row;
    }

    private static JsonObject status(String name, boolean enable) {
        JsonObject inner = new JsonObject();
        inner.addProperty("is_enable", enable);
        JsonObject status = new JsonObject();
        status.add(name, inner);
        return status;
    }

    private static JsonObject watermark(Camera c) {
        JsonObject watermark = new JsonObject();
        watermark.addProperty("serial", c.serial);
        watermark.addProperty("name_enable", c.watermarkName);
        watermark.addProperty("time_enable", c.watermarkTime);
        return watermark;
    }
}
