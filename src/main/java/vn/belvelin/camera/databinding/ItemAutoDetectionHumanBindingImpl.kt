/*
 * Binds an AutoDetectionInfo.HumanDetection item to one CustomToggleView that forms the whole row.
 * setHumanDetection stores the item, sets dirty bit 0x1 and requests a rebind under variable id
 * 78. executeBindings takes and clears the flags under the lock and, if bit 0x1 or 0x2 is set,
 * hides the group name, description and line, then styles the label and picks the toggle icon.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class ItemAutoDetectionHumanBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemAutoDetectionHumanBinding(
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

    /**
     * Sets bit 0x2 so the next executeBindings rebuilds the row even if no item was set.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 78 is handled; others return false.
        if (78 == variableId) {
            setHumanDetection(variable as AutoDetectionInfo.HumanDetection?)
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setHumanDetection(humanDetection: AutoDetectionInfo.HumanDetection?) {
        this.mHumanDetection = humanDetection
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(78)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val humanDetection = this.mHumanDetection
        // Bit 0x1 from the setter and bit 0x2 from invalidateAll both lead to the same full
        // rebind, because the layout has one variable.
        if ((dirtyFlags and 0x3L) != 0L) {
            val context = toggleView.context
            // With a null item nothing is written, and the toggle keeps its previous look.
            if (humanDetection != null) {
                toggleView.ctvVisibleTextGroupName = false
                toggleView.ctvVisibleTextDescription = false
                toggleView.ctvVisibleLine = false
                toggleView.ctvTextLabel = context.getString(R.string.v5_text_auto_detection_human_detection)
                // The label style and the switch's enabled state follow isEnabled only.
                toggleView.ctvStyleTextLabel = if (humanDetection.isEnabled) {
                    R.style.V5AutoDetectionTextEnable
                } else {
                    R.style.V5AutoDetectionTextDisable
                }
                toggleView.ctvSwitchEnabled = humanDetection.isEnabled
                // isStatus matters only while the item is enabled: enabled with isStatus true
                // gives ic_toggle_on, enabled with isStatus false gives ic_toggle_off, and
                // disabled gives ic_toggle_off_v1.
                toggleView.ctvDrawableEndId = if (humanDetection.isEnabled) {
                    if (humanDetection.isStatus) {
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
