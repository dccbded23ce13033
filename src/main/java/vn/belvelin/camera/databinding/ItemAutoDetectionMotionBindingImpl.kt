/*
 * Binds an AutoDetectionInfo.MotionDetection item to one CustomToggleView placed under the basic
 * group heading. setMotionDetection stores the item, sets dirty bit 0x1 and requests a rebind
 * under variable id 96. executeBindings takes and clears the flags under the lock and, if bit 0x1
 * or 0x2 is set, sets the heading, label, label style, switch state and toggle icon.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class ItemAutoDetectionMotionBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemAutoDetectionMotionBinding(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0] as CustomToggleView
) {

    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        toggleView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (96 == variableId) {
            setMotionDetection(variable as AutoDetectionInfo.MotionDetection?)
            return true
        }
        return false
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setMotionDetection(motionDetection: AutoDetectionInfo.MotionDetection?) {
        this.mMotionDetection = motionDetection
        // Setting the bit under the lock pairs with executeBindings, which reads and clears it
        // under the same lock.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(96)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val motionDetection = this.mMotionDetection

        if ((dirtyFlags and 0x3L) != 0L) {
            val context = toggleView.context
            // A null item skips the block, so the toggle keeps the previous binding's heading,
            // label and icon.
            if (motionDetection != null) {
                // ctvVisibleTextGroupName is left alone, so the basic heading set below shows or
                // hides according to the view's own setting.
                toggleView.ctvVisibleTextDescription = false
                toggleView.ctvVisibleLine = false
                toggleView.ctvStyleTextGroupName = R.style.V5AutoDetectionGroupText
                toggleView.ctvTextGroupName = context.getString(R.string.strings_auto_detection_basic_label)
                toggleView.ctvTextLabel = context.getString(R.string.v5_text_auto_detection_movement_detection)
                // isEnabled picks the label style and the switch's enabled state.
                toggleView.ctvStyleTextLabel = if (motionDetection.isEnabled) {
                    R.style.V5AutoDetectionTextEnable
                } else {
                    R.style.V5AutoDetectionTextDisable
                }
                toggleView.ctvSwitchEnabled = motionDetection.isEnabled
                // For example, enabled with isStatus false gives ic_toggle_off, and disabled gives
                // ic_toggle_off_v1 even when isStatus is true.
                toggleView.ctvDrawableEndId = if (motionDetection.isEnabled) {
                    if (motionDetection.isStatus) {
                        com.example.zxing.R.drawable.ic_toggle_on
                    } else {
                        com.example.zxing.R.drawable.ic_toggle_off
                    }
                } else {
                    com.example.zxing.R.drawable.ic_toggle_off_v1
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
