/*
 * Binds a ProfileCompany to a settings row. The row holds a MyProfileLayout avatar (initial,
 * color, name style, size, bottom margin), an icon view, a label, a divider, and a click listener
 * on the root ConstraintLayout. setProfileCompany (variable id 94) marks 0x1, setClickListener (id
 * 116) marks 0x2, and invalidateAll sets 0x4. executeBindings updates the profile views for mask
 * 0x5 and the listener for mask 0x6, so each setter refreshes only its own views.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.utils.binding.setViewMargins
import vn.belvelin.camera.domain.entities.user.ProfileCompany
import vn.belvelin.camera.utils.binding.setDrawableResDeferred
import vn.belvelin.camera.widgets.MyProfileLayout

/**
 * Index 1 is the MyProfileLayout, 3 the image view, 2 the text view and 4 a plain View, passed to
 * the superclass in that order; index 0 becomes rootLayout in init.
 */
open class ItemMainSettingProfileBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    ItemMainSettingProfileBinding(
        component, view,
        bindings[1] as MyProfileLayout,
        bindings[3] as AppCompatImageView,
        bindings[2] as AppCompatTextView,
        bindings[4] as View
    ) {
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Seven slots: 0 to 4 are the bound views, and 5 and 6 come from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

    final override fun setProfileCompany(profileCompany: ProfileCompany?) {
        this.mProfileCompany = profileCompany
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    final override fun setClickListener(clickListener: View.OnClickListener?) {
        this.mClickListener = clickListener
        // The listener has its own bit, so it can change without reapplying the profile views.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
        notifyPropertyChanged(116)
        super.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // 0x4 belongs to both masks, so a full invalidate refreshes the profile views and the
            // listener.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Ids 94 and 116 route to the two setters, and any other id returns false.
        if (94 == variableId) {
            setProfileCompany(variable as ProfileCompany?)
        } else if (116 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val profileCompany = this.mProfileCompany
        val clickListener = this.mClickListener
        var profileCompanyDividerVisibility: Int = 0
        var javaLangStringProfileCompanyName: String? = null
        var profileCompanyIconRes: Int = 0
        var profileCompanyIconVisibility: Int = 0
        // When the profile is null these defaults apply: both visibilities are 0, which equals
        // View.VISIBLE, so the icon and divider are shown, with drawable resource 0 and a null
        // label.
        if (dirtyFlags and 0x5L != 0L) {
            if (profileCompany != null) {
                // read profileCompany.dividerVisibility
                profileCompanyDividerVisibility = profileCompany.dividerVisibility
                // read profileCompany.iconRes
                profileCompanyIconRes = profileCompany.iconRes
                // read profileCompany.name
                javaLangStringProfileCompanyName = profileCompany.name
                // read profileCompany.iconVisibility
                profileCompanyIconVisibility = profileCompany.iconVisibility
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            // The avatar, name style and margin change only for a non-null profile, while the four
            // lines after this block run either way.
            if (profileCompany != null) {
                this.profileLayout.setCharacterName(profileCompany.characterName)
                this.profileLayout.setBackgroundColorAvatar(profileCompany.avatarColor)
                this.profileLayout.nameView.setTextAppearance(
                    this.profileLayout.getContext(),
                    profileCompany.nameTextAppearance
                )
                // iconVisibility is applied both through the profile layout here and to iconView
                // after the block.
                this.profileLayout.setVisibilityIcon(profileCompany.iconVisibility)
                // getDimensionPixelSize converts the dimension resource to whole pixels by
                // rounding, so 47.6 becomes 48.
                val avatarSize: Int =
                    this.profileLayout.getContext().getResources().getDimensionPixelSize(profileCompany.avatarSizeRes)
                val v = this.profileLayout.avatar
                // Width and height get the same size, which keeps the avatar square, and
                // invalidate redraws it at that size.
                v.circleWidth = avatarSize
                v.circleHeight = avatarSize
                v.invalidate()
                // Three of the four margin arguments are zero; only the last comes from
                // profileCompany.marginBottom.
                setViewMargins(
                    this.profileLayout,
                    0f,
                    0f,
                    0f,
                    profileCompany.marginBottom
                )
            }
            this.iconView.setVisibility(profileCompanyIconVisibility)
            iconView.setDrawableResDeferred(profileCompanyIconRes)
            TextViewBindingAdapter.setText(labelText, javaLangStringProfileCompanyName)
            dividerView.setVisibility(profileCompanyDividerVisibility)
        }
        // Example: setClickListener alone leaves flags 0x2; 0x2 and 0x5 is 0, so the profile views
        // are skipped, and 0x2 and 0x6 is 2, so only the listener changes.
        if (dirtyFlags and 0x6L != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
    }

    /**
     * Assigned from slot 0 in init; it is the view that receives the row's click listener.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // These ids place two more views at slots 5 and 6 of the mapped array.
            sViewsWithIds.put(R.id.gl_text, 5)
            sViewsWithIds.put(R.id.barrier, 6)
        }
    }

    init {
        this.profileLayout.setTag(null)
        this.iconView.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.labelText.setTag(null)
        this.dividerView.setTag(null)
        setRootTag(view)
        // Sets 0x4 to schedule the first full bind.
        invalidateAll()
    }
}
