/*
 * Stand-in for the camera cloud service, its WebSocket and its SSO server, which cannot be had.
 * One plain server on 127.0.0.1 that keeps in memory what the app sends and answers the endpoints
 * its jobs call, in the JSON shapes of the app's DTOs. Point the app at it with the system
 * property camera.server.url = url() (or httpsUrl(): AppAuth only talks https). All API paths
 * (/api/v2/..., /api/v2/sme/...), the SSO paths and the web pages are served on that port,
 * routed by path; the WebSocket listens on its own port, whose wss:// URL the socket-info
 * endpoint hands out. The TLS certificate (standin-tls.p12, for 127.0.0.1) is made trusted in
 * this JVM by start(), since the app checks certificates against the platform trust store.
 *
 * Endpoints live in one class per service interface of the app (AuthEndpoints,
 * AccountEndpoints, SsoEndpoints, WebPages); add a family by writing a class with a
 * register() that calls route()/routeSignedIn(), and a line in start().
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public final class StandInServer {

    public interface Endpoint {
        void handle(Call call) throws Exception;
    }

    private static final String PASSWORD = "standin";

    final CloudState state;
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> signedIn = new HashMap<>();
    private final Map<String, Call.Failure> failNext = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final List<String> unserved = new ArrayList<>();
    private HttpServer http;
    private HttpsServer https;
    SocketEndpoint socket;
    private SsoEndpoints sso;

    private StandInServer(CloudState state) {
        this.state = state;
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with the state of standin-data.json. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(CloudState.load("standin-data.json"));
        SSLContext tls = serverTls();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server.http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.http.createContext("/", exchange -> server.dispatch(exchange, "http"));
        server.https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.https.createContext("/", exchange -> server.dispatch(exchange, "https"));
        server.socket = new SocketEndpoint(new InetSocketAddress(loopback, 0), server, tls);

        new AuthEndpoints(server).register();
        new AccountEndpoints(server).register();
        new UserSettingEndpoints(server).register();
        new SettingEndpoints(server).register();
        new PlaceEndpoints(server).register();
        new MainEndpoints(server).register();
        new CameraAddEndpoints(server).register();
        new AccessControlEndpoints(server).register();
        server.sso = new SsoEndpoints(server);
        server.sso.register();
        new WebPages(server).register();
        new CareEndpoints(server).register();
        new LiveEndpoints(server).register();
        new PushEndpoints(server).register();
        new ShareEndpoints(server).register();
        new WifiSetupEndpoints(server).register();

        trustInThisJvm();
        server.http.start();
        server.https.start();
        server.socket.startAndWait();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String httpsUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    /** The URL the socket-info endpoint hands out. */
    public String socketUrl() {
        return "wss://127.0.0.1:" + socket.getPort() + "/customer/consumer/";
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- routing

    /** Serves path (relative to /api/v2/, with or without sme/; or absolute when it starts with "/"). */
    public synchronized void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
        signedIn.put(path, false);
    }

    /** Like route(), for calls that need the token of a signed-in app (HTTP 401 without one). */
    public synchronized void routeSignedIn(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
        signedIn.put(path, true);
    }

    private void dispatch(HttpExchange exchange, String scheme) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String route = path;
        boolean sme = false;
        if (path.startsWith("/api/v2/")) {
            route = path.substring("/api/v2/".length());
            while (route.startsWith("sme/")) {
                route = route.substring(4);
                sme = true;
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Call call = new Call(exchange, route, sme, scheme + "://" + host + "/");
        synchronized (this) {
            requests.add(call.method + " " + path);
            Endpoint endpoint = routes.get(route);
            try {
                if (endpoint == null) {
                    unserved.add(call.method + " " + path);
                    call.respond(404, Call.envelope(false, 1404, "", "Not served by the stand-in", new ArrayList<>()));
                    return;
                }
                if (signedIn.get(route)) {
                    call.session = session(call);
                    if (call.session == null) {
                        call.unauthorized();
                        return;
                    }
                    call.account = state.account(call.session.phone);
                }
                Call.Failure failure = failNext.remove(route);
                if (failure != null) {
                    call.fail(failure.code, failure.title, failure.message);
                    return;
                }
                endpoint.handle(call);
            } catch (Exception e) {
                e.printStackTrace();
                if (!call.answered) call.respond(500, Call.envelope(false, 500, "", String.valueOf(e), new ArrayList<>()));
            } finally {
                if (!call.answered) call.respond(500, Call.envelope(false, 500, "", "No answer", new ArrayList<>()));
                exchange.close();
            }
        }
    }

    /** The session of the token the app sends (Authorization, with or without a scheme word, or token). */
    CloudState.Session session(Call call) {
        String token = call.header("Authorization").trim();
        if (token.contains(" ")) token = token.substring(token.lastIndexOf(' ') + 1);
        if (token.isEmpty()) token = call.header("token").trim();
        if (token.isEmpty()) return null;
        CloudState.Session session = state.sessions.get(token);
        if (session == null) {
            String plain = Cryptor.decrypt(token, Cryptor.APP_PASSWORD, state.iteration);
            if (plain != null) session = state.sessions.get(plain);
        }
        return session;
    }

    /** Opens a session for a phone on a device; the token field of the answer carries wireToken. */
    CloudState.Session openSession(String phone, String deviceId) {
        CloudState.Session session = new CloudState.Session();
        session.token = CloudState.newId();
        session.wireToken = Cryptor.encrypt(session.token, Cryptor.APP_PASSWORD, state.iteration);
        session.phone = phone;
        session.deviceId = deviceId == null ? "" : deviceId;
        state.sessions.put(session.token, session);
        return session;
    }

    // ---------------------------------------------------------------- for tests

    /** The state, to read or change under synchronized (server). */
    public CloudState state() {
        return state;
    }

    public synchronized CloudState.Account account(String phone) {
        return state.account(phone);
    }

    /** The last one-time code sent to this phone, or null. */
    public synchronized String lastOtp(String phone) {
        return state.lastOtpByPhone.get(CloudState.phoneKey(phone));
    }

    /** Builds at or above latest get no update offer; below minimum must update. */
    public synchronized void setAppVersions(int latestBuild, int minimumBuild) {
        state.latestBuild = latestBuild;
        state.minimumBuild = minimumBuild;
    }

    public synchronized void setLicenceExpired(String phone, boolean expired) {
        state.account(phone).licenceExpired = expired;
    }

    /** The next call of this route answers result false with this status code (1403, 1445, 1447, ...). */
    public synchronized void failNext(String route, int codeStatus, String title, String message) {
        failNext.put(route, new Call.Failure(codeStatus, title, message));
    }

    /** "METHOD /path" of every request so far. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Requests for paths no endpoint serves yet. */
    public synchronized List<String> unserved() {
        return new ArrayList<>(unserved);
    }

    /**
     * Where the SSO sign-in page sends the browser back for this authorization request URI (from AppAuth's intent), or
     * null when it knows no account the request names and stays.
     */
    public synchronized String ssoRedirect(String authorizationRequestUri) {
        return sso.authorize(authorizationRequestUri);
    }

    /**
     * Where the SSO sign-in page sends the browser back once the user types this account on it (when the app gave
     * none), or null when the page turns the account away and stays.
     */
    public synchronized String ssoRedirect(String authorizationRequestUri, String typedAccount) {
        return sso.authorize(authorizationRequestUri, typedAccount);
    }

    /** Sends a text message to every socket the app opened for this phone; returns how many. */
    public int sendSocketMessage(String phone, String message) {
        return socket.send(CloudState.phoneKey(phone), message);
    }

    /** Messages the app sent over its sockets. */
    public List<String> socketMessages() {
        return socket.received();
    }

    public int openSockets(String phone) {
        return socket.open(CloudState.phoneKey(phone));
    }

    // ---------------------------------------------------------------- TLS

    private static SSLContext serverTls() throws IOException {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("standin-tls.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
            kmf.init(keys, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static boolean trusted;

    /**
     * Makes this JVM trust the stand-in's certificate: the platform trust store the app's TLS code
     * reads (NetworkModuleX509TrustManager, the socket Client, AppAuth's HttpsURLConnection) becomes
     * standin-trust.p12, and 127.0.0.1 passes the default hostname check when it shows that
     * certificate (the JDK's default verifier refuses every host, unlike Android's).
     */
    static synchronized void trustInThisJvm() throws IOException {
        if (trusted) return;
        trusted = true;
        Path store = Files.createTempFile("standin-trust", ".p12");
        store.toFile().deleteOnExit();
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("standin-trust.p12")) {
            Files.copy(in, store, StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("javax.net.ssl.trustStore", store.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                trust.load(in, PASSWORD.toCharArray());
            }
            Certificate certificate = trust.getCertificate("standin");
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            HostnameVerifier previous = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier((host, session) ->
                    (host.equals("127.0.0.1") || host.equals("localhost")) && shows(session, certificate)
                            || previous.verify(host, session));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static boolean shows(SSLSession session, Certificate certificate) {
        try {
            return session.getPeerCertificates()[0].equals(certificate);
        } catch (Exception e) {
            return false;
        }
    }
}
