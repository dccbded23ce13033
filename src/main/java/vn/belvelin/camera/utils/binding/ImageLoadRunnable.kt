/*
 * Carries the state for a later call to loadImageFromList or loadImageWithBackups, and makes that
 * call with the next index when run. Both public constructors fill one private constructor,
 * packing their arguments into the shared payload and callback fields. run casts those fields back
 * according to kind.
 */
package vn.belvelin.camera.utils.binding

import android.widget.ImageView
import vn.belvelin.camera.domain.entities.Moment

class ImageLoadRunnable private constructor(
    val kind: Int,
    val imageView: ImageView,
    val images: List<*>,
    val index: Int,
    val width: Int,
    val height: Int,
    val payload: Any?,
    val callback: Function<*>
) : Runnable {
    /**
     * Kind 0: the success listener is stored in payload and the error listener in callback.
     */
    constructor(
        imageView: ImageView,
        images: List<*>,
        index: Int,
        width: Int,
        height: Int,
        successLoadListener: () -> Unit,
        errorLoadListener: () -> Unit
    ) : this(0, imageView, images, index, width, height, successLoadListener, errorLoadListener)

    /**
     * Kind 1: the moment is stored in payload and the loaded callback in callback.
     */
    constructor(
        imageView: ImageView,
        moment: Moment,
        images: List<*>,
        index: Int,
        width: Int,
        height: Int,
        loadedCallback: (Moment) -> Unit
    ) : this(1, imageView, images, index, width, height, moment, loadedCallback)

    override fun run() {
        when (kind) {
            // The index is advanced by one, so a runnable built with index 2 loads from position 3
            // of images.
            0 -> loadImageFromList(
                imageView,
                images,
                index + 1,
                width,
                height,
                payload as () -> Unit,
                callback as () -> Unit
            )
            else -> loadImageWithBackups(
                imageView,
                payload as Moment,
                images,
                index + 1,
                width,
                height,
                callback as (Moment) -> Unit
            )
        }
    }
}
