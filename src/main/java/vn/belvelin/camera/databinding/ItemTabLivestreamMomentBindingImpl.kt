/*
 * Binds one livestream moment item. A Moment drives the thumbnail, title, time text and the
 * visibility of the play, select, download and camera-name views, while two lambdas receive
 * clicks. Each setter stores its value, ORs a dirty bit (0x1 moment, 0x2 item click, 0x4 item
 * play, 0x8 full invalidation) and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views those bits call for. Click listeners are attached
 * once, on a full invalidation, and route through _internalCallbackOnClick, which reads the
 * current lambdas at click time, so replacing a lambda needs no view update.
 */
package vn.belvelin.camera.databinding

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
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.utils.binding.loadMomentImage
import vn.belvelin.camera.utils.binding.setMomentTitle
import vn.belvelin.camera.utils.binding.setVisibilityDeferred

class ItemTabLivestreamMomentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTabLivestreamMomentBinding(
    bindingComponent, root,
    bindings[5] as AppCompatImageView, bindings[6] as AppCompatImageView,
    bindings[8] as AppCompatImageView, bindings[4] as AppCompatImageView,
    bindings[3] as MaterialCardView, bindings[2] as TextView, bindings[1] as TextView,
    bindings[7] as TextView
), OnClickListener.Listener {
    /**
     * Starts with every bit set, but init replaces it with 0x8 through invalidateAll before any
     * binding runs.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: callback2 (id
     * 1) goes on the card, callback3 (id 2) on the play icon and callback4 (id 3) on the download
     * icon.
     */
    val callback4: OnClickListener
    val callback2: OnClickListener
    val callback3: OnClickListener

    /**
     * mapBindings collects the 9 tagged views into the array whose indices the primary constructor
     * casts, so the count and every index must agree with the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null)
    )

    init {
        // Clears the tags that mapBindings used to find these views, including the root layout's
        // tag.
        playIcon.tag = null
        selectIv.tag = null
        downloadIv.tag = null
        thumbnailMomentImg.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        cardMoment.tag = null
        descriptionTv.tag = null
        timeView.tag = null
        cameraNameTv.tag = null
        setRootTag(root);
        callback4 = OnClickListener(this, 3)
        callback2 = OnClickListener(this, 1)
        callback3 = OnClickListener(this, 2)
        // Marks everything dirty, so the first executeBindings attaches the listeners and binds
        // whatever moment is set.
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone makes executeBindings attach the listeners
                // and, through the 0x9 mask, redo every moment-driven view.
                mDirtyFlags = 0x8L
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

    /**
     * Routes a value by its binding id (95 moment, 113 item click, 112 item play) and returns
     * false for any other id, so the caller learns this layout does not declare it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (95 == variableId) {
            setMoment(variable as Moment?)
        }
        else if (113 == variableId) {
            setOnItemClick(variable as Function0<Unit>?)
        }
        else {
            if (112 != variableId) {
                return false
            }
            setOnItemPlay(variable as Function0<Unit>?)
        }
        return true;
    }

    /**
     * Bit 0x1 falls inside the 0x9 mask that executeBindings uses for every moment-driven view.
     */
    override fun setMoment(Moment: Moment?) {
        this.mMoment = Moment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * executeBindings never tests bit 0x2; the new lambda is read when a click arrives.
     */
    override fun setOnItemClick(OnClick: (() -> Unit)?) {
        this.mOnItemClick = OnClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    override fun setOnItemPlay(OnClick: (() -> Unit)?) {
        this.mOnItemPlay = OnClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public override fun executeBindings() {
        var dirtyFlags : Long
        // Reading and clearing the bits in one locked step means a setter called during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val Moment : Moment? = moment
        val momentFlags = dirtyFlags and 0x9L
        val visibilityControls : Boolean
        val isRead : Boolean
        val statusVisibility : Boolean
        val downloadVisibility : Boolean
        val timeText : String?
        if (momentFlags != 0L) {
            val isDownload : Boolean
            if (Moment != null) {
                isDownload = Moment.isDownload
                // The play icon shows for checked moments or non-videos, and the camera name for
                // unchecked moments or non-videos. For example, a checked video shows play and
                // hides the name, an unchecked video does the reverse, and a photo shows both.
                visibilityControls = Moment.isChecked || !Moment.isVideo
                isRead = Moment.isRead
                statusVisibility = !Moment.isChecked || !Moment.isVideo
                timeText = Moment.getTimeText()
            }
            else {
                // A null moment yields false for every visibility and null time text.
                timeText = null
                isDownload = false
                visibilityControls = false
                statusVisibility = false
                isRead = false
            }
            if (momentFlags != 0L) {
                // 0x20 marks a read moment, 0x10 an unread one
                if (isRead) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // The download icon is visible only while the moment is not yet downloaded.
            downloadVisibility = !isDownload
        }
        else {
            timeText = null
            downloadVisibility = false
            visibilityControls = false
            statusVisibility = false
            isRead = false
        }
        // isChecked is read only for unread moments (bit 0x10); a read moment hides the badge
        // whatever its checked state.
        val checked = if ((dirtyFlags and 0x10L) != 0L && Moment != null) Moment.isChecked else false
        val bindFlags = dirtyFlags and 0x9L
        // The select badge shows only for an unread, unchecked moment: isRead false and isChecked
        // false give !(false || false) = true, and any read or checked moment gives false.
        val newBadgeVisibility = if (bindFlags != 0L) !(if (isRead) true else checked) else false
        // Listeners are attached only on a full invalidation, not on each moment change.
        if ((dirtyFlags and 0x8L) != 0L) {
            playIcon.setOnClickListener(callback3)
            downloadIv.setOnClickListener(callback4)
            cardMoment.setOnClickListener(callback2)
        }
        // loadMomentImage and setMomentTitle run only when a moment is set.
        if (bindFlags != 0L) {
            playIcon.setVisibilityDeferred(visibilityControls)
            selectIv.setVisibilityDeferred(newBadgeVisibility)
            downloadIv.setVisibilityDeferred(downloadVisibility)
            if (Moment != null) {
                // A video passes drawable_moment_thumbnail_dark as both resource arguments; any
                // other moment passes ic_holder_image_dark as the last one.
                thumbnailMomentImg.loadMomentImage(Moment, arrayListOf(Moment.thumbnail), R.drawable.drawable_moment_thumbnail_dark, if (Moment.isVideo) R.drawable.drawable_moment_thumbnail_dark
                    else com.example.zxing.R.drawable.ic_holder_image_dark)
                descriptionTv.setMomentTitle(Moment)
            }
            // Also runs for a null moment, which sets the time view's text to null.
            TextViewBindingAdapter.setText(timeView, timeText)
            cameraNameTv.setVisibilityDeferred(statusVisibility)
        }
    }

    /**
     * Ids 1 (card) and 2 (primary action) both run mOnItemClick; 3 (download button) runs
     * mOnItemPlay.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                mOnItemClick?.invoke()
            }
            2 -> {
                mOnItemClick?.invoke()
            }
            3 -> {
                mOnItemPlay?.invoke()
            }
        }
    }

    /**
     * This binding observes no fields, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
