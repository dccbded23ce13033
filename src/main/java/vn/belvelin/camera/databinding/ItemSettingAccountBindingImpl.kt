/*
 * Binds an Account.ItemSetting into a CustomToggleView row and sends taps on that row to a
 * clickAction lambda. A single OnClickListener is created in init and calls back into
 * _internalCallbackOnClick. That callback reads clickAction at tap time, so replacing the lambda
 * needs no listener re-attachment. The listener is attached only on the initial-bind pass, and the
 * item data is rewritten whenever the item bit or the initial bit is set.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.example.zxing.R
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.presentation.entities.auth.Account
import vn.belvelin.camera.widgets.setting.CustomToggleView

class ItemSettingAccountBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemSettingAccountBinding(component, view, bindings[0] as CustomToggleView), OnClickListener.Listener {

    /**
     * Bit 0 is set by setItemSetting, bit 1 by setClickAction, and bit 2 by invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val clickListener: OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 1, null, null)
    )

    init {
        toggleView.tag = null
        setRootTag(view)
        // This listener is created once, and index 1 is what it passes back to
        // _internalCallbackOnClick.
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun setItemSetting(itemSetting: Account.ItemSetting?) {
        this.mItemSetting = itemSetting
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(88)
        super.requestRebind()
    }

    override fun setClickAction(clickAction: Function0<*>?) {
        this.mClickAction = clickAction
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() = synchronized(this) { dirtyFlags = 4L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            88 -> setItemSetting(variable as Account.ItemSetting?)
            // This casts to a nullable function type, so a non-function variable fails here with a
            // ClassCastException.
            109 -> setClickAction(variable as (() -> Unit)?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        val enable: Boolean
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: Account.ItemSetting? = itemSetting
        // enable is false when data is null or its enable is not exactly true.
        enable = dirty and 5L != 0L && data?.enable == true
        // Mask 5 is the item bit plus the initial bit. Calling setClickAction alone (bit 1) never
        // touches the view.
        if (dirty and 5L != 0L) toggleView.run {
            // isEnabled is written even when data is null, which sets it to false, while the texts
            // below are left unchanged.
            isEnabled = enable
            data?.run {
                ctvVisibleTextGroupName = false
                ctvVisibleLine = true
                // The arrow is shown only while the row is enabled.
                ctvVisibleDrawableEnd = enable
                ctvDrawableEndId = R.drawable.ic_setting_arrow_right
                ctvTextLabel = context.getString(titleRes)
                ctvStyleTextLabel = ftel.cmr.camera.R.style.TextViewTitleSettingsAccount
                ctvTextDescription = des
                ctvStyleTextDescription = ftel.cmr.camera.R.style.TextViewDesSettingsAccount
            }
        }
        // The listener is attached only on the pass that carries bit 2, because it already reads
        // clickAction lazily.
        if (dirty and 4L != 0L) toggleView.setOnClickListener(clickListener)
    }

    override fun _internalCallbackOnClick(index: Int) {
        // If no lambda has been set, a tap does nothing.
        clickAction?.invoke()
    }
}
