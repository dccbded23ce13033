/*
 * Models the rows of a stranger detection list as a sealed hierarchy keyed by id. The rows are
 * detected strangers with their images, date headers, time labels, a load-more footer and an
 * Unknown fallback.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

sealed class StrangerDetection(open val id: String) {
    data class Stranger(
        val strangerId: String,
        var status: Int = 0,
        val images: List<StrangerImages>,
        val cameraName: String,
        val timestamp: Long,
        val isQuality: Boolean,
    ) : StrangerDetection(strangerId) {
        /**
         * Returns the url of the first image whose type is "image", or an empty string when none
         * matches.
         */
        fun getImageUrl(): String {
            val imageModel = images.find {
                it.imageType == TypeImage.IMAGE
            }
            return imageModel?.url ?: ""
        }

        /**
         * Same lookup as getImageUrl, but yields that image's file name.
         */
        fun getImageName(): String {
            val imageModel = images.find {
                it.imageType == TypeImage.IMAGE
            }
            return imageModel?.imageName ?: ""
        }

        // The property forms the stranger list screen reads.
        val imageUrl: String
            /**
             * JvmName avoids a JVM signature clash, since this getter would otherwise also compile
             * to getImageUrl.
             */
            @JvmName("imageUrlValue") get() = getImageUrl()
        val imageName: String
            @JvmName("imageNameValue") get() = getImageName()

        class TypeImage {
            companion object {
                const val IMAGE = "image"
            }
        }
    }

    class Status

    data class StickyDate(val stickyDateId: String, val dateString: String) :
        StrangerDetection(stickyDateId)

    data class Time(val timeId: String, val timeString: String) : StrangerDetection(timeId)
    data class BottomLoadMore(val bottomId: String = "bottomLoadMoreView") :
        StrangerDetection(bottomId)

    object Unknown : StrangerDetection("")
}
