package vn.belvelin.camera.lib.video3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The player's seek bar. The tracking listener hears false when a drag starts and true when it
 * ends; the position listener then gets the position the drag ended at.
 */
class PlayerSeekBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val seekBar = AppCompatSeekBar(context)
    private var changedListener: ((Boolean) -> Unit)? = null
    private var positionListener: ((Int) -> Unit)? = null

    init {
        addView(seekBar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                changedListener?.invoke(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                changedListener?.invoke(true)
                positionListener?.invoke(seekBar.progress)
            }
        })
    }

    fun setSeekbarChangedListener(listener: (Boolean) -> Unit) {
        changedListener = listener
    }

    fun setSeekbarPositionChangedListener(listener: (Int) -> Unit) {
        positionListener = listener
    }

    fun getProgress(): Int = seekBar.progress

    fun setProgress(progress: Int) {
        seekBar.progress = progress
    }

    fun setMax(max: Int) {
        seekBar.max = max
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        seekBar.isEnabled = enabled
    }
}
