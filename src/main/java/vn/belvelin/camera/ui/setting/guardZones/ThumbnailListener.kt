/*
 * Glide listener that reports the thumbnail outcome back to the presenter's view: a loaded image
 * shows the last-view state, and a failure shows the retry state.
 */
package vn.belvelin.camera.ui.setting.guardZones

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailListener(
    private val presenter: GuardZonesPresenter
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        presenter.view.showState(GuardZoneState.OnShowLastViewState)
        // Returning false lets Glide go on and put the image into the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        presenter.view.showState(GuardZoneState.OnShowGuardZonesRetryState)
        // Returning false lets Glide show the error drawable set in `loadThumbnail`.
        return false
    }
}
