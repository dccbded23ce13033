package vn.belvelin.camera.utils.exts

/**
 * Declares no members.
 */
object BundleKt {
}
