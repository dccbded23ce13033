/*
 * Stand-in for the camera cloud service: the place calls of the app's ClientService (create,
 * rename or move, switch, details with the admins, share with an admin and unshare). Paths under
 * sme/ act on the places of the company the session switched to, others on the family places.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import standin.server.CloudState.Account;
import standin.server.CloudState.Admin;
import standin.server.CloudState.Place;

final class PlaceEndpoints {

    private final StandInServer server;
    private final CloudState state;
    private final AccountEndpoints account;

    PlaceEndpoints(StandInServer server) {
        this.server = server;
        this.state = server.state;
        this.account = new AccountEndpoints(server);
    }

    void register() {
        server.routeSignedIn("place/create/", this::create);
        server.routeSignedIn("place/update/info/", this::update);
        server.routeSignedIn("place/switch/", this::switchPlace);
        server.routeSignedIn("place/detail/", this::detail);
        server.routeSignedIn("place/sharer/check/", this::checkSharer);
        server.routeSignedIn("place/share/", this::share);
        server.routeSignedIn("place/unshare/", this::unshare);
    }

    /** PlaceIdCreateResponse of the new place; a name the list already holds is refused. */
    private void create(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return;
        String name = call.field("name").trim();
        if (name.isEmpty()) {
            call.fail(1400, "Please enter the name of the place");
            return;
        }
        List<Place> places = account.places(call);
        for (Place p : places) {
            if (p.name.equalsIgnoreCase(name)) {
                call.fail(1400, "A place with this name already exists");
                return;
            }
        }
        Place place = new Place();
        place.placeId = CloudState.newId();
        place.name = name;
        place.address = call.field("address");
        place.city = call.field("city");
        places.add(place);
        JsonObject created = new JsonObject();
        created.addProperty("place_id", place.placeId);
        call.okList(List.of(created), "The place has been added");
    }

    /** Changes the fields the app sends (a field it leaves out stays as it was). */
    private void update(Call call) {
        Place place = place(call);
        if (place == null) return;
        if (call.form.containsKey("name")) {
            if (call.field("name").trim().isEmpty()) {
                call.fail(1400, "Please enter the name of the place");
                return;
            }
            place.name = call.field("name").trim();
        }
        if (call.form.containsKey("address")) place.address = call.field("address");
        if (call.form.containsKey("city")) place.city = call.field("city");
        call.okList(List.of(), "The place has been updated");
    }

    private void switchPlace(Call call) {
        Place place = place(call);
        if (place == null) return;
        CloudState.Company company = call.sme ? state.company(call.account, call.session.companyId) : null;
        if (company != null) company.currentPlaceId = place.placeId;
        else call.account.currentPlaceId = place.placeId;
        JsonObject dto = new JsonObject();
        dto.addProperty("place_id", place.placeId);
        dto.addProperty("name", place.name);
        dto.addProperty("address", place.address);
        dto.addProperty("city", place.city);
        dto.addProperty("permission", place.permission);
        dto.addProperty("is_update", true);
        call.ok(dto);
    }

    /** EPlaceAdminInfoList: the admins of the place. */
    private void detail(Call call) {
        Place place = place(call);
        if (place == null) return;
        JsonArray admins = new JsonArray();
        for (Admin a : place.admins) {
            JsonObject admin = new JsonObject();
            admin.addProperty("name", a.name);
            admin.addProperty("phone", a.phone);
            admins.add(admin);
        }
        JsonObject list = new JsonObject();
        list.add("admin_info", admins);
        call.ok(list);
    }

    /** EPlaceCheckSharer: the name of the account that holds this phone, "" for a phone with no account. */
    private void checkSharer(Call call) {
        if (place(call) == null) return;
        String phone = call.field("sharer_phone");
        if (CloudState.phoneKey(phone).length() < 9) {
            call.fail(1400, "The phone number is not valid");
            return;
        }
        if (CloudState.phoneKey(phone).equals(CloudState.phoneKey(call.account.phoneNumber))) {
            call.fail(1400, "You cannot add yourself as an admin");
            return;
        }
        Account sharer = state.account(phone);
        JsonObject check = new JsonObject();
        check.addProperty("name", sharer == null ? "" : (sharer.firstName + " " + sharer.lastName).trim());
        call.ok(check);
    }

    /** Adds the phone as an admin of the place under the name the app sends, or renames that admin. */
    private void share(Call call) {
        Place place = place(call);
        if (place == null) return;
        String phone = call.field("sharer_phone");
        Admin admin = admin(place, phone);
        if (admin == null) {
            admin = new Admin();
            admin.phone = phone;
            place.admins.add(admin);
        }
        admin.name = call.field("sharer_name");
        call.okList(List.of(), "The admin has been added");
    }

    private void unshare(Call call) {
        Place place = place(call);
        if (place == null) return;
        Admin admin = admin(place, call.field("sharer_phone"));
        if (admin == null) {
            call.fail(1400, "This phone is not an admin of the place");
            return;
        }
        place.admins.remove(admin);
        call.okList(List.of(), "The admin has been removed");
    }

    /** The place of place_id among the caller's places; answers 1447 when the caller cannot see it. */
    private Place place(Call call) {
        if (account.licenceExpired(call) || account.companyLost(call)) return null;
        Place place = AccountEndpoints.find(account.places(call), call.field("place_id"));
        if (place == null) call.fail(1447, "Lost permission", "You no longer have access to this place");
        return place;
    }

    private static Admin admin(Place place, String phone) {
        for (Admin a : place.admins) if (CloudState.phoneKey(a.phone).equals(CloudState.phoneKey(phone))) return a;
        return null;
    }
}
