/*
 * Shows a profile's date of birth in a text view, writing the formatted date and an input text
 * style only once a nonzero timestamp is present. setDateOfBirth stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock and acts when either bit is set. The date text is found by tag in
 * slot 1, and the choose-date image is found by id in slot 3.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.example.datepickerspinner.Utils
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.InputProfile

class FragmentFamiliarFaceItemInputDateOfBirthBindingImpl : FragmentFamiliarFaceItemInputDateOfBirthBinding {

    // dirty flag
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a five-slot array. Slot 0 is the root ConstraintLayout, slot 1 is the
     * tagged date text, and slots 2 to 4 come from the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>): super(bindingComponent, root
        , bindings[3] as AppCompatImageView?
        , bindings[1] as TextView?
        ) {
        this.dateText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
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
        // Id 56 is the only variable this binding takes, and any other id returns false.
        if (56 == variableId) {
            setDateOfBirth(variable as InputProfile.InputDateOfBirth?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setDateOfBirth(inputDateOfBirth: InputProfile.InputDateOfBirth?) {
        this.mDateOfBirth = inputDateOfBirth
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val inputDateOfBirth = this.mDateOfBirth
        var timestamp: Long = 0
        if ((dirtyFlags and 0x3L) != 0L) {

                // A null dateOfBirth keeps timestamp at 0, so it is handled the same way as an
                // unset date.
                if (inputDateOfBirth != null) {
                    // read inputDateOfBirth.dateOfBirth
                    timestamp = inputDateOfBirth.dateOfBirth
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // an unset date (0) leaves the placeholder text untouched
            if (timestamp != 0L) {
                val day = Utils.getDayByTimestamp(timestamp)
                val month = Utils.getMonthByTimestamp(timestamp)
                val year = Utils.getYearByTimestamp(timestamp)
                // The month from getMonthByTimestamp is raised by one before formatting, so a
                // returned 0 reaches formatDateString as 1.
                dateText.text = Utils.formatDateString(day, month+1, year)
                // The input text appearance is applied only together with a real date, so the
                // placeholder keeps its own style.
                TextViewCompat.setTextAppearance(dateText, R.style.V5TextInput)
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text_label, 2)
            sViewsWithIds.put(R.id.image_choose_dob, 3)
            sViewsWithIds.put(R.id.view_line, 4)
        }
    }
}
