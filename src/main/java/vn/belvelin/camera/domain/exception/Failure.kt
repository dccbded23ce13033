package vn.belvelin.camera.domain.exception

/**
 * Error carrying a code and a message.
 */
data class Failure(
    val code : Int,
    val msg : String
    ) : Throwable()
