/*
 * Binds a SettingCamera onto a SettingView row, showing its group name, label and value, with
 * colors that change with the enabled flag. The setter stores the value, marks bit 1 and requests
 * a rebind. executeBindings clears the bits and rewrites the row only when a bit is set and data
 * is present. The init block calls invalidateAll so that the first pass binds the row.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.SettingCamera
import vn.belvelin.camera.widgets.setting.SettingView

class ItemSettingCameraBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemSettingCameraBinding(component, view, bindings[0] as SettingView) {

    /**
     * Bit 0 is set by setSettingCamera and bit 1 by invalidateAll for the first bind.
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
        settingView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setSettingCamera(settingCamera: SettingCamera?) {
        this.mSettingCamera = settingCamera
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(134)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * Replacing the pending bits with 2 guarantees the next pass passes mask 3.
     */
    override fun invalidateAll() = synchronized(this) { dirtyFlags = 2L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 134 is accepted; any other id returns false.
        return if (134 == variableId) {
            setSettingCamera(variable as SettingCamera?)
            true
        } else false
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: SettingCamera? = settingCamera
        // With null data the block is skipped and the row keeps its previous content.
        if (dirty and 3L != 0L) data?.run {
            settingView.isEnabled = enabled
            // The group header is shown only for a non-empty name. For example, an empty string
            // hides the header and still assigns the empty text.
            settingView.svVisibleGroupName = groupName.isNotEmpty()
            settingView.svTextGroupName = groupName
            settingView.svTextLabel = label
            settingView.svTextValue = value
            // Enabled and disabled rows use separate color sets for the label, the value and the
            // divider line, all chosen from the same flag.
            settingView.svColorLabel = if (enabled) R.color.color_empty else R.color.color_black_10
            settingView.svColorValue = if (enabled) R.color.color_black_50 else R.color.color_black_10
            settingView.svColorLine = if (enabled) R.color.color_line else R.color.color_line_disable
            // The trailing arrow is the same for every row, whatever the data.
            settingView.svDrawableResEnd = com.example.zxing.R.drawable.ic_setting_arrow_right
        }
    }
}
