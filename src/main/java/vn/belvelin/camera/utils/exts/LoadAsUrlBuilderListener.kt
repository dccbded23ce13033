/*
 * A Glide RequestListener that turns a load's outcome into one of two plain callbacks: onReady
 * when a Drawable arrives, onFailure when the load fails. Both methods return false, so Glide
 * still handles the result itself.
 */
package vn.belvelin.camera.utils.exts

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LoadAsUrlBuilderListener(val onFailure: () -> Unit, val onReady: () -> Unit) :
    RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onReady.invoke()
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The exception, model and target are not passed on; callers learn only that the load
        // failed.
        onFailure()
        return false

    }
}
