/*
 * Binds one AppNotificationInfo.Transaction to a single CustomToggleView, which is also the
 * layout's root view. setTransaction stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object's
 * lock and refreshes the toggle when either bit is set. A setter that runs during a rebind either
 * lands before the snapshot or leaves its bit for the next pass.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemTransactionBindingImpl(
    bindingComponent: DataBindingComponent?, root: View?
) : FragmentAppNotificationItemTransactionBinding(
    bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView?
) {
    /**
     * Bit 0x1 means the transaction changed and bit 0x2 means a full refresh. The starting value
     * of -1 has every bit set, but init replaces it with 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    init {
        this.toggleView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 154, the same id that setTransaction reports, is accepted. Any other id
        // returns false, so the caller knows the variable was not handled.
        if (154 == variableId) {
            setTransaction(variable as AppNotificationInfo.Transaction?)
        }else {
            variableSet = false
        }
        return variableSet
    }

    override fun setTransaction(ViewModelTransactionState: AppNotificationInfo.Transaction?) {
        this.mTransaction = ViewModelTransactionState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(154)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelTransactionState: AppNotificationInfo.Transaction? = mTransaction
        if ((dirtyFlags and 0x3L) != 0L) {
            val ctx = toggleView.context
            // A null transaction leaves the toggle as it was. Otherwise the label, description and
            // styles are written on every pass, and the switch follows state.value: true gives
            // ctvSwitchEnabled true and the ic_toggle_on drawable.
            viewModelTransactionState?.let { state ->
                toggleView.ctvVisibleTextGroupName = false
                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                toggleView.ctvTextLabel = ctx.getString(R.string.text_app_setting_noti_transaction_service)
                toggleView.ctvStyleTextDescription = R.style.V5DescriptionText
                toggleView.ctvTextDescription = ctx.getString(R.string.text_app_setting_noti_transaction_service_description)
                toggleView.ctvSwitchEnabled = state.value
                toggleView.ctvDrawableEndId = if(state.value) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off
                // resetMargins is reached through CustomToggleView's companion scope, which the
                // with block supplies.
                with(CustomToggleView) { toggleView.resetMargins() }
            }
        }
    }

}
