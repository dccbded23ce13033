/*
 * Stand-in for the camera cloud service: the camera sharing calls of the app's ClientService and
 * AppServiceFamily/AppServiceEnterprise that the settings calls leave out (the members of a camera,
 * the people the account shares its other cameras with, the check of a phone before a share, and
 * the removal of a camera from the account, which for a camera shared with the account leaves the
 * share). Answers are read from CloudState, and changes are kept there.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Camera;
import standin.server.CloudState.Place;
import standin.server.CloudState.Sharer;

final class ShareEndpoints {

    private final StandInServer server;
    private final AccountEndpoints places;
    private final SettingEndpoints settings;

    ShareEndpoints(StandInServer server) {
        this.server = server;
        this.places = new AccountEndpoints(server);
        this.settings = new SettingEndpoints(server);
    }

    void register() {
        server.routeSignedIn("user/sharers/list/", call -> settings.withCamera(call, (place, c) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Sharer s : c.sharers) list.add(sharer(s.phoneNumber, s.username));
            call.okList(list, "");
        }));
        server.routeSignedIn("user/sharer-suggestion/list/", this::suggestions);
        server.routeSignedIn("camera/sharer/check", this::check);
        server.routeSignedIn("camera/remove/", call -> settings.withCamera(call, (place, c) -> {
            place.cameras.remove(c);
            call.okList(new ArrayList<>(), "The camera has been removed");
        }));
    }

    private static JsonObject sharer(String phone, String name) {
        JsonObject sharer = new JsonObject();
        sharer.addProperty("sharer__phone_number", phone);
        sharer.addProperty("sharer__username", name);
        sharer.addProperty("phone_number", phone);
        sharer.addProperty("name", name);
        sharer.addProperty("sharer_name", name);
        return sharer;
    }

    /** The people the account's other cameras are shared with and this one is not. */
    private void suggestions(Call call) throws Exception {
        settings.withCamera(call, (place, camera) -> {
            List<String> phones = new ArrayList<>();
            for (Sharer s : camera.sharers) phones.add(CloudState.phoneKey(s.phoneNumber));
            List<JsonObject> list = new ArrayList<>();
            for (Place p : places.places(call)) {
                for (Camera c : p.cameras) {
                    for (Sharer s : c.sharers) {
                        if (phones.contains(CloudState.phoneKey(s.phoneNumber))) continue;
                        phones.add(CloudState.phoneKey(s.phoneNumber));
                        list.add(sharer(s.phoneNumber, s.username));
                    }
                }
            }
            call.okList(list, "");
        });
    }

    /** CameraSharerCheck: the name of the account that holds this phone, "" for a phone with no account. */
    private void check(Call call) {
        String phone = call.field("sharer_phone");
        if (CloudState.phoneKey(phone).length() < 9) {
            call.fail(1400, "The phone number is not valid");
            return;
        }
        if (CloudState.phoneKey(phone).equals(CloudState.phoneKey(call.account.phoneNumber))) {
            call.fail(1400, "You cannot share a camera with yourself");
            return;
        }
        CloudState.Account sharer = server.state.account(phone);
        JsonObject check = new JsonObject();
        check.addProperty("name", sharer == null ? "" : (sharer.firstName + " " + sharer.lastName).trim());
        call.ok(check);
    }
}
