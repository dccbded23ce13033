/*
 * Binds the signed-in Auth to a profile header: a header line, the full first name, a normalized
 * phone number, and click handling on the avatar and the name. setAuth sets dirty bit 0x1,
 * setListener sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings snapshots and clears
 * the bits under the lock. It refreshes the text when 0x1 or 0x4 is set and attaches the click
 * listeners only on 0x4. Clicks come back through _internalCallbackOnClick, which reads the
 * current auth and listener when the click happens.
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
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.auth.Auth
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.utils.binding.normalizePhoneNumber
import vn.belvelin.camera.widgets.textview.MyHeaderTextView

class FragmentProfileBindingImpl : FragmentProfileBinding
,vn.belvelin.camera.generated.callback.OnClickListener.Listener
{

    // dirty flag
    var mDirtyFlags: Long = -1
    // Both callbacks are created once in the constructor and carry source ids 2 and 1, the ids
    // that _internalCallbackOnClick checks.
    val mCallback2: OnClickListener
    val mCallback1: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>): super(bindingComponent, root
        , bindings[3] as AppCompatImageView?
        , bindings[1] as MyHeaderTextView?
        , bindings[2] as TextView?
        , bindings[4] as TextView?
        ) {
        this.avatar.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.headerText.tag = null
        this.nameText.tag = null
        this.phoneText.tag = null
        setRootTag(root)
        // listeners
        mCallback2 = OnClickListener(this, 2)
        mCallback1 = OnClickListener(this, 1)
        // invalidateAll runs after both callbacks exist, because the first executeBindings
        // attaches them to the views.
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
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Ids 125 and 19 map to the auth and the listener, and any other id returns false.
        if (125 == variableId) {
            setAuth(variable as Auth?)
        }
        else if (19 == variableId) {
            setListener(variable as ((Auth?) -> Unit)?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAuth(auth: Auth?) {
        this.mAuth = auth
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }
    override fun setListener(listener: ((Auth?) -> Unit)?) {
        this.mListener = listener
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so a new listener changes no view. It
            // still takes effect because clicks read mListener at the moment they happen.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val auth = this.mAuth
        var firstNameValue : String? = null
        var phoneNumberValue : String? = null

        if ((dirtyFlags and 0x5L) != 0L) {

                if (auth != null) {
                    // read auth.firstName
                    firstNameValue = auth.firstName as String?
                    // read auth.phoneNumber
                    phoneNumberValue = auth.phoneNumber as String?

                }
        }
        if ((dirtyFlags and 0x5L) != 0L) {

            // A null first name leaves the header as it was, while nameText below is still set to
            // null.
            if (firstNameValue != null) {
                // header shows only the first word of the name, or a default title when empty
                val isEmptyName : Boolean = firstNameValue?.length == 0
                // An empty name shows the default title. Otherwise the text before the first space
                // is shown, so "First Second" gives "First", and a name that starts with a space
                // gives an empty header.
                headerText.setText(if(isEmptyName) headerText.context.getString(R.string.text_profile_title_default) else firstNameValue?.split(" ")?.first())
            }
            TextViewBindingAdapter.setText(nameText, firstNameValue)
            // normalizePhoneNumber is called even when the phone number is null.
            phoneText.setText(normalizePhoneNumber(phoneNumberValue))
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Listeners are attached only on the full-refresh bit, which invalidateAll sets at
            // construction, so an auth change does not reattach them.
            this.avatar.setOnClickListener(mCallback2)
            this.nameText.setOnClickListener(mCallback1)
        }
    }

    public override fun _internalCallbackOnClick(sourceId: Int) {
        // localize variables for thread safety
        // auth
        val auth = this.mAuth
        // listener
        val listener = this.mListener

        // Any other source id is ignored, and a null listener means the click does nothing.
        if(sourceId == 1 || sourceId == 2) {
            // listener.invoke(auth)
            if (listener != null) {
                listener.invoke(auth)
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iv_background, 5)
            sViewsWithIds.put(R.id.txt_lb_name, 6)
            sViewsWithIds.put(R.id.tv_lb_phone, 7)
            sViewsWithIds.put(R.id.gl_begin, 8)
            sViewsWithIds.put(R.id.gl_end, 9)
        }
    }
}
