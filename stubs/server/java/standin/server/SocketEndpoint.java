/*
 * Stand-in for the camera cloud service's WebSocket (wss://.../customer/consumer/): accepts the
 * app's connection when its "token" header is a socket token the socket-info endpoint handed out,
 * keeps what the app sends, answers a viewer's request to watch cameras, and lets tests push messages to the
 * sockets of a phone.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

final class SocketEndpoint extends WebSocketServer {

    private final StandInServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private final List<String> received = new ArrayList<>();

    SocketEndpoint(InetSocketAddress address, StandInServer server, SSLContext tls) {
        super(address);
        this.server = server;
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft,
                                                                       ClientHandshake request) throws InvalidDataException {
        ServerHandshakeBuilder response = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        String token = request.getFieldValue("token");
        synchronized (server) {
            for (CloudState.Session session : server.state.sessions.values()) {
                if (!token.isEmpty() && token.equals(session.socketToken)) {
                    conn.setAttachment(CloudState.phoneKey(session.phone));
                    return response;
                }
            }
        }
        throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "Unknown socket token");
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        received.add(message);
        // A viewer asking to watch cameras (connect_viewer_v2) is answered per camera: allowed when the phone's
        // account holds it in one of its places.
        JsonObject request = JsonParser.parseString(message).getAsJsonObject();
        if (!"connect_viewer_v2".equals(request.has("type") ? request.get("type").getAsString() : "")) return;
        JsonArray answers = new JsonArray();
        synchronized (server) {
            CloudState.Account account = server.state.account(String.valueOf(conn.<String>getAttachment()));
            for (JsonElement camera : request.getAsJsonObject("data").getAsJsonArray("cameras")) {
                String serial = camera.getAsJsonObject().get("serial").getAsString();
                boolean holds = account != null && holds(account, serial);
                JsonObject answer = new JsonObject();
                answer.addProperty("serial", serial);
                answer.addProperty("is_allow", holds);
                answer.addProperty("reason", holds ? "" : "permission");
                answers.add(answer);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "connect_viewer_v2");
        reply.addProperty("result", true);
        reply.add("data", answers);
        conn.send(reply.toString());
    }

    private static boolean holds(CloudState.Account account, String serial) {
        List<CloudState.Place> places = new ArrayList<>(account.places);
        for (CloudState.Company company : account.companies) places.addAll(company.places);
        for (CloudState.Place place : places) {
            for (CloudState.Camera camera : place.cameras) if (camera.serial.equals(serial)) return true;
        }
        return false;
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    int send(String phoneKey, String message) {
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            if (phoneKey.equals(conn.getAttachment()) && conn.isOpen()) {
                conn.send(message);
                sent++;
            }
        }
        return sent;
    }

    int open(String phoneKey) {
        int open = 0;
        for (WebSocket conn : getConnections()) if (phoneKey.equals(conn.getAttachment()) && conn.isOpen()) open++;
        return open;
    }
}
