/*
 * Inflates the portrait recording layout once, when the view is constructed, and exposes the
 * binding so callers update its views directly.
 */
package vn.belvelin.camera.ui.playerTest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import vn.belvelin.camera.databinding.PlayerRecordPortraitViewBinding

/**
 * The recording indicator shown under the player in portrait: a dot, the elapsed time and a
 * progress bar. The layout hides it in landscape.
 */
class MyRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Attaching to this frame makes the inflated views its children.
     */
    val binding = PlayerRecordPortraitViewBinding.inflate(LayoutInflater.from(context), this, true)
}
