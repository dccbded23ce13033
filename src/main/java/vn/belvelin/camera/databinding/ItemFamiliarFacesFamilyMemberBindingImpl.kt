/*
 * Binds a FamiliarFace.FamilyMember to a circular avatar, a selection mark and a name label.
 * Setting the member or calling invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits under the lock and styles the avatar from the member's
 * status. A status of 1 gives dimmed background and tint colours, a disabled-style stroke and a
 * disabled avatar. Any other status gives transparent fills, a green stroke and an enabled avatar.
 * isSelect decides whether the mark is hidden.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.domain.entities.familiarFaces.setFamiliarFaceText
import vn.belvelin.camera.utils.binding.loadCircleImage
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.binding.setEnabledSafe
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.binding.setTintColorRes

class ItemFamiliarFacesFamilyMemberBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFamiliarFacesFamilyMemberBinding(
    bindingComponent,
    root,
    bindings[1] as ShapeableImageView,
    bindings[3] as TextView
) {

    // Bit 0: family member changed, bit 1: full rebind requested.
    var mDirtyFlags = -1L
    /**
     * The selection-mark image in slot 2. It is hidden whenever the member is not selected.
     */
    val mboundView2: ShapeableImageView

    /**
     * There is no id table, so all 4 slots are found through the layout's binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * Clears the mapping tags, tags the root with this binding, and forces a full first pass
     * through invalidateAll.
     */
    init {
        imageAvatar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mboundView2 = bindings[2] as ShapeableImageView
        mboundView2.tag = null
        textName.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the member before marking bit 0, so the next pass reads the new value. It then
     * notifies observers with id 63, the id setVariable accepts.
     */
    override fun setFamilyMember(familyMember: FamiliarFace.FamilyMember?) {
        this.mFamilyMember = familyMember
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshots and clears the flags atomically. Later setter calls schedule another pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val familyMember: FamiliarFace.FamilyMember? = this.mFamilyMember
        var strokeColor = 0
        // A nonzero value means the member changed (bit 0) or a full rebind was asked for (bit 1).
        val changed = dirtyFlags and 0x3L
        var familyMemberAvatar: String? = null
        var tintColor = 0
        var backgroundColor = 0
        var notSelected = false
        var enabled = false
        if (changed != 0L) {
            var familyMemberIsSelect = false
            var familyMemberStatus = 0
            // With a null member the defaults stay in place: colour resources 0, isSelect false
            // and status 0. The mark is therefore hidden and the avatar enabled.
            if (familyMember != null) {
                familyMemberAvatar = familyMember.avatar
                familyMemberIsSelect = familyMember.isSelect
                familyMemberStatus = familyMember.status
                // Example: status 1 gives neutral90_opacity60 for both background and tint, the
                // disable stroke, and enabled false. Status 0 or 2 gives transparent, green20, and
                // enabled true.
                backgroundColor =
                    if (familyMemberStatus == 1) R.color.ref_palette_neutral90_opacity60 else R.color.transparent
                tintColor =
                    if (familyMemberStatus == 1) R.color.ref_palette_neutral90_opacity60 else R.color.transparent
                strokeColor =
                    if (familyMemberStatus == 1) R.color.v5_color_facial_recognition_disable_stroke_avatar else R.color.ref_palette_green20
            }
            notSelected = !familyMemberIsSelect
            enabled = familyMemberStatus != 1
        }
        if (changed != 0L) {
            // The stroke, tint, enabled state, image and background are all applied to the same
            // avatar view on every changed pass.
            imageAvatar.setStrokeColorResource(strokeColor)
            setTintColorRes(imageAvatar, tintColor)
            setEnabledSafe(imageAvatar, enabled)
            loadCircleImage(imageAvatar, familyMemberAvatar)
            imageAvatar.setBackgroundColorRes(backgroundColor)
            mboundView2.setHiddenDeferred(notSelected)
            // The name is written only for a non-null member. Binding null leaves the previous
            // text on screen.
            familyMember?.let { textName.setFamiliarFaceText(it) }
        }
    }

    /**
     * Stays true until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with the full-rebind bit and schedules a pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 63 is accepted. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (63 == variableId) {
            setFamilyMember(variable as FamiliarFace.FamilyMember?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
