/*
 * Live-watch decision with type, serial and a reason string mapped to three flags.
 */
package vn.belvelin.camera.socket.entities

data class SocketInfoAllowLive(
    val type: String,
    val serial: String,
    val reason: String,
    val isAllow: Boolean
) {
    /**
     * Flags come from exact case-sensitive matches, set once at construction; other reasons leave
     * all three false.
     */
    @JvmField
    val isCcu = reason == "ccu"
    @JvmField
    val isLimitWatch = reason == "limit_watch"
    @JvmField
    val isPermission = reason == "permission"
}
