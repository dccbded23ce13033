/*
 * Binds a user-access-control row from a UAC.UserInfo, putting the name in primaryView (with a
 * placeholder when the name is empty) and the phone in secondaryView. setUserInfo stores the
 * value, ORs bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock and rebinds both views when either bit is set.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.ui.uac.uac.main.UAC

class ItemUserAccessControlBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemUserAccessControlBinding(
    bindingComponent, root, bindings[1] as AppCompatTextView, bindings[2] as AppCompatTextView
) {
    /**
     * Starts with every bit set; init narrows it to 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings must yield 3 entries: the root ConstraintLayout at index 0, primaryView at 1 and
     * secondaryView at 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.primaryView.tag = null
        this.secondaryView.tag = null
        setRootTag(root);
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true;
        // 157 is the binding id of userInfo; any other id returns false.
        if (157 == variableId) {
            setUserInfo(variable as UAC.UserInfo?)
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun setUserInfo(UserInfo: UAC.UserInfo?) {
        this.mUserInfo = UserInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    public override fun executeBindings() {
        val dirtyFlags : Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val UserInfo : UAC.UserInfo? = userInfo
        val bindFlags = dirtyFlags and 0x3L
        // The phone is null when no user is set, which clears secondaryView below.
        val dynamicTitle : String? = if (bindFlags != 0L && UserInfo != null) UserInfo.phone else null
        if (bindFlags != 0L) {
            val nameView = primaryView
            // With no user, the name view is left as it was, keeping its last text and color.
            if (UserInfo != null) {
                val title = UserInfo.name
                // an empty owner name shows a placeholder in the inactive color
                if (title.length == 0) {
                    nameView.setText(R.string.text_onwer_name_empty)
                    nameView.setTextColor(ContextCompat.getColor(nameView.context, R.color.color_item_menu_inactive))
                }
                else {
                    nameView.text = title
                    // A non-empty name uses the normal label color, which also replaces the
                    // inactive color left by an earlier empty name.
                    nameView.setTextColor(ContextCompat.getColor(nameView.context, R.color.color_text_label))
                }
            }
            TextViewBindingAdapter.setText(secondaryView, dynamicTitle)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
