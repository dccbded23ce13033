/*
 * Declares an empty class with no members or behaviour.
 */
package vn.belvelin.camera.utils

class PlatformVersion {
}
