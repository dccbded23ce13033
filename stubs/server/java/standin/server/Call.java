/*
 * Stand-in for the camera cloud service: one request as an endpoint sees it (form fields, JSON
 * body, multipart fields and files, query, headers, the signed-in session) and the ways to answer it. API answers use the
 * envelope the app's RepositoryDto/IPCRepositoryDto read: result, code_status, title, message and
 * a data list.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Call {

    /** The code_status of a successful answer. */
    public static final int OK = 1200;

    private static final Gson GSON = new Gson();

    public final String method;
    /** The route: the path after /api/v2/ without "sme/", or the whole path for other pages. */
    public final String route;
    /** The request came under /api/v2/sme/ (business profile). */
    public final boolean sme;
    /** http://127.0.0.1:port/ or https://..., as the app reached the server. */
    public final String baseUrl;
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form;
    public final JsonObject json;
    /** The file parts of a multipart body by field name, each file's bytes in the order sent. */
    public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
    public CloudState.Session session;
    public CloudState.Account account;
    final HttpExchange exchange;
    boolean answered;

    Call(HttpExchange exchange, String route, boolean sme, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.route = route;
        this.sme = sme;
        this.baseUrl = baseUrl;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = header("Content-Type");
        JsonObject parsed = null;
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) parsed = element.getAsJsonObject();
        }
        this.json = parsed != null ? parsed : new JsonObject();
        this.form = type.contains("json") ? new LinkedHashMap<>()
                : type.startsWith("multipart/") ? parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), files) : parseForm(body);
    }

    /** multipart/form-data: parts with a file name go to files, the others are form fields. */
    static Map<String, List<String>> parseMultipart(byte[] raw, String boundary, Map<String, List<byte[]>> files) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        // ISO-8859-1 keeps one char per byte, so a file's bytes come back unchanged.
        String[] parts = new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.replace("\"", "")));
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]+)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
            else fields.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /** A field from the form body, else the JSON body, else the query; "" when absent. */
    public String field(String name) {
        List<String> values = fields(name);
        return values.isEmpty() ? "" : values.get(0);
    }

    public List<String> fields(String name) {
        if (form.containsKey(name)) return form.get(name);
        JsonElement element = json.get(name);
        if (element != null && !element.isJsonNull()) {
            List<String> values = new ArrayList<>();
            if (element.isJsonArray()) {
                for (JsonElement e : element.getAsJsonArray()) values.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            } else {
                values.add(element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
            return values;
        }
        return query.getOrDefault(name, new ArrayList<>());
    }

    /** Answers result true with these items as the data list. */
    public void ok(Object... items) {
        okList(Arrays.asList(items), "");
    }

    public void okList(List<?> items, String message) {
        respond(200, envelope(true, OK, "", message, items));
    }

    /** Answers result false with a status code the app checks (1401 exceed devices, 1440 licence expired, ...). */
    public void fail(int codeStatus, String message) {
        respond(200, envelope(false, codeStatus, "", message, new ArrayList<>()));
    }

    public void fail(int codeStatus, String title, String message) {
        respond(200, envelope(false, codeStatus, title, message, new ArrayList<>()));
    }

    /** HTTP 401: the app drops its session. */
    public void unauthorized() {
        respond(401, envelope(false, 401, "", "Session expired", new ArrayList<>()));
    }

    public void respond(int httpStatus, JsonObject body) {
        send(httpStatus, "application/json; charset=utf-8", body.toString());
    }

    public void redirect(String location) {
        exchange.getResponseHeaders().set("Location", location);
        send(302, "text/plain; charset=utf-8", "");
    }

    public void send(int httpStatus, String contentType, String body) {
        answered = true;
        try {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(httpStatus, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Failure {
        final int code;
        final String title;
        final String message;

        Failure(int code, String title, String message) {
            this.code = code;
            this.title = title;
            this.message = message;
        }
    }

    static JsonObject envelope(boolean result, int codeStatus, String title, String message, List<?> items) {
        JsonObject body = new JsonObject();
        body.addProperty("result", result);
        body.addProperty("code_status", codeStatus);
        body.addProperty("title", title);
        body.addProperty("message", message);
        JsonArray data = new JsonArray();
        for (Object item : items) data.add(item instanceof JsonElement ? (JsonElement) item : GSON.toJsonTree(item));
        body.add("data", data);
        return body;
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }
}
