/*
 * Stand-in for the camera cloud service: the web pages the app opens in a WebView (the terms of
 * use, .../api/v2/terms-policy/page/?la=, and the about-us page, .../api/v2/introduction/page/?la=).
 */
package standin.server;

final class WebPages {

    private final StandInServer server;

    WebPages(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("terms-policy/page/", call -> page(call, "Terms of use",
                "By using the camera service you agree to these terms and to the privacy policy."));
        server.route("introduction/page/", call -> page(call, "About us",
                "The camera service lets you watch and manage the cameras of your home and business."));
    }

    private static void page(Call call, String title, String text) {
        String language = call.field("la").isEmpty() ? "en" : call.field("la");
        call.send(200, "text/html; charset=utf-8", "<!DOCTYPE html><html lang=\"" + language.replaceAll("[^a-zA-Z-]", "")
                + "\"><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>");
    }
}
