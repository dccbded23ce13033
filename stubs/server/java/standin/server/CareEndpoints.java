/*
 * Stand-in for the camera cloud service: the inbox, gift and licence codes, the cloud-service
 * package catalogue, support topics and messages, and the FAQ (the app's AppServiceFamily,
 * AppServiceEnterprise, ApiServiceV2Fml/Sme and ClientService calls of those screens). Letters,
 * codes, packages, topics and FAQ entries come from CloudState; reading a letter's details marks
 * it read. Nothing here activates anything: a code that does not exist is refused, and one that
 * does is refused as unpaid, so no camera leaves the basic plan. The familiar-faces calls are
 * registered here too (FamiliarEndpoints).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.server.CloudState.Camera;
import standin.server.CloudState.Code;
import standin.server.CloudState.Faq;
import standin.server.CloudState.Letter;
import standin.server.CloudState.Place;
import standin.server.CloudState.ServicePackage;
import standin.server.CloudState.Ticket;
import standin.server.CloudState.Topic;

final class CareEndpoints {

    /** Items per page of the letter and FAQ lists. */
    private static final int PAGE = 10;

    private final StandInServer server;
    private final CloudState state;

    CareEndpoints(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        new FamiliarEndpoints(server).register();
        server.routeSignedIn("inbox/letter/list/", this::letters);
        server.routeSignedIn("inbox/letter/details/", this::letterDetails);
        server.routeSignedIn("gift-code/details-v4/", call -> codeDetails(call, "gift", call.field("gift_code")));
        server.routeSignedIn("license-code/detail/", call -> codeDetails(call, "license", call.field("license_code")));
        server.routeSignedIn("license-code/company-list/", this::licenceCompanies);
        server.routeSignedIn("license-code/review-order/", this::licenceReviewOrder);
        server.routeSignedIn("license-code/activate/", this::activateLicence);
        server.routeSignedIn("gift-code/activate-v4/", this::activateGiftCode);
        server.routeSignedIn("gift-code/get-list-v4/", this::giftCodes);
        server.routeSignedIn("gift-code/review-order-v4/", this::reviewOrder);
        server.routeSignedIn("camera/activate/list/", this::activateCameras);
        server.routeSignedIn("service/package/list-v2/", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (ServicePackage p : state.packages) items.add(servicePackage(p));
            call.okList(items, "");
        });
        server.routeSignedIn("support/topic/list/", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (Topic t : state.supportTopics) items.add(topic(t));
            call.okList(items, "");
        });
        server.routeSignedIn("support/create/", this::createTicket);
        server.routeSignedIn("support/faq/topic/list/", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (Topic t : state.faqTopics) items.add(topic(t));
            call.okList(items, "");
        });
        server.routeSignedIn("support/faq/content/list/", call -> {
            List<Faq> found = new ArrayList<>();
            for (Faq f : state.faqs) if (f.topicId.equals(call.field("topic_id"))) found.add(f);
            call.ok(faqPage(found, page(call)));
        });
        server.routeSignedIn("support/faq/content/search/", call -> {
            String words = call.field("keywords").trim().toLowerCase(Locale.ROOT);
            List<Faq> found = new ArrayList<>();
            for (Faq f : state.faqs) {
                if (!words.isEmpty() && (f.question.toLowerCase(Locale.ROOT).contains(words)
                        || f.answer.toLowerCase(Locale.ROOT).contains(words))) found.add(f);
            }
            call.ok(faqPage(found, page(call)));
        });
    }

    private static int page(Call call) {
        String page = call.field("page_number");
        return page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
    }

    /** LettersDto: the page asked for, newest first, and how many letters are unread. */
    private void letters(Call call) {
        List<Letter> all = new ArrayList<>(call.account.letters);
        all.sort((a, b) -> Long.compare(b.createAt, a.createAt));
        int page = page(call), unread = 0;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) items.add(letter(all.get(i)));
        for (Letter l : all) if (l.status == 0) unread++;
        JsonObject letters = new JsonObject();
        letters.addProperty("page_total", Math.max(1, (all.size() + PAGE - 1) / PAGE));
        letters.addProperty("current_page", page);
        letters.add("letters", items);
        letters.addProperty("unread_number", unread);
        call.ok(letters);
    }

    private static JsonObject letter(Letter l) {
        JsonObject letter = letterDetails(l);
        letter.addProperty("status", l.status);
        JsonObject attach = new JsonObject();
        attach.addProperty("letter_id", l.id);
        attach.addProperty("giftcode", l.giftCode);
        attach.addProperty("license_code", l.licenseCode);
        letter.add("attach_field", attach);
        return letter;
    }

    private static JsonObject letterDetails(Letter l) {
        JsonObject letter = new JsonObject();
        letter.addProperty("id", l.id);
        letter.addProperty("title", l.title);
        letter.addProperty("content", l.content);
        letter.addProperty("create_at", l.createAt);
        letter.addProperty("_from", l.from);
        letter.addProperty("_to", "");
        letter.addProperty("letter_type", l.letterType);
        return letter;
    }

    /** InboxDetailDto of the letter asked for; reading it marks it read. */
    private void letterDetails(Call call) {
        for (Letter l : call.account.letters) {
            if (l.id.equals(call.field("letter_id"))) {
                l.status = 1;
                JsonObject letter = letterDetails(l);
                letter.addProperty("_to", call.account.phoneNumber);
                call.ok(letter);
                return;
            }
        }
        call.fail(1404, "This message no longer exists");
    }

    private Code code(String kind, String value) {
        for (Code c : state.codes) if (c.kind.equals(kind) && c.code.equalsIgnoreCase(value.trim())) return c;
        return null;
    }

    private ServicePackage servicePackage(String id) {
        for (ServicePackage p : state.packages) if (p.packageId.equals(id)) return p;
        return null;
    }

    /** CodeInfoDto / LicenseCodeInfoDTO of a code and the package it names. */
    private void codeDetails(Call call, String kind, String value) {
        Code code = code(kind, value);
        if (code == null || servicePackage(code.packageId) == null) {
            call.fail(1400, "This code does not exist");
            return;
        }
        call.ok(codeInfo(call, kind, code));
    }

    private JsonObject codeInfo(Call call, String kind, Code code) {
        ServicePackage p = servicePackage(code.packageId);
        JsonObject info = new JsonObject();
        info.addProperty("gift_code", code.code);
        info.addProperty("type", kind);
        info.addProperty("gift_code_type", kind.equals("gift") ? 0 : 2);
        info.addProperty("is_used", code.used);
        info.addProperty("package_name", p.name);
        info.addProperty("package_brief", String.join("\n", p.brief));
        if (kind.equals("gift")) {
            info.addProperty("package_content", p.content);
        } else {
            // LicenseCodeInfoDTO reads the content as a list.
            JsonArray content = new JsonArray();
            content.add(p.content);
            info.add("package_content", content);
        }
        info.addProperty("weight", String.valueOf(p.weight));
        // LicenseCodeInfoDTO reads package_type as a number the stand-in has no value for.
        if (kind.equals("gift")) info.addProperty("package_type", "cloud");
        info.addProperty("subscription", p.duration + " " + p.unitLabel);
        info.addProperty("package_img", p.packageImg);
        // "<image>-<hex colour>": the code list paints the card with the colour part.
        info.addProperty("refer_package_img", p.packageImg.split("-")[0] + "-" + p.color);
        info.addProperty("package_price", p.price);
        info.addProperty("company_id", call.session.companyId);
        return info;
    }

    /** ReviewCodeActiveDto: one page of the unused gift codes handed to this account. */
    private void giftCodes(Call call) {
        List<Code> mine = new ArrayList<>();
        for (Code c : state.codes) {
            if (c.kind.equals("gift") && !c.used && CloudState.phoneKey(c.phoneNumber).equals(CloudState.phoneKey(call.account.phoneNumber))) mine.add(c);
        }
        int page = page(call), size = call.field("max_record").isEmpty() ? PAGE : Math.max(1, Integer.parseInt(call.field("max_record")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) items.add(codeInfo(call, "gift", mine.get(i)));
        JsonObject list = new JsonObject();
        list.addProperty("page_total", Math.max(1, (mine.size() + size - 1) / size));
        list.addProperty("current_page", page);
        list.add("list_gift_code", items);
        list.add("template_normal_pkg", new JsonArray());
        call.ok(list);
    }

    /** ReviewOrderDto: what applying the code to the camera would give (option 1, plain apply to a basic camera). */
    private void reviewOrder(Call call) {
        Code code = code("gift", call.field("gift_code"));
        if (code == null || code.used) {
            call.fail(1400, "This gift code does not exist");
            return;
        }
        Camera camera = camera(call, call.field("serial"));
        if (camera == null) {
            call.fail(1449, "Cannot apply the code", "This camera is not in your places");
            return;
        }
        ServicePackage p = servicePackage(code.packageId);
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        int days = p.duration * ("month".equals(p.unitLabel) ? 30 : 1);
        JsonObject standard = new JsonObject();
        standard.addProperty("camera_name", camera.name);
        standard.addProperty("package_name", p.name);
        standard.addProperty("package_type", 1);
        standard.addProperty("total_days", String.valueOf(days));
        standard.addProperty("activate_at", now.format(format));
        standard.addProperty("expired_date", now.plusDays(days).format(format));
        JsonObject review = new JsonObject();
        review.add("standard_obj", standard);
        JsonObject order = new JsonObject();
        order.add("review_obj", review);
        order.addProperty("option_type", 1);
        order.addProperty("gift_code", code.code);
        call.ok(order);
    }

    private static Camera camera(Call call, String serial) {
        for (Place place : call.account.places) for (Camera c : place.cameras) if (c.serial.equals(serial)) return c;
        return null;
    }

    /** A code that exists is still refused: the stand-in takes no payment, so no package is granted. */
    private void activateGiftCode(Call call) {
        Code code = code("gift", call.field("gift_code"));
        if (code == null) call.fail(1400, "This gift code does not exist");
        else if (code.used) call.fail(1400, "This gift code has already been used");
        else if (camera(call, call.field("serial")) == null) call.fail(1449, "Cannot apply the code", "This camera is not in your places");
        else call.fail(1449, "Cannot apply the code", "This gift code is not paid for, so it cannot be activated");
    }

    /** EnterpriseInfoDTO of each company of the account, which a licence could be applied to. */
    private void licenceCompanies(Call call) {
        List<JsonObject> companies = new ArrayList<>();
        for (CloudState.Company c : call.account.companies) {
            JsonObject company = new JsonObject();
            company.addProperty("id", c.companyId);
            company.addProperty("name", c.name);
            company.addProperty("character_avatar", c.name.isEmpty() ? "" : c.name.substring(0, 1).toUpperCase(Locale.ROOT));
            company.addProperty("color_code", "#43A047");
            company.addProperty("permission", c.permission);
            company.addProperty("type", 2);
            company.addProperty("company_brief", c.places.size() + " places");
            company.addProperty("current_package", "");
            company.addProperty("is_expired", true);
            companies.add(company);
        }
        call.okList(companies, "");
    }

    /** ReviewOrderEntInfoDTO: the licence's package for the chosen company (an existing one, or a new one named after the user). */
    private void licenceReviewOrder(Call call) {
        Code code = code("license", call.field("license"));
        if (code == null || servicePackage(code.packageId) == null) {
            call.fail(1400, "This licence code does not exist");
            return;
        }
        ServicePackage p = servicePackage(code.packageId);
        CloudState.Company company = state.company(call.account, call.field("company_id"));
        String name = (call.account.firstName + " " + call.account.lastName).trim();
        JsonObject review = new JsonObject();
        review.addProperty("license_name", p.name);
        review.addProperty("subscription", p.duration + " " + p.unitLabel);
        review.addProperty("company_name", company != null ? company.name : name.isEmpty() ? call.account.phoneNumber : name);
        review.addProperty("expired_date", "");
        call.ok(review);
    }

    private void activateLicence(Call call) {
        Code code = code("license", call.field("license"));
        if (code == null) call.fail(1400, "This licence code does not exist");
        else if (code.used) call.fail(1400, "This licence code has already been used");
        else call.fail(1449, "Cannot apply the code", "This licence code is not paid for, so it cannot be activated");
    }

    /** CameraActiveDto of each camera in the account's places. */
    private void activateCameras(Call call) {
        List<JsonObject> cameras = new ArrayList<>();
        for (Place place : call.account.places) {
            for (Camera c : place.cameras) {
                JsonObject camera = new JsonObject();
                camera.addProperty("serial", c.serial);
                camera.addProperty("name", c.name);
                camera.addProperty("label", place.name);
                cameras.add(camera);
            }
        }
        call.okList(cameras, "");
    }

    private static JsonObject servicePackage(ServicePackage p) {
        JsonObject item = new JsonObject();
        item.addProperty("package_id", p.packageId);
        item.addProperty("name", p.name);
        item.addProperty("price", p.price);
        item.addProperty("duration", p.duration);
        item.addProperty("weight", p.weight);
        item.addProperty("unit_label", p.unitLabel);
        item.addProperty("package_img", p.packageImg);
        item.addProperty("content", p.content);
        item.addProperty("has_icon", false);
        item.addProperty("background", "");
        item.addProperty("block_label", "");
        JsonArray brief = new JsonArray();
        for (String b : p.brief) brief.add(b);
        item.add("brief", brief);
        return item;
    }

    private static JsonObject topic(Topic t) {
        JsonObject topic = new JsonObject();
        topic.addProperty("id", t.id);
        topic.addProperty("title", t.title);
        topic.addProperty("brief", t.brief);
        return topic;
    }

    /** SupportFaqContentList: one page of the entries found. */
    private static JsonObject faqPage(List<Faq> found, int page) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            Faq f = found.get(i);
            JsonObject faq = new JsonObject();
            faq.addProperty("id", f.id);
            faq.addProperty("title", f.question);
            faq.addProperty("question", f.question);
            faq.addProperty("answer", f.answer);
            items.add(faq);
        }
        JsonObject list = new JsonObject();
        list.addProperty("page_total", Math.max(1, (found.size() + PAGE - 1) / PAGE));
        list.addProperty("current_page", page);
        list.add("faq", items);
        return list;
    }

    /** Keeps the message under the account; a topic the server does not know, or no text, is refused. */
    private void createTicket(Call call) {
        String message = call.field("message").trim();
        boolean known = false;
        for (Topic t : state.supportTopics) known |= t.id.equals(call.field("topic_id"));
        if (!known) {
            call.fail(1400, "Please choose a topic");
            return;
        }
        if (message.isEmpty()) {
            call.fail(1400, "Please enter your message");
            return;
        }
        Ticket ticket = new Ticket();
        ticket.topicId = call.field("topic_id");
        ticket.message = message;
        call.account.tickets.add(ticket);
        call.okList(new ArrayList<>(), "Your message has been sent");
    }
}
