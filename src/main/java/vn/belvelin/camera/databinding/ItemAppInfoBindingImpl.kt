/*
 * Binds one AppInfo to a settings row made of a group title, a label, and a value text with an
 * optional end arrow. setAppInfo stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * writes the item's fields into the views. Construction maps the views first, then init clears
 * their tags and calls invalidateAll, so the first pass binds even when no item has been set.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.AppInfo
import vn.belvelin.camera.utils.binding.setHiddenDeferred

class ItemAppInfoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemAppInfoBinding(
    bindingComponent,
    root,
    bindings[0] as ConstraintLayout,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView
) {

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills five slots. Slots 0 to 3 are the tagged views cast in the primary
     * constructor, and slot 4 is the bottom line, found by id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        rootLayout.tag = null
        titleText.tag = null
        valueText.tag = null
        subtitleText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (5 == variableId) {
            setAppInfo(variable as AppInfo?)
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setAppInfo(appInfo: AppInfo?) {
        this.mAppInfo = appInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing here, inside the same lock as the read, lets a setAppInfo that arrives
            // during binding set a new bit and request another pass.
            mDirtyFlags = 0L
        }
        val appInfo = this.mAppInfo
        var hiddenTitleText = false

        var stringGroupName: String? = null
        var stringLabel: String? = null
        var stringValue: String? = null
        var drawableEndValue: Int? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item every text stays null and the drawable stays null, so the views are
            // emptied and the arrow is removed.
            if (appInfo != null) {
                stringGroupName = appInfo.groupName
                stringLabel = appInfo.label
                stringValue = appInfo.value
                // Only the exact key APP_VERSION drops the arrow; any other key gets
                // ic_arrow_end_40.
                drawableEndValue = if (appInfo.key == "APP_VERSION") null else R.drawable.ic_arrow_end_40
            }
            // For example, groupName "" gives true and hides the title, while any non-empty name
            // gives false.
            hiddenTitleText = !(appInfo != null && appInfo.groupName.isNotEmpty())
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, stringGroupName)
            titleText.setHiddenDeferred(hiddenTitleText)
            TextViewBindingAdapter.setText(valueText, stringLabel)
            TextViewBindingAdapter.setText(subtitleText, stringValue)
            // The app version row has no end arrow
            if (drawableEndValue == null) {
                subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
               subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                   ContextCompat.getDrawable(subtitleText.context, drawableEndValue),
                   null
               )
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_bottom_line, 4)
        }
    }
}
