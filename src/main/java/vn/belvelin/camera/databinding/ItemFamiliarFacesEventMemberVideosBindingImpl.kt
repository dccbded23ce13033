/*
 * Binds a Moment to a list item's thumbnail, read badge, camera-name, description and time text
 * views. setMoment and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, reads the moment's
 * fields and writes the views. The views in slots 6, 7 and 8 are found through sViewsWithIds and
 * handed to the parent class. This class never changes them.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.utils.binding.loadMomentImage

class ItemFamiliarFacesEventMemberVideosBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFamiliarFacesEventMemberVideosBinding(
    bindingComponent,
    root,
    bindings[8] as AppCompatImageView,
    bindings[6] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[5] as AppCompatImageView,
    bindings[7] as MaterialCardView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[1] as TextView
) {

    // Bit 0: moment changed, bit 1: full rebind requested.
    var mDirtyFlags = -1L

    /**
     * mapBindings walks the root into a 9-slot array, using tags and the sViewsWithIds table. The
     * private constructor then casts that array by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to find each bound view and tags the root with this
     * binding. invalidateAll then replaces the initial -1 with the full-rebind bit, so the first
     * pass fills every view.
     */
    init {
        imageFrame.tag = null
        imageBadge.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        textName.tag = null
        textCount.tag = null
        textDate.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The moment is stored before its bit is set, so any pass that sees the bit also reads the new
     * value.
     */
    override fun setMoment(moment: Moment?) {
        this.mMoment = moment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 95 is the same id that setVariable accepts for the moment.
        notifyPropertyChanged(95)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Takes and clears the flags in one locked step. A setter that runs after this sets new
        // bits and schedules another pass rather than being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val moment: Moment? = this.mMoment
        var momentIsReadViewVisibility = 0
        var momentCameraName: String? = null
        var momentDescription: String? = null
        var momentTimeText: String? = null
        // The 0x3 mask matches either a moment change (bit 0) or a full rebind (bit 1).
        if ((dirtyFlags and 0x3L) != 0L) {
            var momentIsRead = false
            if (moment != null) {
                momentIsRead = moment.isRead
                momentTimeText = moment.getTimeText()
                momentDescription = moment.description
                momentCameraName = moment.cameraName
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                // Records in the local copy only which branch isRead took. 0x8 is set when the
                // moment is read and 0x4 when it is not.
                dirtyFlags = dirtyFlags or (if (momentIsRead) 0x8L else 0x4L)
            }
            // The badge stays VISIBLE (0) for a read moment and becomes INVISIBLE otherwise. A
            // null moment counts as unread and so hides the badge.
            if (!momentIsRead) {
                momentIsReadViewVisibility = View.INVISIBLE
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // A moment must already be set before any pass with bit 0 or 1. Videos use the
            // moment-thumbnail drawable as the fallback, and other moments use the holder image
            // from the zxing module's resources.
            imageFrame.loadMomentImage(moment!!, arrayListOf(moment.thumbnail), R.drawable.drawable_moment_thumbnail, if (moment.isVideo) R.drawable.drawable_moment_thumbnail else com.example.zxing.R.drawable.ic_holder_image)
            imageBadge.visibility = momentIsReadViewVisibility
            // The camera name is shown with a leading "#", for example "Door" becomes "#Door".
            textName.text = "#" + momentCameraName
            TextViewBindingAdapter.setText(textCount, momentDescription)
            TextViewBindingAdapter.setText(textDate, momentTimeText)
        }
    }

    /**
     * Reports pending work while any dirty bit, including the initial -1, is still set.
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
     * Assigns rather than ORs 0x2. Any pending bit 0 is dropped, but 0x2 alone still passes the
     * 0x3 mask and rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true only for id 95. Any other id leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (95 == variableId) {
            setMoment(variable as Moment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Maps the three layout ids to binding slots 6, 7 and 8. The private constructor casts those
     * slots to the two image views and the card.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.image_options, 6)
            sViewsWithIds.put(R.id.mtr_video, 7)
            sViewsWithIds.put(R.id.image_atc, 8)
        }
    }
}
