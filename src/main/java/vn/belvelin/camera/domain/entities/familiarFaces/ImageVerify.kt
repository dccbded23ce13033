/*
 * Pairs a face bitmap with its image type and its cropped and verified flags.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

import android.graphics.Bitmap
import vn.belvelin.camera.presentation.entities.familiarface.ImageType

class ImageVerify(
    val bitmap: Bitmap,
    val isVerified: Boolean = false,
    val imageType: ImageType,
    val isCropped: Boolean
)
