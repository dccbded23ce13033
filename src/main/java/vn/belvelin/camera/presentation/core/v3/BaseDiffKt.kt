/*
 * Returns the element at index, or null for an empty list or for a negative or too-large index.
 */
package vn.belvelin.camera.presentation.core.v3

fun <T : Any> List<T>.itemAt(index: Int): T? {
    return if (this.isNotEmpty() && this.size > index) {
        if (index >= 0) {
            this[index]
        } else {
            null
        }
    } else {
        null
    }
}
