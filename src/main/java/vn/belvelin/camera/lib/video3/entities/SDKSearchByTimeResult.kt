/*
 * Holds a one-element array with a fresh SDKSearchByTimeInfo, exposed as a Java field.
 */
package vn.belvelin.camera.lib.video3.entities

class SDKSearchByTimeResult {
    @JvmField
    val infos =
        arrayOf(SDKSearchByTimeInfo())
}
