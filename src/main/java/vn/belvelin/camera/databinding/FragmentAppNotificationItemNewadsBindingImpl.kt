/*
 * Binds an AppNotificationInfo.NewAds item onto one CustomToggleView that shows a label, a
 * description and a switch, with the group heading hidden. setNewAds or setVariable stores the
 * item, marks bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then swaps the flags
 * to 0 under the lock, writes the text, the switch and the end drawable, and finally calls
 * resetMargins on the toggle. Because init calls invalidateAll, one full pass is queued before any
 * item exists.
 */
package vn.belvelin.camera.databinding

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.widgets.setting.CustomToggleView

class FragmentAppNotificationItemNewadsBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentAppNotificationItemNewadsBinding(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as CustomToggleView) {
    // 0x1: item changed, 0x2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // mapBindings has already used this tag to find the toggle. It is cleared, and setRootTag
        // marks the root with this binding.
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
        // Only this id is bound; for any other id the method reports false and does nothing.
        if (99 == variableId) {
            setNewAds(variable as AppNotificationInfo.NewAds?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setNewAds(newAds: AppNotificationInfo.NewAds?) {
        this.mNewAds = newAds
        // Setting the bit under the lock that executeBindings uses to clear it means an update
        // during a bind is not lost.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(99)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var res: Int

        var autoAlertDescription: String?
        var autoAlertName: String?

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The local copy is read once, so every use below refers to the same item object.
        var newAds = newAds
        // Example: flags 1 after a set, 2 after invalidateAll, and 3 after both all pass the 0x3
        // mask.
        if (dirtyFlags and 0x3L != 0L) {
            val context: Context = toggleView.context

            // A null item skips all writes, so the toggle keeps its previous content.
            if (newAds != null) {
                toggleView.ctvVisibleTextGroupName = false

                toggleView.ctvStyleTextLabel = R.style.V5AutoDetectionTextEnable
                autoAlertName = context.getString(R.string.text_app_setting_noti_news_offer)
                toggleView.ctvTextLabel = autoAlertName

                toggleView.ctvStyleTextDescription = R.style.V5DescriptionText
                autoAlertDescription = context.getString(R.string.text_app_setting_noti_news_offer_description)
                toggleView.ctvTextDescription = autoAlertDescription

                toggleView.ctvSwitchEnabled = newAds.value

                // newAds.value is read twice, once for the switch and once here; true gives
                // ic_toggle_on and false gives ic_toggle_off.
                res = if (newAds.value) com.example.zxing.R.drawable.ic_toggle_on else com.example.zxing.R.drawable.ic_toggle_off

                toggleView.ctvDrawableEndId = res

                // with(CustomToggleView) brings the companion object's scope into view so that
                // resetMargins can be called on the toggle. It runs after all the other properties
                // are set.
                with(CustomToggleView) { toggleView.resetMargins() }
            }
        }
    }
}
