/*
 * Stand-in for the camera cloud service's WebSocket (wss://.../customer/consumer/): accepts the
 * app's connection when its "token" header is a socket token the socket-info endpoint handed out,
 * keeps what the app sends, and lets tests push messages to the sockets of a phone.
 */
package standin.server;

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
