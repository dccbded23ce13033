/*
 * Stand-in for the camera cloud service: the familiar-faces calls of AppServiceFamily and
 * AppServiceEnterprise (the list of family members and acquaintances, a member's details, edits
 * and removal, the strangers a camera saw, and the photo uploads: a face photo checked, a member
 * added with photos or from a stranger, a stranger's photo given to a member, whether a face may
 * be added). The faces are the account's in CloudState; a stranger's pictures are drawn from its
 * id (a face crop and the camera's frame), served as PNG.
 * Registered by CareEndpoints.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import java.util.List;

import standin.server.CloudState.Person;
import standin.server.CloudState.Stranger;

/**
 * Serves the familiar-faces calls from the signed-in account's familiar and strangers lists, with
 * each handler registered on the server by register(). An unknown person_id answers 1400, and
 * adding stops once there are 20 members. Adding a member, or giving one a photo, also drops the
 * stranger matching stranger_id. The stranger list returns one camera's strangers older than
 * search_after, newest first, and sends the last moment time as the next search_after. Its image
 * URLs lead to a route that finds the id in any account and draws a PNG coloured from the id's
 * hash. Any photo ImageIO can decode passes verification, boxed whole.
 */
final class FamiliarEndpoints {

    /** How many faces an account may name. */
    private static final int LIMIT = 20;

    private final StandInServer server;

    FamiliarEndpoints(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.routeSignedIn("familiar/check/", call -> call.ok());
        server.routeSignedIn("familiar/add-check/", this::addCheck);
        server.route("/familiar/stranger/image/", this::strangerImage);
        server.routeSignedIn("familiar/list/", this::list);
        server.routeSignedIn("familiar/count/", call -> {
            JsonObject count = new JsonObject();
            count.addProperty("total", call.account.familiar.size());
            count.addProperty("is_allow_add", call.account.familiar.size() < LIMIT);
            count.addProperty("total_limit", LIMIT);
            call.ok(count);
        });
        server.routeSignedIn("familiar/details/", this::details);
        server.routeSignedIn("familiar/update/", this::update);
        server.routeSignedIn("familiar/remove/", call -> {
            Person person = person(call, call.field("person_id"));
            if (person == null) {
                call.fail(1400, "This profile no longer exists");
                return;
            }
            call.account.familiar.remove(person);
            call.ok();
        });
        server.routeSignedIn("familiar/image/verify/", this::verify);
        server.routeSignedIn("familiar/manual-add/", call -> add(call, "images"));
        server.routeSignedIn("familiar/add/", call -> add(call, "image"));
        server.routeSignedIn("familiar/update-image/", call -> {
            Person person = person(call, call.field("person_id"));
            if (person == null) {
                call.fail(1400, "This profile no longer exists");
                return;
            }
            person.photos.addAll(call.files.getOrDefault("image", new ArrayList<>()));
            call.account.strangers.removeIf(s -> s.personId.equals(call.field("stranger_id")));
            call.ok();
        });
        server.routeSignedIn("familiar/stranger/list/", this::strangers);
        server.routeSignedIn("familiar/stranger/remove/", call -> {
            call.account.strangers.removeIf(s -> s.serial.equals(call.field("serial")));
            call.ok();
        });
    }

    private static Person person(Call call, String id) {
        for (Person p : call.account.familiar) if (p.id.equals(id)) return p;
        return null;
    }

    /** FamiliarFacesDto: family members (relationship 1) and acquaintances (the others). */
    private void list(Call call) {
        JsonArray relatives = new JsonArray(), acquaintances = new JsonArray();
        for (Person p : call.account.familiar) {
            JsonObject face = new JsonObject();
            face.addProperty("id", p.id);
            face.addProperty("avatar", p.avatar);
            face.addProperty("name", p.name);
            face.addProperty("relationship", p.relationship);
            face.addProperty("created_at", p.createdAt);
            (p.relationship == 1 ? relatives : acquaintances).add(face);
        }
        JsonObject faces = new JsonObject();
        faces.add("relatives", relatives);
        faces.add("acquaintances", acquaintances);
        faces.addProperty("is_allow_add", call.account.familiar.size() < LIMIT);
        faces.addProperty("total_limit", LIMIT);
        call.ok(faces);
    }

