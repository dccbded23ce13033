/*
 * Binds a SettingToggle.AudioRecording item to a single CustomToggleView that is also the root.
 * setAudioRecording stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and, if bit 0x1 or 0x2 is set, configures the toggle
 * from the item.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.SettingToggle
import vn.belvelin.camera.widgets.setting.CustomToggleView

/**
 * mapBindings fills one slot, and slot 0 is the toggle. Because sViewsWithIds is null, only tagged
 * views are mapped.
 */
class ItemAudioRecordingBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemAudioRecordingBinding(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0] as CustomToggleView
) {

    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        toggleView.tag = null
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
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 6 is the only one handled; any other id returns false.
        if (6 == variableId) {
            setAudioRecording(variable as SettingToggle.AudioRecording?)
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setAudioRecording(audioRecording: SettingToggle.AudioRecording?) {
        this.mAudioRecording = audioRecording
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val audioRecording = this.mAudioRecording

        if ((dirtyFlags and 0x3L) != 0L) {
            // A null item writes nothing, so the toggle keeps whatever the previous binding set.
            if (audioRecording != null) {
                toggleView.ctvVisibleTextGroupName = false
                toggleView.ctvVisibleTextDescription = false
                toggleView.ctvVisibleLine = false
                // idResTitle is a string resource id, resolved through the view's context at bind
                // time.
                toggleView.ctvTextLabel = toggleView.context.getString(audioRecording.idResTitle)
                toggleView.ctvStyleTextLabel = R.style.TextViewToggleSettingLabel
                toggleView.ctvSwitchEnabled = audioRecording.isEnabled
                // The switch state and the icon follow the same isEnabled flag: true gives
                // ic_toggle_on and false gives ic_toggle_off.
                toggleView.ctvDrawableEndId = if (audioRecording.isEnabled) {
                    com.example.zxing.R.drawable.ic_toggle_on
                } else {
                    com.example.zxing.R.drawable.ic_toggle_off
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
    }
}
