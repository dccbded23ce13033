/*
 * Shows a NotificationDetectionInfo.FamiliarFace item as one CustomToggleView row that carries a
 * styled group heading, a label and a switch, with no description or divider line. setFamiliarFace
 * or setVariable stores the item, sets dirty bit 0x1, notifies property observers and requests a
 * rebind. executeBindings then clears the flags under the object lock and writes the view from the
 * stored item. If a set arrives during a bind, it is picked up on the following pass.
 */
package vn.belvelin.camera.databinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemFamiliarFaceBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentAppNotificationItemFamiliarFaceBinding(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView) {
    // 0x1: item changed, 0x2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // The toggle was found through its layout tag during mapBindings; once the tag is cleared,
        // setRootTag links the root to this binding.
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
        // setVariable matches this single id; everything else returns false without touching
        // state. The same id is passed to notifyPropertyChanged in the setter.
        if (62 == variableId) {
            setFamiliarFace(variable as NotificationDetectionInfo.FamiliarFace?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFamiliarFace(familiarFace: NotificationDetectionInfo.FamiliarFace?) {
        this.mFamiliarFace = familiarFace
        // OR-ing keeps any pending full-rebind bit 0x2, so after invalidateAll followed by
        // setFamiliarFace the flags read 3.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var res: Int

        var familiarFaceDetectionGroupName: String?
        var familiarFaceDetectionName: String?
        var familiarFaceParsedEnabledView: Boolean

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The item is copied into the local siteCategory once, so the null check and the later
        // value read both see the same object.
        var siteCategory = familiarFace
        // Either bit matches mask 0x3. A call to invalidateAll alone (flags 2) still rebuilds the
        // whole row from the current item.
        if (dirtyFlags and 0x3L != 0L) {
            val context: Context = toggleView.context

            // With no item, nothing is written and the toggle keeps its earlier content.
            if (siteCategory != null) {
                // Here the group heading gets both a style and text, and the row is placed under
                // the advanced-detection heading string.
                toggleView.ctvStyleTextGroupName = R.style.V5AutoDetectionGroupText
                familiarFaceDetectionGroupName = context.getString(R.string.v5_text_app_setting_noti_detection_advanced)
                toggleView.ctvTextGroupName = familiarFaceDetectionGroupName

                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                familiarFaceDetectionName = context.getString(R.string.v5_text_app_setting_noti_detection_familiar_face)
                toggleView.ctvTextLabel = familiarFaceDetectionName

                toggleView.ctvVisibleTextDescription = false

                familiarFaceParsedEnabledView = siteCategory.value

                toggleView.ctvSwitchEnabled = familiarFaceParsedEnabledView

                // A true value gives ic_toggle_on and a false value gives ic_toggle_off, so the
                // end icon and ctvSwitchEnabled always agree.
                res = if (familiarFaceParsedEnabledView) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off

                toggleView.ctvDrawableEndId = res

                // The description and the divider line are both hidden, leaving only the heading,
                // the label and the switch.
                toggleView.ctvVisibleLine = false
            }
        }
    }
}
