package vn.belvelin.camera.socket.listener;

public interface WebSocketConnectListener extends FssWebSocketListener {

    void onConnected();

    void onDisconnected();
}
