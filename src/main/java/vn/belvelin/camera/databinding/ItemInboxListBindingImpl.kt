/*
 * Binds one inbox list row: a Letter supplies the title, time and subtitle text and decides
 * whether the divider is hidden, and a separate click listener goes on the root LinearLayout.
 * setLetter (variable id 94) owns dirty bit 0x1, setOnItemClickListener (id 109) owns 0x2, and
 * invalidateAll sets 0x4. executeBindings tests masks that combine one setter's bit with 0x4, so
 * changing only the listener leaves the text views untouched, and changing only the letter leaves
 * the listener untouched.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import vn.belvelin.camera.domain.entities.user.Letter
import vn.belvelin.camera.utils.binding.setHiddenDeferred

/**
 * Indexes 1, 4, 2 and 3 of the mapped array go to the superclass in that order, the last as a
 * plain View; index 0 is kept as rootLayout.
 */
open class ItemInboxListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    ItemInboxListBinding(
        component, view,
        bindings[1] as TextView,
        bindings[4] as TextView,
        bindings[2] as TextView,
        bindings[3] as View
    ) {
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Five views are mapped, filling indexes 0 to 4.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    final override fun setLetter(letter: Letter?) {
        this.mLetter = letter
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    final override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
        // The listener has its own bit, so a new listener can be applied without rereading the
        // Letter.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks in executeBindings, so a full invalidate refreshes the
            // texts, the divider and the click listener.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so this never asks for a rebind.
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Ids 94 and 109 route to the two setters, and any other id returns false.
        if (94 == variableId) {
            setLetter(variable as Letter?)
        } else if (109 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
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
        val letter = this.mLetter
        val onItemClickListener = this.mOnItemClickListener
        var javaLangStringLetterTitle: String? = null
        var javaLangStringLetterTime: String? = null
        var javaLangStringLetterSubtitle: String? = null
        var letterCodeNot204: Boolean = false
        // Example: flags 0x2 (listener only) give 0x2 and 0x5 = 0, so this block and the text
        // updates below are skipped.
        if (dirtyFlags and 0x5L != 0L) {
            if (letter != null) {
                // read letter.title
                javaLangStringLetterTitle = letter.title
                // read letter.time
                javaLangStringLetterTime = letter.time
                // read letter.subtitle
                javaLangStringLetterSubtitle = letter.subtitle
                // read letter.code == "204"
                letterCodeNot204 = "204" == letter.code
            }
            // Until this line the local holds code == "204"; after negation it is true for any
            // other code and for a null letter, so "200" ends true and "204" ends false.
            letterCodeNot204 = !letterCodeNot204
        }
        // Runs for a listener change (0x2) or a full rebind (0x4), and a null listener is passed
        // on as it is.
        if (dirtyFlags and 0x6L != 0L) {
            this.rootLayout.setOnClickListener(onItemClickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(titleView, javaLangStringLetterTitle)
            TextViewBindingAdapter.setText(timeView, javaLangStringLetterTime)
            TextViewBindingAdapter.setText(subtitleView, javaLangStringLetterSubtitle)
            // True hides the divider, so only a letter whose code is "204" shows it.
            dividerView.setHiddenDeferred(letterCodeNot204)
        }
    }

    /**
     * Assigned from slot 0 in init; it is the view that receives the row's click listener.
     */
    @JvmField
    val rootLayout: LinearLayout

    init {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.titleView.setTag(null)
        this.timeView.setTag(null)
        this.subtitleView.setTag(null)
        this.dividerView.setTag(null)
        setRootTag(view)
        // Sets 0x4 to schedule the first full bind.
        invalidateAll()
    }
}
