/*
 * Shares one FssWebSocket under two fields, both pointing to the same object.
 */
package vn.belvelin.camera.socket

object SocketSupport {
    @JvmField
    val instance = FssWebSocket()

    @JvmField
    val webSocket: FssWebSocket = instance
}
