/*
 * Wraps a 720-byte recordMap, zero-filled on creation and exposed as a plain Java field.
 */
package vn.belvelin.camera.lib.video3.entities

class SDKSearchByTimeInfo {
    @JvmField
    val recordMap = ByteArray(720)
}
