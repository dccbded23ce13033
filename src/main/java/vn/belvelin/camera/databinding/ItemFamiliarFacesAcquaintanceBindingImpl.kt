/*
 * Binds a familiar-face acquaintance row: avatar colors, enabled state and image, a selection
 * indicator and the name text, all derived from the member's status and isSelect. setMember sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the bits, computes every value first and then applies them in a second block. There is no click
 * handling here.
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

class ItemFamiliarFacesAcquaintanceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFamiliarFacesAcquaintanceBinding(bindingComponent, root, bindings[1] as ShapeableImageView, bindings[3] as TextView) {

    var mDirtyFlags: Long = -1L
    /**
     * Second image view, at index 2, whose visibility tracks the member's isSelect flag.
     */
    val mAvatarView: ShapeableImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)) {
    }

    /**
     * Four views are mapped: 0 is the root, 1 is avatarImage, 2 is mAvatarView and 3 is nameText.
     */
    init {
        avatarImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mAvatarView = bindings[2] as ShapeableImageView
        mAvatarView.setTag(null)
        nameText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setMember(member: FamiliarFace.AcquaintanceMember?) {
        this.mMember = member
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsSnapshot: Long
        synchronized(this) {
            dirtyFlagsSnapshot = mDirtyFlags
            mDirtyFlags = 0L
        }
        // With a null member these defaults apply: color resources 0, a null avatar, the avatar
        // enabled and the selection view hidden.
        var intVal1: Int = 0
        var intVal2: Int = 0
        var stringVal: String? = null
        var boolReceiver: Boolean = false
        var intVal3: Int = 0
        var boolVal4: Boolean = false
        var registeredMember: FamiliarFace.AcquaintanceMember? = member
        // Either the member bit or the invalidate bit triggers a full recompute, since every view
        // here depends only on the member.
        if (dirtyFlagsSnapshot and 0x3L != 0L) {
            var status = 0
            var isSelect = false
            if (registeredMember != null) {
                status = registeredMember!!.status
                isSelect = registeredMember!!.isSelect
                // Status 1 selects the disabled look: disabled stroke plus a semi-opaque neutral
                // background and tint. Any other status gets the green stroke with a transparent
                // background and tint.
                intVal1 = if (status == 1) R.color.v5_color_facial_recognition_disable_stroke_avatar else R.color.ref_palette_green20
                intVal2 = if (status == 1) R.color.ref_palette_neutral90_opacity60 else R.color.transparent
                stringVal = registeredMember!!.avatar
                intVal3 = if (status == 1) R.color.ref_palette_neutral90_opacity60 else R.color.transparent
            }
            // The avatar is enabled unless status is 1; a null member leaves status at 0 and so
            // enables it.
            boolReceiver = status != 1
            // The selection view is hidden whenever the member is not selected.
            boolVal4 = !isSelect
        }
        if (dirtyFlagsSnapshot and 0x3L != 0L) {
            avatarImage.setBackgroundColorRes(intVal2)
            avatarImage.setStrokeColorResource(intVal1)
            setTintColorRes(avatarImage, intVal3)
            setEnabledSafe(avatarImage, boolReceiver)
            loadCircleImage(avatarImage, stringVal)
            mAvatarView.setHiddenDeferred(boolVal4)
            // The name text is updated only for a non-null member; with null it keeps its previous
            // text.
            registeredMember?.let { nameText.setFamiliarFaceText(it) }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x2 alone covers the whole update, because both blocks test mask 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 2 (the member) is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (2 == variableId) {
            setMember(variable as FamiliarFace.AcquaintanceMember?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
