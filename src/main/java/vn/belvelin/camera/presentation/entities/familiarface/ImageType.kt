/*
 * Fixed set of image types, each carrying the string value sent as form data.
 */
package vn.belvelin.camera.presentation.entities.familiarface

sealed class ImageType(val value: String) {
    object Left : ImageType("left")
    object Mid : ImageType("mid")
    object Right : ImageType("right")
    object Unknown : ImageType("unknown")

    companion object
}
