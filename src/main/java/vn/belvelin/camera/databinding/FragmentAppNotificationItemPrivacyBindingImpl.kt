/*
 * Displays an AppNotificationInfo.Privacy item in a single CustomToggleView as a label, a
 * description and a switch, with the group heading hidden. setPrivacy and setVariable store the
 * item, set bit 0x1 and request a rebind. executeBindings then reads and zeroes mDirtyFlags under
 * the lock and, if bits 0x1 or 0x2 were set, writes the view and calls resetMargins. The
 * constructor calls invalidateAll, so the first pass is queued before any item is given.
 */
package vn.belvelin.camera.databinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemPrivacyBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentAppNotificationItemPrivacyBinding(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView) {
    // 0x1: item changed, 0x2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // mapBindings has found the toggle through this tag, so the tag is cleared, and setRootTag
        // ties this binding to the root.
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
        // Only this id is accepted. Other ids return false and leave the binding unchanged.
        if (124 == variableId) {
            setPrivacy(variable as AppNotificationInfo.Privacy?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPrivacy(privacy: AppNotificationInfo.Privacy?) {
        this.mPrivacy = privacy
        // Using the same lock that executeBindings uses to clear the flags means a set during a
        // bind leaves 0x1 for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(124)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var res: Int

        var autoAlertDescription: String?
        var autoAlertName: String?

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Reading the item into a local once keeps the null check and the value reads consistent
        // with each other.
        var privacy = privacy
        // Example: invalidateAll then setPrivacy leaves flags 3, and 3 and 3 is non-zero, so the
        // row is rebuilt.
        if (dirtyFlags and 0x3L != 0L) {
            val context: Context = toggleView.context

            // A null item writes nothing, so the toggle keeps its previous content.
            if (privacy != null) {
                toggleView.ctvVisibleTextGroupName = false

                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                autoAlertName = context.getString(R.string.text_app_setting_noti_privacy)
                toggleView.ctvTextLabel = autoAlertName

                toggleView.ctvStyleTextDescription = R.style.V5DescriptionText
                autoAlertDescription = context.getString(R.string.text_app_setting_noti_privacy_description)
                toggleView.ctvTextDescription = autoAlertDescription

                toggleView.ctvSwitchEnabled = privacy.value

                // privacy.value decides both the switch and this drawable: true gives ic_toggle_on
                // and false gives ic_toggle_off.
                res = if (privacy.value) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off

                toggleView.ctvDrawableEndId = res

                // with(CustomToggleView) opens the companion scope that makes resetMargins
                // callable on toggleView; it runs last.
                with(CustomToggleView) { toggleView.resetMargins() }
            }
        }
    }
}
