/*
 * Binds an InputProfile.InputPhoneNumber to a MyInputLayoutV2, putting the number in the field and
 * a country-code prefix in front of it. setPhone stores the value, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under
 * the lock. It writes the number when either bit is set but applies the prefix only on bit 0x2.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.InputProfile
import vn.belvelin.camera.utils.binding.setTextAndHideSuffix
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class FragmentFamiliarFaceItemInputPhoneBindingImpl : FragmentFamiliarFaceItemInputPhoneBinding {

    // dirty flag
    var mDirtyFlags: Long = -1

    /**
     * There are three slots: 0 is the root ConstraintLayout, 1 is the tagged input layout, and 2
     * is the label found through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>): super(bindingComponent, root
        , bindings[1] as MyInputLayoutV2?
        ) {
        this.inputLayout.tag = null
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
        if (120 == variableId) {
            setPhone(variable as InputProfile.InputPhoneNumber?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPhone(phone: InputProfile.InputPhoneNumber?) {
        this.mPhone = phone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val phone = this.mPhone
        var numberValue : String? = null

        if ((dirtyFlags and 0x3L) != 0L) {

                // With no phone set, numberValue stays null, and setTextAndHideSuffix is still
                // called with that null.
                if (phone != null) {
                    // read phone.number
                    numberValue = phone.number as String?

                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            inputLayout.setTextAndHideSuffix(numberValue)

        }
        // The prefix depends only on resources, so it runs on the full refresh from construction
        // or invalidateAll. After setPhone alone the flags are 0x1, and 0x1 and 0x2 gives 0, so
        // the prefix already shown is left as it is.
        if ((dirtyFlags and 0x2L) != 0L) {
            val res = inputLayout.resources
            val countryCod = res.getString(R.string.text_country_code)
            // The prefix text and its V5TextInput style are always applied together.
            countryCod?.let { country ->
                inputLayout.setPrefixText(country)
                inputLayout.setPrefixTextStyle(R.style.V5TextInput)
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text_label, 2)
        }
    }
}
