/*
 * A Glide target that forwards a loaded bitmap or a load failure to the two lambdas it is built
 * with.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GetBitmapFromUrlTarget(
    private val onFailureCallback: () -> Unit,
    private val onResourceCallback: (Bitmap) -> Unit
) : CustomTarget<Bitmap>() {
    /**
     * This target holds no reference to the bitmap, so it has nothing to release when Glide clears
     * the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailureCallback()
        // The failure callback runs before the superclass handles the failure.
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceCallback(resource)
    }
}
