/*
 * Builds its views in code rather than from a layout. Binding creates the text views, and init
 * stacks the header above an inner vertical layout that holds the other five. The setters switch
 * parts of the panel between shown and hidden.
 */
package vn.belvelin.camera.widgets.moment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The information panel of the moment detail screen: a header strip, then the title, camera name,
 * time, capture type and, for videos, the duration. MotionDetailUpdater fills the texts.
 */
class DetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The panel's views, named as the updater reads them. */
    class Binding(context: Context) {
        val tvHeader = TextView(context)
        val headerTitle = TextView(context)
        val camNameTxt = TextView(context)
        val timeStampTxt = TextView(context)
        val cameraTypeTxt = TextView(context)
        val tvSec = TextView(context)
        val infoLayout = LinearLayout(context).apply { orientation = VERTICAL }
    }

    /**
     * Created before init runs, because property initialisers run in declaration order.
     */
    val binding = Binding(context)

    init {
        orientation = VERTICAL
        // Views are added without layout parameters, so in this vertical LinearLayout each one is
        // full width and as tall as its content.
        addView(binding.tvHeader)
        with(binding.infoLayout) {
            addView(binding.headerTitle)
            addView(binding.camNameTxt)
            addView(binding.timeStampTxt)
            addView(binding.cameraTypeTxt)
            addView(binding.tvSec)
        }
        addView(binding.infoLayout)
    }

    /** Shows the panel while the detail is shown and hides it otherwise. */
    fun setRetryVisibility(visible: Boolean) {
        // GONE also gives up the panel's space in its parent.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The duration is shown only for a video, and only when visible. */
    fun setMeasureVisibility(visible: Boolean, isVideo: Boolean) {
        binding.tvSec.visibility = if (visible && isVideo) View.VISIBLE else View.GONE
    }

    fun updateInfoVisibility(visible: Boolean) {
        // INVISIBLE keeps the space, so the header does not shift when the info is hidden.
        binding.infoLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun updatePlayControls(showControls: Boolean, isVideo: Boolean) {
        // Only the duration row depends on the controls state.
        setMeasureVisibility(showControls, isVideo)
    }
}
