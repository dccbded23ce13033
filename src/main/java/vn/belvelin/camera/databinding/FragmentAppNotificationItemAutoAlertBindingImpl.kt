/*
 * Binds an AppNotificationInfo.AutoAlert item onto a single CustomToggleView, the only view mapped
 * from the layout. A caller passes the item through setAutoAlert or the generic setVariable. The
 * setter marks mDirtyFlags and asks the data binding framework for a rebind. Later,
 * executeBindings takes a snapshot of those flags, clears them, and fills the toggle's label,
 * description and switch state from the item. Because init calls invalidateAll, one full pass is
 * queued before any item is set.
 */
package vn.belvelin.camera.databinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemAutoAlertBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentAppNotificationItemAutoAlertBinding(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView) {
    // 0x1: item changed, 0x2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // mapBindings has already found the toggle, so its layout tag is cleared, and setRootTag
        // then ties this binding to the root view.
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
        // Only this one variable id is handled. Any other id returns false so the caller knows
        // this binding does not own it, and a value of the wrong type makes the cast throw.
        if (7 == variableId) {
            setAutoAlert(variable as AppNotificationInfo.AutoAlert?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAutoAlert(autoAlert: AppNotificationInfo.AutoAlert?) {
        this.mAutoAlert = autoAlert
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A set that races a bind pass therefore either lands before the snapshot or
            // leaves 0x1 for the next pass.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var res: Int

        var autoAlertParsedEnabledView: Boolean
        var autoAlertDescription: String?
        var autoAlertName: String?

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var autoAlert = autoAlert
        // Example: after only invalidateAll the flags are 2, and 2 and 3 gives 2, so the branch
        // runs. After setAutoAlert on a fresh binding they are 2 or 1, which is 3.
        if (dirtyFlags and 0x3L != 0L) {
            val context: Context = toggleView.context

            // A null item skips every write, so the toggle keeps whatever text and switch state an
            // earlier pass left on it.
            if (autoAlert != null) {
                toggleView.ctvVisibleTextGroupName = false

                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                autoAlertName = context.getString(R.string.v5_text_app_setting_noti_auto_alert)
                toggleView.ctvTextLabel = autoAlertName

                toggleView.ctvStyleTextDescription = R.style.V5DescriptionText
                autoAlertDescription = context.getString(R.string.v5_text_app_setting_noti_auto_alert_description)
                toggleView.ctvTextDescription = autoAlertDescription

                autoAlertParsedEnabledView = autoAlert.value

                toggleView.ctvSwitchEnabled = autoAlertParsedEnabledView

                // The end drawable follows the switch: value true picks ic_toggle_on and false
                // picks ic_toggle_off, both taken from com.example.zxing resources.
                res = if (autoAlertParsedEnabledView) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off

                toggleView.ctvDrawableEndId = res
            }
        }
    }
}
