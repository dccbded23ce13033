package vn.belvelin.camera.socket;

public @interface FssWebSocketKey {
}
