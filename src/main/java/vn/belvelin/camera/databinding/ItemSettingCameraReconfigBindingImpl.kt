/*
 * Binds a WifiConfigResult.SettingCameraReconfig onto a ConfigView row by copying its title,
 * description, icons and divider flag. setReconfigSetting stores the value, sets bit 1 and
 * requests a rebind. executeBindings clears the bits and writes the row only when a bit is set and
 * data is non-null. The init block calls invalidateAll so that the first pass always runs.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.widgets.setting.ConfigView

class ItemSettingCameraReconfigBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemSettingCameraReconfigBinding(component, view, bindings[0] as ConfigView) {

    /**
     * Bit 0 is set by setReconfigSetting and bit 1 by invalidateAll for the first bind.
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
        configView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setReconfigSetting(reconfigSetting: WifiConfigResult.SettingCameraReconfig?) {
        this.mReconfigSetting = reconfigSetting
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * Replacing the pending bits with 2 puts them inside mask 3 for the next pass.
     */
    override fun invalidateAll() = synchronized(this) { dirtyFlags = 2L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 94 is accepted; any other id returns false and changes nothing.
        return if (94 == variableId) {
            setReconfigSetting(variable as WifiConfigResult.SettingCameraReconfig?)
            true
        } else false
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: WifiConfigResult.SettingCameraReconfig? = reconfigSetting
        // The fields are copied as they are. With null data the row keeps what it last showed.
        if (dirty and 3L != 0L) data?.run {
            configView.cvTextTitle = title
            // The title and label colors are fixed; only the texts, the icons and the line come
            // from the data.
            configView.cvColorTitle = R.color.color_text_primary
            configView.cvTextLabel = description
            configView.cvColorLabel = R.color.color_text_secondary
            configView.cvDrawableResStart = headerIcon
            configView.cvDrawableResEnd = navRightIcon
            configView.cvVisibleLine = isShowBotLine
        }
    }
}
