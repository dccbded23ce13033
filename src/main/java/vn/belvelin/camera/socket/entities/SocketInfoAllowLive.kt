package vn.belvelin.camera.socket.entities

data class SocketInfoAllowLive(
    val type: String,
    val serial: String,
    val isAllow: Boolean,
    val reason: String
) {
    /**
     * Each flag compares the reason exactly, so any other or differently cased reason leaves all
     * three false.
     */
    val isCcu = reason == "ccu"
    val isLimitWatch = reason == "limit_watch"
    val isPermission = reason == "permission"
}
