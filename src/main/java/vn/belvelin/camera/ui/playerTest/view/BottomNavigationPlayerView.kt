/*
 * A vertical bottom bar for the player that inflates its buttons through data binding and turns
 * their clicks into three listener callbacks, chosen by view id. An optional anchor attribute
 * names a CoordinatorLayout, which is looked up in the parent once the view is attached.
 * showBottom hides or shows that layout together with the container and the left button.
 * setEnableRecord keeps the binding's manual-enabled flag and the record button's own flag in
 * step, and stops any active recording first when recording is turned off.
 */
package vn.belvelin.camera.ui.playerTest.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.BottomNavigationPlayerViewBinding
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.widgets.recycler.hideViews
import vn.belvelin.camera.widgets.recycler.showViews

class BottomNavigationPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: BottomNavigationPlayerViewBinding =
        BottomNavigationPlayerViewBinding.inflate(
            layoutInflater(), this, true
        ).apply {
            // Inside apply these calls reach the outer LinearLayout, since the binding has no such
            // members; the padding and minimum height are raw pixel values.
            setGravity(Gravity.CENTER_VERTICAL)
            orientation = VERTICAL
            setPadding(0, 0, 0, 8)
            minimumHeight = 72
        }

    private val anchorViewId: Int

    var showBottom: Boolean = true
        set(value) {
            field = value
            if (value) {
                showViews(binding.container, binding.leftButton, coordinatorLayout)
            } else {
                hideViews(binding.container, binding.leftButton, coordinatorLayout)
            }
        }
    var recordListener: BottomRecordImageView.RecordListener? = null
        set(value) {
            field = value
            binding.manualIcon.recordListener = value
        }

    var showFabTop: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.leftButton.visibility = View.VISIBLE
            } else {
                binding.leftButton.visibility = View.GONE
            }
        }

    private var enableRecord: Boolean = false
    var bottomNavigationListener: BottomNavigationListener? = null

    init {
        context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.BottomNavigationPlayerView, 0, 0).run {
            // Index 0 is the first attribute of the styleable, and -1 means no anchor, so
            // onAttachedToWindow skips the lookup.
            anchorViewId = getResourceId(0, -1)
            recycle()
        }
        binding.setClickListener(View.OnClickListener { invokeViewClicked(it.id) })
        setEnableRecord(false)
        setButton24h(false)
    }

    private fun invokeViewClicked(id: Int) {
        when (id) {
            R.id.leftButton -> bottomNavigationListener?.onFirstAction()
            R.id.manualIcon -> bottomNavigationListener?.onSecondAction()
            R.id.mainIcon -> bottomNavigationListener?.onThirdAction()
        }
    }

    private var coordinatorLayout: CoordinatorLayout? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (anchorViewId != -1) {
            // The anchor is searched for in the parent and its descendants, not only in this view.
            this.coordinatorLayout = (parent as View).findViewById(anchorViewId)
        }
    }

    fun setEnableRecord(enableRecord: Boolean) {
        this.enableRecord = enableRecord
        if (!this.enableRecord) {
            // This runs before the record button's own flag is cleared below, because its
            // stopRecording does nothing once it is disabled, and onRecordStop would then never
            // fire.
            binding.manualIcon.stopRecording()
        }
        binding.setManualEnabled(this@BottomNavigationPlayerView.enableRecord)
        binding.manualIcon.setEnableRecord(enableRecord)
    }

    fun setButton24h(is24hMode: Boolean) {
        binding.setMainEnabled(is24hMode)
    }

    interface BottomNavigationListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
