/*
 * Binds one notification-access row, a CustomToggleView, to an AppNotificationInfo.Access value.
 * setAccess sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings then fills the toggle's
 * label, description, styles, switch state and toggle icon, and calls CustomToggleView.refreshView
 * to apply them.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

/**
 * mapBindings gathers 1 view, and the toggle at index 0 goes straight to the superclass.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
open class FragmentAppNotificationItemAccessBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : FragmentAppNotificationItemAccessBinding(
    bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        this.toggleView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only id 1 is accepted; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                setAccess(variable as AppNotificationInfo.Access?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setAccess(access: AppNotificationInfo.Access?) {
        this.mAccess = access
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }


    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val access = this.mAccess
        if ((dirtyFlags and 0x3L) != 0L) {
            val context = toggleView.context
            // A null access skips every assignment, so the toggle keeps what it showed before,
            // even after invalidateAll.
            if (access != null) {
                toggleView.ctvVisibleTextGroupName = false
                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                toggleView.ctvTextLabel = context.getString(R.string.text_app_setting_noti_access_permission)
                toggleView.ctvStyleTextDescription = R.style.V5DescriptionText
                toggleView.ctvTextDescription = context.getString(R.string.text_app_setting_noti_access_permission_description)
                // Example: access.value true sets ctvSwitchEnabled true and picks ic_toggle_on;
                // false sets it false and picks ic_toggle_off.
                toggleView.ctvSwitchEnabled = access.value
                toggleView.ctvDrawableEndId = if (access.value) com.example.zxing.R.drawable.ic_toggle_on
                    else com.example.zxing.R.drawable.ic_toggle_off
                CustomToggleView.refreshView(toggleView)
            }
        }
    }
}
