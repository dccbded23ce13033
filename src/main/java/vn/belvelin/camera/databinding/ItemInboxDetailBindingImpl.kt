/*
 * Shows one inbox message in three text views under a LinearLayout root, filled with the message's
 * date, content and title. setInboxDetail, also reachable through setVariable with id 94, stores
 * the model, sets dirty bit 0x1 and requests a rebind, and executeBindings copies the three
 * strings into the views. Before the content is shown, Linkify runs over it and each resulting
 * URLSpan is swapped for a URLSpanNoUnderline over the same range. The dirtyFlags field links the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and each access to it is made
 * under synchronized(this).
 */
package vn.belvelin.camera.databinding

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import vn.belvelin.camera.presentation.entities.InboxDetailInfo
import vn.belvelin.camera.widgets.textview.styles.URLSpanNoUnderline

/**
 * The private constructor receives the array filled by mapBindings: index 0 is the root
 * LinearLayout, and indexes 3, 2 and 1 are the text views passed to the superclass in that order.
 */
open class ItemInboxDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    ItemInboxDetailBinding(
        component, view,
        bindings[3] as TextView,
        bindings[2] as TextView,
        bindings[1] as TextView
    ) {
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Asks mapBindings for 4 views, which matches indexes 0 to 3 used above.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    final override fun setInboxDetail(inboxDetail: InboxDetailInfo?) {
        this.mInboxDetail = inboxDetail
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Overwrites the flags with 0x2 so the next executeBindings refreshes every view, whatever was
     * pending before.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Nothing observable is tracked, so this never requests a rebind.
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        if (94 == variableId) {
            setInboxDetail(variable as InboxDetailInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val inboxDetail = this.mInboxDetail
        var javaLangStringInboxDetailDtTime: String? = null
        var javaLangStringInboxDetailContent: String? = null
        var javaLangStringInboxDetailTitle: String? = null
        if (dirtyFlags and 0x3L != 0L) {
            // With a null detail all three strings stay null, so the views are cleared rather than
            // left showing the previous message.
            if (inboxDetail != null) {
                // read inboxDetail.dtTime
                javaLangStringInboxDetailDtTime = inboxDetail.dtTime
                // read inboxDetail.content
                javaLangStringInboxDetailContent = inboxDetail.content
                // read inboxDetail.title
                javaLangStringInboxDetailTitle = inboxDetail.title
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            contentView.text = javaLangStringInboxDetailContent
            // Linkify scans the content for the patterns in Linkify.ALL and attaches a URLSpan to
            // each match; null or empty content yields no spans.
            run { Linkify.addLinks(contentView, Linkify.ALL) }
            // Replace the links with spans that draw no underline
            val spannable = SpannableString(contentView.text)
            val spans =
                spannable.getSpans(0, spannable.length, URLSpan::class.java)
            // getSpans returns an array, so removing spans inside the loop does not disturb it;
            // each replacement keeps the original url and range, so a link at 10..25 stays at
            // 10..25.
            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                spannable.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
            }
            // Setting the rewritten copy back is what puts the underline-free spans on screen; the
            // earlier assignment only served as input for Linkify.
            contentView.text = spannable
            // Time and title go through TextViewBindingAdapter directly, because only the content
            // needs its spans rewritten.
            TextViewBindingAdapter.setText(timeView, javaLangStringInboxDetailDtTime)
            TextViewBindingAdapter.setText(titleView, javaLangStringInboxDetailTitle)
        }
    }

    init {
        val ll: LinearLayout = bindings[0] as LinearLayout
        ll.setTag(null)
        this.contentView.setTag(null)
        this.timeView.setTag(null)
        this.titleView.setTag(null)
        setRootTag(view)
        // Sets 0x2 so the first pass binds every view.
        invalidateAll()
    }
}
