/*
 * Fills a CustomToggleView from a NotificationDetectionInfo.Motion item, placing it under a styled
 * basic-detection group heading with a label and a switch. setMotion and setVariable feed the item
 * in, set dirty bit 0x1 and request a rebind. executeBindings then takes the flags under the
 * object lock, resets them to 0, and writes the toggle from the stored item if either flag bit is
 * set. invalidateAll in init sets bit 0x2 so the first pass happens even when no item has been
 * given.
 */
package vn.belvelin.camera.databinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemMotionBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentAppNotificationItemMotionBinding(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView) {
    // 0x1: item changed, 0x2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // The tag is cleared after mapBindings has used it to locate the toggle, and setRootTag
        // stores this binding on the root view.
        this.toggleView.tag = null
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
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only this id maps to setMotion, and the cast requires a Motion or null. Any other id
        // gives false.
        if (96 == variableId) {
            setMotion(variable as NotificationDetectionInfo.Motion?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setMotion(motion: NotificationDetectionInfo.Motion?) {
        this.mMotion = motion
        // The bit is OR-ed in under the lock. A pending 0x2 from invalidateAll is kept, giving 3,
        // and neither request is dropped.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(96)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var res: Int

        var motionDetectionGroupName: String?
        var motionDetectionName: String?

        var motionParsedEnabledView: Boolean
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Copying the property into a local means the null check and motion.value read the same
        // item even if setMotion runs in between.
        var motion = motion
        // Mask 0x3 accepts either the setter bit (1) or the full-rebind bit (2); flags of 0 skip
        // all work.
        if (dirtyFlags and 0x3L != 0L) {
            val context: Context = toggleView.context

            // A null item leaves every toggle property as it was.
            if (motion != null) {
                // The group heading is styled and filled with the basic-detection text, so this
                // row is the one that carries that heading.
                toggleView.ctvStyleTextGroupName = R.style.V5AutoDetectionGroupText
                motionDetectionGroupName = context.getString(R.string.v5_text_app_setting_noti_detection_basic)
                toggleView.ctvTextGroupName = motionDetectionGroupName

                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                motionDetectionName = context.getString(R.string.v5_text_auto_detection_movement_detection)
                toggleView.ctvTextLabel = motionDetectionName

                toggleView.ctvVisibleTextDescription = false

                motionParsedEnabledView = motion.value
                toggleView.ctvSwitchEnabled = motionParsedEnabledView

                // value true maps to ic_toggle_on and false to ic_toggle_off, matching
                // ctvSwitchEnabled set just above.
                res = if (motionParsedEnabledView) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off

                toggleView.ctvDrawableEndId = res

                // The divider line is turned off for this row.
                toggleView.ctvVisibleLine = false
            }
        }
    }
}
