/*
 * Shows a NotificationDetectionInfo.Stranger item as one CustomToggleView that has a label and a
 * switch but no group heading, description or divider line. setStranger or setVariable stores the
 * item, sets dirty bit 0x1, notifies observers and asks for a rebind. executeBindings takes and
 * clears the flags under the object lock, then writes the label, the switch and the toggle icon
 * from the stored item. invalidateAll in init leaves one full pass pending from the start.
 */
package vn.belvelin.camera.databinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemStrangerBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentAppNotificationItemStrangerBinding(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView) {
    // 0x1: item changed, 0x2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // The layout tag was only needed by mapBindings to find the toggle; setRootTag then
        // attaches this binding to the root view.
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
        // This single id routes to setStranger. Any other id returns false and changes nothing.
        if (141 == variableId) {
            setStranger(variable as NotificationDetectionInfo.Stranger?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setStranger(stranger: NotificationDetectionInfo.Stranger?) {
        this.mStranger = stranger
        // The flag is OR-ed under the lock, so a pending full-rebind bit is kept and an update
        // during a bind is not lost.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(141)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var res: Int

        var humanDetectionName: String?

        var humanParsedEnabledView: Boolean
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The shadowing local fixes one item for the null check and the value read.
        var stranger = stranger

        // Flags of 1, 2 or 3 all pass mask 0x3; only 0 skips the write.
        if (dirtyFlags and 0x3L != 0L) {
            val context: Context = toggleView.context

            // When the item is null, nothing is written and the previous display stays.
            if (stranger != null) {
                toggleView.ctvVisibleTextGroupName = false

                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                humanDetectionName = context.getString(R.string.v5_text_app_setting_noti_detection_stranger)
                toggleView.ctvTextLabel = humanDetectionName

                toggleView.ctvVisibleTextDescription = false

                humanParsedEnabledView = stranger.value
                toggleView.ctvSwitchEnabled = humanParsedEnabledView

                // true selects ic_toggle_on and false selects ic_toggle_off, matching the switch
                // state set just above.
                res = if (humanParsedEnabledView) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off

                toggleView.ctvDrawableEndId = res

                // The divider line is hidden, as are the group name and the description, leaving
                // only the label and the switch.
                toggleView.ctvVisibleLine = false
            }
        }
    }
}
