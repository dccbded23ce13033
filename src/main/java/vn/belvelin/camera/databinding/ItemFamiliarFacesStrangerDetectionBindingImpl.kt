/*
 * Binds a StrangerDetection.Stranger to a circular avatar and two status icons, and forwards
 * avatar taps to a no-argument callback. The status picks the look. Status 2 dims the avatar and
 * gives it a disable stroke. Status 1 shows the icon in slot 3. Status 0 shows the icon in slot 2
 * and is the only status that leaves the avatar enabled. The click listener is attached only on a
 * full rebind. It reads the current callback at tap time, so changing the callback does not
 * require redrawing any view.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.utils.binding.loadCircleImage
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.binding.setEnabledSafe
import vn.belvelin.camera.utils.binding.setTintColorRes

class ItemFamiliarFacesStrangerDetectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFamiliarFacesStrangerDetectionBinding(
    bindingComponent,
    root,
    bindings[1] as ShapeableImageView
), OnClickListener.Listener {

    // Bit 0: stranger changed, bit 1: callback changed, bit 2: full rebind requested.
    var mDirtyFlags = -1L
    /**
     * Icon that is visible only for status 0.
     */
    val mboundView2: AppCompatImageView
    /**
     * Icon that is visible only for status 1.
     */
    val mboundView3: AppCompatImageView
    /**
     * Click relay with source id 1. Taps on the avatar come back through _internalCallbackOnClick.
     */
    val mCallback1: OnClickListener

    /**
     * There is no id table, so all 4 slots are found through binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * mCallback1 is built before invalidateAll, so the first full pass can attach it to the
     * avatar.
     */
    init {
        imageAvatar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mboundView2 = bindings[2] as AppCompatImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.tag = null
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * sourceId is not checked because there is only one relay. A tap does nothing while no
     * callback is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val callback = this.callback
        if (callback != null) {
            callback.invoke()
        }
    }

    /**
     * Bit 0x2 lies outside both masks in executeBindings, so a new callback changes no view. It is
     * simply picked up on the next tap.
     */
    override fun setCallback(callback: Function0<*>?) {
        this.mCallback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(114)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshots and clears the flags under the lock.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val stranger: StrangerDetection.Stranger? = this.mStranger
        var fillColor = 0
        var strangerImageUrl: String? = null
        // The 0x5 mask covers a stranger change (bit 0) and a full rebind (bit 2).
        val changed = dirtyFlags and 0x5L
        val isStatus0: Boolean
        val strokeColor: Int
        val statusOneVisibility: Int
        val statusZeroVisibility: Int
        if (changed != 0L) {
            var strangerStatus = 0
            // A null stranger counts as status 0 with no image URL. The avatar is enabled and the
            // slot-2 icon is shown.
            if (stranger != null) {
                strangerStatus = stranger.status
                strangerImageUrl = stranger.getImageUrl()
            }
            val isStatus2 = strangerStatus == 2
            val isStatus1 = strangerStatus == 1
            isStatus0 = strangerStatus == 0
            if (changed != 0L) {
                // Bits 0x8 to 0x400 only record in the local copy which branch each status test
                // took.
                dirtyFlags = if (isStatus2) {
                    dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags or 0x8L or 0x20L
                }
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isStatus1) 0x100L else 0x80L)
            }
            if ((dirtyFlags and 0x5L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isStatus0) 0x400L else 0x200L)
            }
            // Examples. Status 2 gives the disable stroke, the neutral90_opacity60 fill, both
            // icons GONE and a disabled avatar. Status 1 gives green20, transparent, the slot-3
            // icon visible and a disabled avatar. Status 0 gives green20, transparent, the slot-2
            // icon visible and an enabled avatar.
            strokeColor =
                if (isStatus2) R.color.v5_color_facial_recognition_disable_stroke_avatar else R.color.ref_palette_green20
            fillColor = if (isStatus2) R.color.ref_palette_neutral90_opacity60 else R.color.transparent
            statusOneVisibility = if (isStatus1) View.VISIBLE else View.GONE
            statusZeroVisibility = if (isStatus0) View.VISIBLE else View.GONE
        } else {
            // These placeholders only satisfy definite assignment. The views are written only when
            // the 0x5 mask matches.
            statusZeroVisibility = 0
            strokeColor = 0
            isStatus0 = false
            statusOneVisibility = 0
        }
        if ((0x5L and dirtyFlags) != 0L) {
            imageAvatar.setBackgroundColorRes(fillColor)
            imageAvatar.setStrokeColorResource(strokeColor)
            // The same fill resource is used for both the background and the tint.
            setTintColorRes(imageAvatar, fillColor)
            loadCircleImage(imageAvatar, strangerImageUrl)
            setEnabledSafe(imageAvatar, isStatus0)
            mboundView2.visibility = statusZeroVisibility
            mboundView3.visibility = statusOneVisibility
        }
        // The listener is attached only when bit 2 is set, that is after construction or
        // invalidateAll.
        if ((dirtyFlags and 0x4L) != 0L) {
            imageAvatar.setOnClickListener(mCallback1)
        }
    }

    /**
     * Stores the stranger, marks bit 0 and notifies with id 141, the id setVariable routes here.
     */
    override fun setStranger(stranger: StrangerDetection.Stranger?) {
        this.mStranger = stranger
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(141)
        super.requestRebind()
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
     * Replaces the flags with bit 2. This repaints everything and re-attaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Id 141 sets the stranger and id 114 sets the callback. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (141 == variableId) {
            setStranger(variable as StrangerDetection.Stranger?)
        } else {
            if (114 != variableId) {
                return false
            }
            setCallback(variable as Function0<*>?)
        }
        return true
    }

    /**
     * No observable fields are tracked.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
