/*
 * Binds a SettingToggle.RotateImage onto a single CustomToggleView, showing only its label and a
 * switch icon. The setter marks bit 1 and requests a rebind. executeBindings clears the bits and,
 * when either bit is set and data is present, rewrites the toggle's label, its style and its
 * switch state from the item.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.SettingToggle
import vn.belvelin.camera.widgets.setting.CustomToggleView

class ItemRotateImageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemRotateImageBinding(component, view, bindings[0] as CustomToggleView) {
    /**
     * Bit 0 is set by setRotateImage and bit 1 by invalidateAll for the first bind.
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

    override fun setRotateImage(rotateImage: SettingToggle.RotateImage?) {
        this.mRotateImage = rotateImage
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(132)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * This overwrites any pending bits with 2, which is inside mask 3, so the next pass rebinds
     * the toggle.
     */
    override fun invalidateAll() = synchronized(this) { dirtyFlags = 2L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 132 is accepted; any other id returns false without touching state.
        return if (132 == variableId) {
            setRotateImage(variable as SettingToggle.RotateImage?)
            true
        } else false
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: SettingToggle.RotateImage? = rotateImage
        // Mask 3 covers both bits. With null data the whole block is skipped, so the toggle keeps
        // whatever it last showed.
        if (dirty and 3L != 0L) data?.run {
            toggleView.ctvVisibleTextGroupName = false
            toggleView.ctvVisibleTextDescription = false
            toggleView.ctvVisibleLine = false
            // idResTitle is a string resource id resolved through the toggle's own context.
            toggleView.ctvTextLabel = toggleView.context.getString(idResTitle)
            toggleView.ctvStyleTextLabel = R.style.TextViewToggleSettingLabel
            // The switch state and the end icon both follow isEnabled, so the on/off image always
            // matches the switch.
            toggleView.ctvSwitchEnabled = isEnabled
            toggleView.ctvDrawableEndId = if (isEnabled) com.example.zxing.R.drawable.ic_toggle_on
                else com.example.zxing.R.drawable.ic_toggle_off
        }
    }
}
