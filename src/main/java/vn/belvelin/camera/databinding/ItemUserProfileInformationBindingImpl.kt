/*
 * Binds one profile row from a ProfileInformation, filling the title and value views.
 * setProfileInformation stores the row, ORs bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and rebinds both views when
 * either bit is set. The only case that shows a placeholder instead of the value is a row titled
 * with the profile_name string whose value is empty.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.user.ProfileInformation

/**
 * Binds one profile row: labelView holds the row title and valueView its value.
 */
class ItemUserProfileInformationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemUserProfileInformationBinding(
    bindingComponent, root, bindings[1] as AppCompatTextView, bindings[2] as AppCompatTextView
) {
    /**
     * Starts with every bit set; init narrows it to 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        (bindings[0] as LinearLayout).tag = null
        this.labelView.tag = null
        this.valueView.tag = null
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
        // 125 is the binding id of profileInformation; any other id returns false.
        if (125 == variableId) {
            setProfileInformation(variable as ProfileInformation?)
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun setProfileInformation(ProfileInformation: ProfileInformation?) {
        this.mProfileInformation = ProfileInformation
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    public override fun executeBindings() {
        val dirtyFlags : Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val ProfileInformation : ProfileInformation? = profileInformation
        val bindFlags = dirtyFlags and 0x3L
        // A null row gives a null title, which clears labelView; valueView is then left as it was.
        val dynamicTitle : String? = if (bindFlags != 0L && ProfileInformation != null) ProfileInformation.title else null
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(labelView, dynamicTitle)
            val valueView = valueView
            if (ProfileInformation != null) {
                val value = ProfileInformation.value
                if (value.length == 0) {
                    // an empty name row shows a placeholder in the inactive color
                    val string = valueView.context.getString(R.string.profile_name)
                    // The match compares the localized title text. For example, an empty value
                    // under a title equal to getString(R.string.profile_name) shows the
                    // placeholder, while an empty value under any other title falls through and
                    // sets empty text in the text_description color.
                    if (ProfileInformation.title == string) {
                        valueView.setText(R.string.text_onwer_name_empty)
                        valueView.setTextColor(ContextCompat.getColor(valueView.context, R.color.color_item_menu_inactive))
                        // Returning here skips the value and color assignments below, which would
                        // otherwise overwrite the placeholder.
                        return
                    }
                }
                valueView.text = value
                valueView.setTextColor(ContextCompat.getColor(valueView.context, R.color.text_description))
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
