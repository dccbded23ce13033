/*
 * Binds a LockApp.SettingToggle to a CustomToggleView and routes clicks on that view to a lambda
 * supplied by the caller. The label, description, styles and visibility switches are fixed values;
 * only the switch state and its on/off drawable come from the toggle's value. Clicks go through
 * mCallback48, which calls back into _internalCallbackOnClick. That method reads mOnToggleChange
 * when the click happens, so a replaced lambda takes effect without a rebind. Dirty bits are 0x1
 * for the toggle, 0x2 for the lambda and 0x4 for a full rebind.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.presentation.entities.LockApp
import vn.belvelin.camera.widgets.setting.CustomToggleView

/**
 * The binding itself implements OnClickListener.Listener, so the click wrapper built in init can
 * call back into it.
 */
open class ItemLockAppToggleBindingImpl(component: DataBindingComponent?, view: View) :
    ItemLockAppToggleBinding(
        component, view,
        ViewDataBinding.mapBindings(component, view, 1, null, null)[0] as CustomToggleView
    ), OnClickListener.Listener {
    @JvmField
    var dirtyFlags: Long = -1

    final override fun setSettingToggle(settingToggle: LockApp.SettingToggle?) {
        this.mSettingToggle = settingToggle
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(88)
        super.requestRebind()
    }

    final override fun setOnToggleChange(onToggleChange: Function0<*>?) {
        this.mOnToggleChange = onToggleChange
        // This marks bit 0x2, yet no block in executeBindings tests that bit on its own; the
        // lambda is only read when a click arrives.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
        notifyPropertyChanged(115)
        super.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit that attaches the click listener, and it is also part of the 0x5
            // mask used for the toggle.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Ids 88 and 115 route to the two setters, and any other id returns false.
        if (88 == variableId) {
            setSettingToggle(variable as LockApp.SettingToggle?)
        } else if (115 == variableId) {
            setOnToggleChange(variable as Function0<*>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val settingToggle = this.mSettingToggle
        // Only a full rebind sets 0x4, so the click listener is attached on the first pass after
        // init and not again when the toggle data changes.
        if (dirtyFlags and 0x4L != 0L) {
            this.toggleView.setOnClickListener(mCallback48)
        }
        if (dirtyFlags and 0x5L != 0L) {
            // A null toggle skips this block, and the view keeps its previous state.
            if (settingToggle != null) {
                val value = settingToggle.value
                this.toggleView.ctvVisibleTextGroupName = false
                this.toggleView.ctvVisibleTextDescription = true
                this.toggleView.ctvVisibleLine = true
                this.toggleView.ctvTextLabel = this.toggleView.getContext().getString(R.string.v5_text_biometric)
                this.toggleView.ctvTextDescription = this.toggleView.getContext().getString(R.string.v5_text_biometric_sub_header)
                this.toggleView.ctvStyleTextLabel = R.style.TextViewToggleSettingLabel
                this.toggleView.ctvStyleTextDescription = R.style.V5LockAppDescription
                // Example: value true enables the switch and shows ic_toggle_on, while false
                // disables it and shows ic_toggle_off.
                this.toggleView.ctvSwitchEnabled = value
                this.toggleView.ctvDrawableEndId = (if (value) com.example.zxing.R.drawable.ic_toggle_on
                    else com.example.zxing.R.drawable.ic_toggle_off)
            }
        }
    }

    // Listener Stub Implementations
    final override fun _internalCallbackOnClick(sourceId: Int) {
        // Triggered from a click on a View.
        val onToggleChange = this.mOnToggleChange
        // A null lambda makes the click do nothing, and the lambda's result is discarded; sourceId
        // is not examined.
        if (onToggleChange != null) {
            onToggleChange.invoke()
        }
    }

    /**
     * Click wrapper with source id 1 that forwards clicks to _internalCallbackOnClick.
     */
    @JvmField
    val mCallback48: OnClickListener

    init {
        this.toggleView.setTag(null)
        setRootTag(view)
        // Created before invalidateAll, so it is already set when the first pass attaches it to
        // the toggle view.
        this.mCallback48 = OnClickListener(this, 1)
        invalidateAll()
    }
}
