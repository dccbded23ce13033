/*
 * Binds an SdCard.Setting onto a CustomToggleView, filling its group name, title and description
 * from string resource ids and its switch from isEnabled. setSetting stores the value, sets bit 1
 * and requests a rebind. executeBindings clears the bits and rewrites the toggle only when a bit
 * is set and data is non-null. The init block calls invalidateAll to force that first write.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.widgets.setting.CustomToggleView

class ItemSettingBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemSettingBinding(component, view, bindings[0] as CustomToggleView) {

    /**
     * Bit 0 is set by setSetting and bit 1 by invalidateAll for the first bind.
     */
    var dirtyFlags: Long = -1L

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 1, null, null)
    )

    init {
        toggleView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setSetting(setting: SdCard.Setting?) {
        this.mSetting = setting
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(134)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * This overwrites any pending bits with 2, which is inside mask 3, so the next pass rebinds.
     */
    override fun invalidateAll() = synchronized(this) { dirtyFlags = 2L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 134 is accepted; any other id returns false and leaves state untouched.
        return if (134 == variableId) {
            setSetting(variable as SdCard.Setting?)
            true
        } else false
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: SdCard.Setting? = setting
        // With null data nothing is written, so the toggle keeps its previous texts and switch
        // state.
        if (dirty and 3L != 0L) data?.run {
            val context = toggleView.context
            // All three ids are resolved through the toggle's context, so each must be a valid
            // string resource.
            toggleView.ctvTextGroupName = context.getString(idResGroupName)
            toggleView.ctvStyleTextGroupName = R.style.TextViewAppSettingItemGroupName
            toggleView.ctvTextLabel = context.getString(idResTitle)
            toggleView.ctvStyleTextLabel = R.style.TextViewAppSettingItemTitle
            toggleView.ctvTextDescription = context.getString(idResDescription)
            toggleView.ctvStyleTextDescription = R.style.TextViewAppSettingItemDescription
            // The switch and the end icon both follow isEnabled, so the on/off image always
            // matches the switch.
            toggleView.ctvSwitchEnabled = isEnabled
            toggleView.ctvDrawableEndId = if (isEnabled) com.example.zxing.R.drawable.ic_toggle_on
                else com.example.zxing.R.drawable.ic_toggle_off
        }
    }
}
