/*
 * Holds a single FunSDKSupport created with the companion, and @JvmField exposes it to Java as a
 * static field.
 */
package vn.belvelin.camera.lib

class FunSupport {

    companion object{
        @JvmField
        val sdkSupport = FunSDKSupport()
    }
}