    /** MemberInfoDto: the profile and its photo; the stand-in records no videos of it. */
    private void details(Call call) {
        Person p = person(call, call.field("person_id"));
        if (p == null) {
            call.fail(1400, "This profile no longer exists");
            return;
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", p.id);
        profile.addProperty("name", p.name);
        profile.addProperty("birthday", p.birthday);
        profile.addProperty("relationship", p.relationship);
        profile.addProperty("phone_number", p.phoneNumber);
        profile.addProperty("email", p.email);
        profile.addProperty("address", p.address);
        profile.addProperty("right_angle", p.avatar);
        profile.addProperty("type", p.relationship == 1 ? "relative" : "acquaintance");
        JsonArray images = new JsonArray();
        if (!p.avatar.isEmpty()) {
            JsonObject image = new JsonObject();
            image.addProperty("image_type", "right_angle");
            image.addProperty("endpoint_url", p.avatar);
            images.add(image);
        }
        JsonObject info = new JsonObject();
        info.add("profile", profile);
        info.add("images", images);
        info.add("events", new JsonArray());
        call.ok(info);
    }

    /** ProfileInfoBody: a member's name, relationship and contacts; a name is needed. */
    private void update(Call call) {
        Person p = person(call, call.field("person_id"));
        if (p == null) {
            call.fail(1400, "This profile no longer exists");
            return;
        }
        if (call.field("name").trim().isEmpty()) {
            call.fail(1400, "Please enter a name");
            return;
        }
        p.name = call.field("name").trim();
        p.birthday = call.field("birthday");
        p.phoneNumber = call.field("phone_number");
        p.email = call.field("email");
        p.address = call.field("address");
        if (!call.field("relationship").isEmpty()) p.relationship = Integer.parseInt(call.field("relationship"));
        call.ok();
    }

    /** ImageVerifyDto: a photo that decodes is taken as the face, whole; one that doesn't is not valid. */
    private void verify(Call call) {
        List<byte[]> images = call.files.getOrDefault("image", new ArrayList<>());
        BufferedImage image = images.isEmpty() ? null : decode(images.get(0));
        JsonObject verified = new JsonObject();
        verified.addProperty("is_valid", image != null);
        verified.addProperty("image_type", call.field("image_type"));
        verified.addProperty("is_duplicate", false);
        JsonArray box = new JsonArray();
        if (image != null) {
            box.add(0);
            box.add(0);
            box.add(image.getWidth());
            box.add(image.getHeight());
        }
        verified.add("b_box", box);
        call.ok(verified);
    }

    private static BufferedImage decode(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** FamiliarCountDto: whether the face in the photo may be named (a photo that decodes, room left, no member with these bytes). */
    private void addCheck(Call call) {
        List<byte[]> images = call.files.getOrDefault("image", new ArrayList<>());
        boolean duplicate = false;
        for (Person p : call.account.familiar)
            for (byte[] photo : p.photos) duplicate |= !images.isEmpty() && java.util.Arrays.equals(photo, images.get(0));
        JsonObject count = new JsonObject();
        count.addProperty("total", call.account.familiar.size());
        count.addProperty("is_allow_add", call.account.familiar.size() < LIMIT);
        count.addProperty("total_limit", LIMIT);
        count.addProperty("is_valid", !images.isEmpty() && decode(images.get(0)) != null);
        count.addProperty("is_duplicate", duplicate);
        call.ok(count);
    }

    /** A stranger's picture as PNG: the face crop (image) or the camera's frame (background), its colour drawn from the id. */
    private void strangerImage(Call call) throws IOException {
        String id = call.field("person_id");
        boolean seen = false;
        for (CloudState.Account account : server.state.accounts)
            for (Stranger s : account.strangers) seen |= s.personId.equals(id);
        if (!seen) {
            call.send(404, "text/plain; charset=utf-8", "No such stranger");
            return;
        }
        boolean face = !call.field("object_type").equals("background");
        BufferedImage image = new BufferedImage(face ? 96 : 320, face ? 96 : 180, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(id.hashCode() & 0xffffff));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new java.awt.Color(0xf0c8a0));
        g.fillOval(image.getWidth() / 2 - 30, image.getHeight() / 2 - 40, 60, 80);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.answered = true;
        call.exchange.getResponseHeaders().set("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, png.size());
        try (java.io.OutputStream out = call.exchange.getResponseBody()) {
            out.write(png.toByteArray());
        }
    }

    /** A new member from the form and its photos (manual-add) or from a stranger's photo (add); answers its person_id. */
    private void add(Call call, String photoField) {
        if (call.field("name").trim().isEmpty()) {
            call.fail(1400, "Please enter a name");
            return;
        }
        if (call.account.familiar.size() >= LIMIT) {
            call.fail(1400, "You can name at most " + LIMIT + " faces");
            return;
        }
        Person p = new Person();
        p.id = CloudState.newId();
        p.name = call.field("name").trim();
        p.birthday = call.field("birthday");
        p.phoneNumber = call.field("phone_number");
        p.email = call.field("email");
        p.address = call.field("address");
        if (!call.field("relationship").isEmpty()) p.relationship = Integer.parseInt(call.field("relationship"));
        p.photos.addAll(call.files.getOrDefault(photoField, new ArrayList<>()));
        call.account.familiar.add(p);
        call.account.strangers.removeIf(s -> s.personId.equals(call.field("stranger_id")));
        JsonObject added = new JsonObject();
        added.addProperty("person_id", p.id);
        call.ok(added);
    }

    /** StrangerDetectionDto: the camera's strangers, newest first, older than search_after (0: from the newest). */
    private void strangers(Call call) {
        String serial = call.field("serial");
        long before = call.field("search_after").isEmpty() || call.field("search_after").equals("0") ? Long.MAX_VALUE : Long.parseLong(call.field("search_after"));
        int size = call.field("size").isEmpty() ? 20 : Integer.parseInt(call.field("size"));
        List<Stranger> seen = new ArrayList<>();
        for (Stranger s : call.account.strangers) if (s.serial.equals(serial) && s.momentTime < before) seen.add(s);
        seen.sort((a, b) -> Long.compare(b.momentTime, a.momentTime));
        JsonArray strangers = new JsonArray();
        long last = 0;
        for (Stranger s : seen.subList(0, Math.min(size, seen.size()))) {
            JsonArray images = new JsonArray();
            for (String type : new String[] {"image", "background"}) {
                JsonObject image = new JsonObject();
                image.addProperty("object_type", type);
                image.addProperty("object_name", s.personId + "-" + type + ".png");
                image.addProperty("endpoint_url", call.baseUrl + "familiar/stranger/image/?person_id=" + s.personId + "&object_type=" + type);
                images.add(image);
            }
            JsonObject stranger = new JsonObject();
            stranger.addProperty("person_id", s.personId);
            stranger.add("list_objects", images);
            stranger.addProperty("moment_time", s.momentTime);
            stranger.addProperty("is_quality", true);
            strangers.add(stranger);
            last = s.momentTime;
        }
        String cameraName = "";
        for (CloudState.Place place : call.account.places)
            for (CloudState.Camera c : place.cameras) if (c.serial.equals(serial)) cameraName = c.name;
        JsonObject detection = new JsonObject();
        detection.addProperty("camera_name", cameraName);
        detection.add("strangers", strangers);
        detection.addProperty("search_after", last);
        call.ok(detection);
    }
}
