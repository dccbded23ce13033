/*
 * Stand-in for the camera cloud service: the calls of a signed-in app in the app's
 * AuthenticatedServiceAPI and PrivateServiceAPI (profile, passwords, version check, companies,
 * devices, places and home cameras, socket info) and the same calls in its ClientService. Paths
 * under sme/ answer for the company the session switched to, others for the family places.
 * Nothing here holds a paid package or a licence key: cameras are basic, licences are empty, and
 * an account marked expired gets 1440 on its camera calls.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Account;
import standin.server.CloudState.Camera;
import standin.server.CloudState.Company;
import standin.server.CloudState.Device;
import standin.server.CloudState.Place;
import standin.server.CloudState.Session;

final class AccountEndpoints {

    private final StandInServer server;
    private final CloudState state;

    AccountEndpoints(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("imei/version/check/", this::checkVersion);
        server.routeSignedIn("user/profile/details/", call -> call.ok(AuthEndpoints.user(call.account, call.session)));
        server.routeSignedIn("user/profile/personal/", this::personalProfile);
        server.routeSignedIn("user/profile/update/", call -> {
            call.account.firstName = call.field("first_name");
            call.okList(new ArrayList<>(), "Your name has been updated");
        });
        server.routeSignedIn("user/password/validate-v2/", call -> {
            if (passwordIs(call.account, call.field("password"))) call.ok();
            else call.fail(1400, "The password is not correct");
        });
        server.routeSignedIn("user/password/update-v2/", call -> {
            if (!passwordIs(call.account, call.field("old_password"))) {
                call.fail(1400, "The current password is not correct");
                return;
            }
            call.account.password = Cryptor.password(call.field("new_password"), state.iteration);
            call.okList(new ArrayList<>(), "Your password has been changed");
        });
        server.routeSignedIn("auth/sign-out/", this::signOut);
        server.routeSignedIn("sso/logout/", this::signOut);
        server.routeSignedIn("device/list/", call -> call.okList(AuthEndpoints.devices(call.account, call.session.deviceId), ""));
        server.routeSignedIn("device/remove/", this::removeDevice);
        server.routeSignedIn("company/list/", this::companies);
        server.routeSignedIn("company/switch-v2/", this::switchCompany);
        server.routeSignedIn("place/list-v3/", this::placeList);
        server.routeSignedIn("place/camera/home/single-v2/", this::homeCameras);
        server.routeSignedIn("camera/socket-info/", this::socketInfo);
        server.routeSignedIn("device/notification/disturb/status/", call -> {
            JsonObject status = new JsonObject();
            status.addProperty("disable_key", "");
            status.addProperty("is_enable", call.account.doNotDisturb);
            status.add("schedule", UserSettingEndpoints.schedule(call.account));
            call.ok(status);
        });
    }

    /** AuthImeVersionDto for the build the app reports (290 for this app). */
    private void checkVersion(Call call) {
        int build = Integer.parseInt(call.field("build_number").isEmpty() ? "0" : call.field("build_number"));
        JsonObject version = new JsonObject();
        version.addProperty("new_version", build < state.latestBuild);
        version.addProperty("app_link", "");
        version.addProperty("update_required", build < state.minimumBuild);
        version.addProperty("iteration", state.iteration);
        version.addProperty("new_license", "");
        call.okList(java.util.Collections.singletonList(version), build < state.minimumBuild
                ? "This version is no longer supported, please update the app"
                : build < state.latestBuild ? "A new version of the app is available" : "");
    }

    private void personalProfile(Call call) {
        String name = (call.account.firstName + " " + call.account.lastName).trim();
        JsonObject user = new JsonObject();
        user.addProperty("first_character", name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        user.addProperty("name", name);
        user.addProperty("phone_number", call.account.phoneNumber);
        call.ok(user);
    }

    private boolean passwordIs(Account account, String field) {
        return account.password.equals(Cryptor.password(field, state.iteration));
    }

    private void signOut(Call call) {
        for (Device d : new ArrayList<>(call.account.devices)) {
            if (d.deviceId.equals(call.session.deviceId)) removeDevice(state, call.account, d);
        }
        state.sessions.remove(call.session.token);
        call.ok();
    }

    private void removeDevice(Call call) {
        for (Device d : call.account.devices) {
            if (d.deviceId.equals(call.field("device_id"))) {
                removeDevice(state, call.account, d);
                call.ok();
                return;
            }
        }
        call.fail(1402, "This device has already been signed out");
    }

    /** Signs a device out: it leaves the account's list and its sessions end. */
    static void removeDevice(CloudState state, Account account, Device device) {
        account.devices.remove(device);
        state.sessions.values().removeIf(s -> s.phone.equals(account.phoneNumber) && s.deviceId.equals(device.deviceId));
    }

    /** UserProfileModeDto list: the family profile (company_id "") and the account's companies. */
    private void companies(Call call) {
        List<JsonObject> profiles = new ArrayList<>();
        String name = (call.account.firstName + " " + call.account.lastName).trim();
        profiles.add(profile("", name.isEmpty() ? call.account.phoneNumber : name, false, -1, 1));
        for (Company c : call.account.companies) profiles.add(profile(c.companyId, c.name, c.isRename, c.permission, 2));
        call.okList(profiles, "");
    }

    private static JsonObject profile(String companyId, String name, boolean isRename, int permission, int type) {
        JsonObject profile = new JsonObject();
        profile.addProperty("company_id", companyId);
        profile.addProperty("name", name);
        profile.addProperty("is_rename", isRename);
        profile.addProperty("permission", permission);
        profile.addProperty("color_code", type == 1 ? "#1E88E5" : "#43A047");
        profile.addProperty("character_avatar", name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        profile.addProperty("license", "");
        profile.addProperty("type", type);
        return profile;
    }

    /** Switches the session to a company, renaming it when the app sends a name; LicenseDto with no key. */
    private void switchCompany(Call call) {
        String companyId = call.field("company_id");
        Company company = state.company(call.account, companyId);
        if (!companyId.isEmpty() && company == null) {
            call.fail(1445, "Lost permission", "You no longer have access to this company");
            return;
        }
        call.session.companyId = companyId;
        if (company != null && !call.field("name").isEmpty()) {
            company.name = call.field("name");
            company.isRename = false;
        }
        JsonObject licence = new JsonObject();
        licence.addProperty("license", "");
        licence.addProperty("permission", company == null ? 1 : company.permission);
        call.ok(licence);
    }

    /** PlaceInfoDto list of the family or the current company; is_selected marks the present place. */
    private void placeList(Call call) {
        if (licenceExpired(call) || companyLost(call)) return;
        List<Place> places = places(call);
        String present = call.field("present_place_id");
        if (find(places, present) == null) present = currentPlace(call);
        if (find(places, present) == null) present = places.isEmpty() ? "" : places.get(0).placeId;
        setCurrentPlace(call, present);
        List<JsonObject> list = new ArrayList<>();
        for (Place p : places) {
            JsonObject place = new JsonObject();
            place.addProperty("place_id", p.placeId);
            place.addProperty("name", p.name);
            place.addProperty("address", p.address);
            place.addProperty("city", p.city);
            place.addProperty("permission", p.permission);
            place.addProperty("is_update", true);
            place.addProperty("owner", true);
            place.addProperty("is_selected", p.placeId.equals(present));
            list.add(place);
        }
        call.okList(list, "");
    }

    /** CameraDto list of the place the app shows (last_place_id); 1447 when it cannot see that place. */
    private void homeCameras(Call call) {
        if (licenceExpired(call) || companyLost(call)) return;
        Place place = find(places(call), call.field("last_place_id"));
        if (place == null) {
            call.fail(1447, "Lost permission", "You no longer have access to this place");
            return;
        }
        setCurrentPlace(call, place.placeId);
        List<JsonObject> list = new ArrayList<>();
        for (Camera c : place.cameras) list.add(camera(c, call.session));
        call.okList(list, "");
    }

    private void socketInfo(Call call) {
        if (call.session.socketToken.isEmpty()) call.session.socketToken = CloudState.newId();
        JsonObject info = new JsonObject();
        info.addProperty("socket_token", call.session.socketToken);
        info.addProperty("socket_url", server.socketUrl());
        info.addProperty("ping_interval", 30);
        call.ok(info);
    }

    // ---------------------------------------------------------------- shared with other endpoints

    /** Answers 1440 for an account whose licence is marked expired. */
    boolean licenceExpired(Call call) {
        if (!call.account.licenceExpired) return false;
        call.fail(1440, "Licence expired", "The service licence of this account has expired");
        return true;
    }

    /** Answers 1445 for a business call of a session that has no company it can see. */
    boolean companyLost(Call call) {
        if (!call.sme || state.company(call.account, call.session.companyId) != null) return false;
        call.fail(1445, "Lost permission", "You no longer have access to this company");
        return true;
    }

    List<Place> places(Call call) {
        if (!call.sme) return call.account.places;
        Company company = state.company(call.account, call.session.companyId);
        return company == null ? new ArrayList<>() : company.places;
    }

    private String currentPlace(Call call) {
        Company company = call.sme ? state.company(call.account, call.session.companyId) : null;
        return company != null ? company.currentPlaceId : call.account.currentPlaceId;
    }

    private void setCurrentPlace(Call call, String placeId) {
        Company company = call.sme ? state.company(call.account, call.session.companyId) : null;
        if (company != null) company.currentPlaceId = placeId;
        else call.account.currentPlaceId = placeId;
    }

    static Place find(List<Place> places, String placeId) {
        for (Place p : places) if (p.placeId.equals(placeId)) return p;
        return null;
    }

    /**
     * CameraDto: the keys of the app's CameraInfo model. The camera's password travels encrypted
     * with the app's own cryptor password, which CameraDtoKt decrypts with; feature_info holds what the camera's hardware has.
     */
    JsonObject camera(Camera c, Session session) {
        JsonObject camera = new JsonObject();
        camera.addProperty("serial", c.serial);
        camera.addProperty("name", c.name);
        camera.addProperty("status", c.status);
        camera.addProperty("permission", 1);
        camera.addProperty("is_basic", c.isBasic);
        JsonObject account = new JsonObject();
        account.addProperty("username", c.username);
        account.addProperty("password", Cryptor.encrypt(c.password, Cryptor.APP_PASSWORD, state.iteration));
        camera.add("account", account);
        JsonObject live = new JsonObject();
        live.addProperty("is_livestream", true);
        live.addProperty("reason_code", 0);
        live.addProperty("reason_title", "");
        live.addProperty("reason_content", "");
        camera.add("livestream_info", live);
        JsonObject image = new JsonObject();
        image.addProperty("image_url", "");
        image.addProperty("image_time", 0);
        camera.add("image_info", image);
        camera.addProperty("banner_home", c.bannerHome);
        JsonObject features = new JsonObject();
        for (String feature : new String[]{"is_button_24h", "has_feature_face_recognise", "has_permission_push_to_talk",
                "has_feature_push_to_talk", "has_permission_pan", "has_permission_tilt", "has_feature_pan",
                "has_feature_tilt", "has_feature_volume", "has_feature_sd_card", "has_feature_hard_reset"}) {
            features.addProperty(feature, c.features.contains(feature));
        }
        camera.add("feature_info", features);
        return camera;
    }
}
