/*
 * Binds an AutoDetectionInfo.FaceDetection item to one CustomToggleView placed under the advanced
 * group heading. setFaceDetection stores the item, sets dirty bit 0x1 and requests a rebind under
 * variable id 61. executeBindings takes and clears the flags under the lock and, if bit 0x1 or 0x2
 * is set, styles the label and picks the toggle icon from isEnabled and isStatus.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class ItemAutoDetectionFaceBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemAutoDetectionFaceBinding(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0] as CustomToggleView
) {

    /**
     * Starts with every bit set. init narrows it to 0x2, and executeBindings resets it to 0 after
     * each pass.
     */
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
        // Only variable id 61 maps to this item; other ids return false.
        if (61 == variableId) {
            setFaceDetection(variable as AutoDetectionInfo.FaceDetection?)
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setFaceDetection(faceDetection: AutoDetectionInfo.FaceDetection?) {
        this.mFaceDetection = faceDetection
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val faceDetection = this.mFaceDetection

        if ((dirtyFlags and 0x3L) != 0L) {
            val context = toggleView.context
            // A null item leaves the toggle untouched from the last binding.
            if (faceDetection != null) {
                toggleView.ctvVisibleLine = false
                toggleView.ctvVisibleTextDescription = false
                toggleView.ctvVisibleLine = false
                // ctvVisibleTextGroupName is not set here, so the heading keeps the view's own
                // visibility setting.
                toggleView.ctvStyleTextGroupName = R.style.V5AutoDetectionGroupText
                toggleView.ctvTextGroupName = context.getString(R.string.strings_auto_detection_advanced_label)
                toggleView.ctvTextLabel = context.getString(R.string.v5_text_auto_detection_facial_recognition)
                // isEnabled alone chooses the label style and the switch's enabled state.
                toggleView.ctvStyleTextLabel = if (faceDetection.isEnabled) {
                    R.style.V5AutoDetectionTextEnable
                } else {
                    R.style.V5AutoDetectionTextDisable
                }
                toggleView.ctvSwitchEnabled = faceDetection.isEnabled
                // There are three cases: enabled with isStatus true gives ic_toggle_on, enabled
                // with isStatus false gives ic_toggle_off, and disabled gives ic_toggle_off_v1
                // whatever isStatus is.
                toggleView.ctvDrawableEndId = if (faceDetection.isEnabled) {
                    if (faceDetection.isStatus) {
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
