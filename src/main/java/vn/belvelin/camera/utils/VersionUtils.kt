/*
 * Declares an empty class with an empty companion object.
 */
package vn.belvelin.camera.utils

class VersionUtils {

    companion object {
    }
}
