package vn.belvelin.camera.socket.listener

// Marker interface — không có method riêng.
interface FssWebSocketListener
