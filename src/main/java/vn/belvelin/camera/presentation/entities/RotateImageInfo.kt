/*
 * Holds a single enable flag as a value; equality, hashing and text all use only that flag.
 */
package vn.belvelin.camera.presentation.entities

class RotateImageInfo(
        val enable: Boolean
) {

    override fun toString(): String {
        return "RotateImageInfo(enable=$enable)"
    }

    override fun hashCode(): Int {
        // true hashes to 1, false to 0.
        return if (enable) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RotateImageInfo) return false
        if (enable != other.enable) return false
        return true
    }
}
