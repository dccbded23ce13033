/*
 * Stand-in for the camera cloud service: the calls of the app's main screen tabs (home banner and
 * place switch, moments timeline, camera management, inbox notifications, do-not-disturb) in its
 * AuthenticatedServiceAPI, AppServiceFamily and AppServiceEnterprise. Places, cameras and moments
 * come from the account's (or the switched-to company's) state; no camera holds a paid package,
 * so management lists every basic camera as one without a service, with a register button.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Camera;
import standin.server.CloudState.Moment;
import standin.server.CloudState.Notification;
import standin.server.CloudState.Place;

final class MainEndpoints {

    private static final DateTimeFormatter DAY_END = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer server;
    private final AccountEndpoints account;

    MainEndpoints(StandInServer server) {
        this.server = server;
        this.account = new AccountEndpoints(server);
    }

    void register() {
        server.routeSignedIn("banner/executive/", this::banner);
        server.routeSignedIn("place/switch/", this::switchPlace);
        server.routeSignedIn("place/moment/list-v2/", this::placeCameras);
        server.routeSignedIn("camera/moment/list-v4/", this::moments);
        server.routeSignedIn("camera/moment/status/update/", this::markRead);
        server.routeSignedIn("camera/moment/detail-v3/", this::detail);
        server.routeSignedIn("camera/management-v3/", this::management);
        server.routeSignedIn("inbox/notification/list/", this::notifications);
        server.routeSignedIn("device/notification/disturb/update/", this::updateDisturb);
    }

    /** Dismissing the home banner (is_dismiss true) takes it off the place's cameras. */
    private void banner(Call call) {
        if (Boolean.parseBoolean(call.field("is_dismiss"))) {
            for (Place p : account.places(call)) for (Camera c : p.cameras) c.bannerHome = false;
        }
        call.ok();
    }

    /** The business profile's place switch: the place becomes the company's current one. */
    private void switchPlace(Call call) {
        if (account.companyLost(call)) return;
        Place place = AccountEndpoints.find(account.places(call), call.field("place_id"));
        if (place == null) {
            call.fail(1447, "Lost permission", "You no longer have access to this place");
            return;
        }
        server.state.company(call.account, call.session.companyId).currentPlaceId = place.placeId;
        call.ok();
    }

    /** PlaceMomentDto: the place with the cameras whose moments the timeline shows. */
    private void placeCameras(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return;
        Place place = AccountEndpoints.find(account.places(call), call.field("place_id"));
        if (place == null) {
            call.fail(1447, "Lost permission", "You no longer have access to this place");
            return;
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("place_id", place.placeId);
        dto.addProperty("name", place.name);
        dto.addProperty("address", place.address);
        dto.addProperty("city", place.city);
        JsonArray cameras = new JsonArray();
        for (Camera c : place.cameras) cameras.add(account.camera(c, call.session));
        dto.add("camera", cameras);
        call.ok(dto);
    }

    /**
     * MomentsDto: up to limit_obj moments of the serial_list cameras of the media types asked (picture, video), newest first, taken
     * before the end of start_time's day and, on later pages, before the scroll key (the last time sent).
     */
    private void moments(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return;
        List<String> serials = call.fields("serial_list");
        List<String> types = call.fields("media_type");
        long before = Long.MAX_VALUE;
        if (!call.field("start_time").isEmpty()) {
            before = LocalDateTime.parse(call.field("start_time"), DAY_END)
                    .atZone(ZoneId.systemDefault()).toEpochSecond() + 1;
        }
        if (!call.field("scroll_key").isEmpty()) before = Math.min(before, Long.parseLong(call.field("scroll_key")));
        int limit = call.field("limit_obj").isEmpty() ? 10 : Integer.parseInt(call.field("limit_obj"));
        List<Object[]> found = new ArrayList<>();
        for (Place p : account.places(call)) {
            for (Camera c : p.cameras) {
                if (!serials.contains(c.serial)) continue;
                for (Moment m : c.moments) {
                    if (m.startTime < before && (types.isEmpty() || types.contains(m.isVideo ? "video" : "picture"))) found.add(new Object[]{c, m});
                }
            }
        }
        found.sort((a, b) -> Long.compare(((Moment) b[1]).startTime, ((Moment) a[1]).startTime));
        JsonArray page = new JsonArray();
        for (Object[] item : found.subList(0, Math.min(limit, found.size()))) page.add(moment((Camera) item[0], (Moment) item[1]));
        JsonObject dto = new JsonObject();
        dto.add("moment_data", page);
        boolean more = found.size() > limit;
        dto.addProperty("next_scroll_key", more ? String.valueOf(((Moment) found.get(limit - 1)[1]).startTime) : "");
        call.ok(dto);
    }

    /** MomentDto: the moment of the camera (serial) that started at start_time, as a push names it. */
    private void detail(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return;
        for (Place p : account.places(call)) {
            for (Camera c : p.cameras) {
                if (!c.serial.equals(call.field("serial"))) continue;
                for (Moment m : c.moments) if (String.valueOf(m.startTime).equals(call.field("start_time"))) {
                    call.ok(moment(c, m));
                    return;
                }
            }
        }
        call.fail(1404, "This moment no longer exists");
    }

    private JsonObject moment(Camera c, Moment m) {
        JsonObject moment = new JsonObject();
        moment.addProperty("serial", c.serial);
        moment.addProperty("camera_name", c.name);
        moment.addProperty("moment_type", m.momentType);
        moment.addProperty("start_time", m.startTime);
        // A moment without a file of its own in the data is served under the stand-in's address.
        moment.addProperty("moment_obj", m.momentObj.isEmpty()
                ? server.httpsUrl() + "/moments/" + c.serial + "/" + m.startTime + (m.isVideo ? ".mp4" : ".jpg") : m.momentObj);
        moment.addProperty("is_video", m.isVideo);
        moment.addProperty("is_picture", !m.isVideo);
        moment.addProperty("is_read", m.read ? 1 : 0);
        moment.addProperty("duration", m.duration);
        return moment;
    }

    private void markRead(Call call) {
        for (Place p : account.places(call)) {
            for (Camera c : p.cameras) {
                if (!c.serial.equals(call.field("serial"))) continue;
                for (Moment m : c.moments) {
                    if (String.valueOf(m.startTime).equals(call.field("moment_time"))) m.read = true;
                }
            }
        }
        call.ok();
    }

    /**
     * ManagementGroupDto list of the place: group 1 holds cameras with a cloud package (none here, every
     * camera is basic), group 2 the basic ones, each with the register button (code 0).
     */
    private void management(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return;
        Place place = AccountEndpoints.find(account.places(call), call.field("place_id"));
        if (place == null) {
            call.fail(1447, "Lost permission", "You no longer have access to this place");
            return;
        }
        JsonArray paid = new JsonArray(), basic = new JsonArray();
        for (Camera c : place.cameras) {
            JsonObject camera = new JsonObject();
            camera.addProperty("serial", c.serial);
            camera.addProperty("name", c.name);
            camera.addProperty("label", c.isBasic ? "No cloud package" : "Cloud package");
            JsonObject button = new JsonObject();
            button.addProperty("button_code", 0);
            button.addProperty("button_label", "Register");
            button.addProperty("is_button", c.isBasic);
            camera.add("button_info", button);
            (c.isBasic ? basic : paid).add(camera);
        }
        call.ok(group(1, "Cameras with a cloud package", paid), group(2, "Cameras without a cloud package", basic));
    }

    private static JsonObject group(int order, String label, JsonArray cameras) {
        JsonObject group = new JsonObject();
        group.addProperty("order_number", order);
        group.addProperty("type_group", order);
        group.addProperty("label", label);
        group.add("cam_list", cameras);
        return group;
    }

    /** UserNotificationsDto: page page_number (from 1) of max_record entries, and the page count. */
    private void notifications(Call call) {
        List<Notification> all = call.account.notifications;
        int size = Math.max(1, Integer.parseInt(call.field("max_record").isEmpty() ? "10" : call.field("max_record")));
        int page = Math.max(1, Integer.parseInt(call.field("page_number").isEmpty() ? "1" : call.field("page_number")));
        JsonArray list = new JsonArray();
        for (Notification n : all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", n.id);
            item.addProperty("notification_type", n.notificationType);
            item.addProperty("title", n.title);
            item.addProperty("content", n.content);
            item.addProperty("create_at", n.createAt);
            JsonObject attach = new JsonObject();
            attach.addProperty("camera_serial", n.serial);
            if (!n.giftCode.isEmpty()) attach.addProperty("giftcode", n.giftCode);
            if (!n.licenseCode.isEmpty()) attach.addProperty("license_code", n.licenseCode);
            if (!n.letterId.isEmpty()) attach.addProperty("letter_id", n.letterId);
            for (Place p : account.places(call)) {
                for (Camera c : p.cameras) {
                    if (!c.serial.equals(n.serial)) continue;
                    attach.addProperty("camera_name", c.name);
                    attach.addProperty("place_id", p.placeId);
                }
            }
            item.add("attach_field", attach);
            list.add(item);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("page_total", (all.size() + size - 1) / size);
        dto.add("notifications", list);
        call.ok(dto);
    }

    private void updateDisturb(Call call) {
        call.account.doNotDisturb = Boolean.parseBoolean(call.field("is_enable"));
        call.ok();
    }
}
