/*
 * Shows a detected stranger: two images loaded from the StrangerInfo, a line with the camera name,
 * a line with the detection time, and two action buttons held for the caller. setStranger stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. Each view update there also requires a
 * non-null stranger, so with none set the views keep what they last showed. The time line turns
 * epoch seconds into a local 24-hour string.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import ftel.cmr.camera.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerInfo
import vn.belvelin.camera.utils.binding.loadStrangerBackground
import vn.belvelin.camera.utils.binding.loadStrangerFace
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class FragmentFamiliarFaceStrangerInfoBindingImpl : FragmentFamiliarFaceStrangerInfoBinding {

    // dirty flag
    var mDirtyFlags: Long = -1

    /**
     * There are nine slots. Slots 1 to 4 are the tagged avatar, cover, name and info views. Slots
     * 5 to 8 are the close bar, the snackbar host and the two buttons, found by the ids in
     * sViewsWithIds. Slot 0 is the root.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>): super(bindingComponent, root
        , bindings[8] as ButtonProgressBarView?
        , bindings[7] as ButtonProgressBarView?
        , bindings[1] as ShapeableImageView?
        , bindings[2] as ShapeableImageView?
        , bindings[3] as TextView?
        , bindings[4] as TextView?
        ) {
        this.avatarImage.tag = null
        this.coverImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.nameText.tag = null
        this.infoText.tag = null
        setRootTag(root)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 142 is the only variable accepted, and any other id returns false.
        if (142 == variableId) {
            setStranger(variable as StrangerInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setStranger(stranger: StrangerInfo?) {
        this.mStranger = stranger
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(142)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val stranger = this.mStranger
        // The dirty bits are cleared before this test, so a pass with a null stranger consumes
        // them and leaves both images untouched.
        if ((dirtyFlags and 0x3L) != 0L && stranger != null) {

                // Both loaders take a non-null stranger, so they run only once one is set.
                this.avatarImage.loadStrangerBackground(stranger)
                this.coverImage.loadStrangerFace(stranger)

        }
        if ((dirtyFlags and 0x3L) != 0L && stranger != null) {
            // This block runs only when a stranger is set, so the text views are left untouched
            // otherwise; the let block below relies on that smart cast.
            nameText.setText(String.format(nameText.context.getString(R.string.v5_text_address_detect_stranger), stranger!!.cameraName))
            infoText.setText(String.format(infoText.context.getString(R.string.v5_text_time_detect_stranger), stranger.let{

                // detection time is stored in seconds
                var timeInMillis : Long? = stranger.timeDetectStranger
                try {
                    // A null or 0 detection time gives null as the format argument instead of a
                    // date string.
                    if (timeInMillis == null || timeInMillis == 0L) {
                        return@let null
                    }
                    val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
                    // Seconds become milliseconds here, so 90 becomes 90000. Calendar.getInstance
                    // with a locale uses the default time zone.
                    calendar.timeInMillis = timeInMillis * 1000L
                    val today: java.util.Date = calendar.time
                    val hourFormat: SimpleDateFormat =
                        SimpleDateFormat("HH:mm:ss - dd/MM/yyyy", Locale.getDefault())
                    val result: String = hourFormat.format(today)
                    return@let result
                }
                catch (e: Exception){
                    e.printStackTrace()
                }

                return@let null
            }))
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appbar_close, 5)
            sViewsWithIds.put(R.id.coordinator_snack_bar, 6)
            sViewsWithIds.put(R.id.button_add_new, 7)
            sViewsWithIds.put(R.id.button_add_existing, 8)
        }
    }
}
