/*
 * Binds one NotificationCenter entry to a row of two image views and two text views. The primary
 * icon shows the motion image and the secondary icon shows the icon image; the title and parsed
 * time go to the text views. The primary icon is hidden or shown according to the notification
 * group, and both images load through loadImageWithFallback with ic_holder_notification as the
 * placeholder. setNotificationCenter, also reachable through setVariable with id 103, sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings runs its blocks when either bit is present.
 * mapBindings also resolves four extra views through the ids in sViewsWithIds.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.user.NotificationCenter
import vn.belvelin.camera.utils.binding.loadImageWithFallback
import vn.belvelin.camera.utils.binding.setHiddenDeferred

/**
 * Indexes 4, 1, 3 and 2 go to the superclass in that order, and index 0 is the root
 * ConstraintLayout handled in init.
 */
open class ItemMainNotificationsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    ItemMainNotificationsBinding(
        component, view,
        bindings[4] as AppCompatImageView,
        bindings[1] as AppCompatImageView,
        bindings[3] as TextView,
        bindings[2] as TextView
    ) {
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Nine slots in total: the five views used here at 0 to 4, and the four views from
     * sViewsWithIds at 5 to 8.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds))

    final override fun setNotificationCenter(notificationCenter: NotificationCenter?) {
        this.mNotificationCenter = notificationCenter
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask below always matches.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so this never triggers a rebind.
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Only id 103 is accepted; any other id returns false.
        if (103 == variableId) {
            setNotificationCenter(variable as NotificationCenter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running afterwards schedules
            // another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val notificationCenter = this.mNotificationCenter
        var javaLangStringNotificationCenterIconUrl: String? = null
        var javaLangStringNotificationCenterTitle: String? = null
        var javaLangStringNotificationCenterTime: String? = null
        // These defaults are what a null notification produces: the primary icon is not hidden,
        // there are no urls, the resource ids are 0, and the fallback visibility is 0, which
        // equals View.VISIBLE.
        var iconPrimaryVisibility: Boolean = false
        var javaLangStringNotificationCenterImageUrl: String? = null
        var iconPrimaryImageResId: Int = 0
        var iconSecondaryImageResId: Int = 0
        var iconPrimaryFallbackVisibility: Int = 0
        if (dirtyFlags and 0x3L != 0L) {
            if (notificationCenter != null) {
                // read notificationCenter.urlIcon
                javaLangStringNotificationCenterIconUrl = notificationCenter.urlIcon
                // read notificationCenter.title
                javaLangStringNotificationCenterTitle = notificationCenter.title
                // read notificationCenter.contentTimeParse
                javaLangStringNotificationCenterTime = notificationCenter.contentTimeParse
                // The primary icon is hidden unless the type is "101".
                iconPrimaryVisibility = notificationCenter.notificationGroup != "101"
                // read notificationCenter.urlMotion
                javaLangStringNotificationCenterImageUrl = notificationCenter.urlMotion
                // Both placeholder slots for the primary icon use the same drawable, and its
                // fallback visibility is View.GONE.
                iconPrimaryImageResId = com.example.zxing.R.drawable.ic_holder_notification
                iconSecondaryImageResId = com.example.zxing.R.drawable.ic_holder_notification
                iconPrimaryFallbackVisibility = View.GONE
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            // Example: group "101" gives false, so the icon is shown, while "102" gives true and
            // hides it.
            iconPrimary.setHiddenDeferred(iconPrimaryVisibility)
            // The primary icon loads urlMotion, while urlIcon goes to the secondary icon below.
            loadImageWithFallback(
                iconPrimary,
                javaLangStringNotificationCenterImageUrl,
                iconPrimaryImageResId,
                iconSecondaryImageResId,
                iconPrimaryFallbackVisibility
            )
            // The secondary icon gets a fixed placeholder with null for the last two arguments,
            // and this call does not depend on the notification being non-null.
            loadImageWithFallback(
                iconSecondary,
                javaLangStringNotificationCenterIconUrl,
                com.example.zxing.R.drawable.ic_holder_notification,
                null,
                null
            )
            // Title and time are assigned directly rather than through TextViewBindingAdapter, and
            // a null notification writes null text.
            if (titleText.context != null) {
                titleText.text = javaLangStringNotificationCenterTitle
            }
            if (timeText.context != null) {
                timeText.text = javaLangStringNotificationCenterTime
            }
        }
    }

    companion object {
        /**
         * Maps view ids to slots 5 to 8, so mapBindings also stores those views in the bindings
         * array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.view_line, 5)
            sViewsWithIds.put(R.id.barrier_end, 6)
            sViewsWithIds.put(R.id.guideline_1, 7)
            sViewsWithIds.put(R.id.guideline_2, 8)
        }
    }

    init {
        this.iconPrimary.setTag(null)
        this.iconSecondary.setTag(null)
        // The root is taken from slot 0 only to clear its tag; it is not kept as a field.
        val root: ConstraintLayout =
            bindings[0] as ConstraintLayout
        root.setTag(null)
        this.titleText.setTag(null)
        this.timeText.setTag(null)
        setRootTag(view)
        // Sets 0x2 to schedule the first full bind.
        invalidateAll()
    }
}
