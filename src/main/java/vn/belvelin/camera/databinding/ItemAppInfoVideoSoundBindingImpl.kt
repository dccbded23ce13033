/*
 * Binds one AppInfo to a sound toggle row: the root layout's enabled state, a toggle icon, a group
 * title and a label. setAppInfo stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, if bit 0x1 or 0x2 is set, applies
 * the values through the deferred view setters. init clears the mapped views' tags and calls
 * invalidateAll, so the first pass runs even without an item.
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
import vn.belvelin.camera.domain.entities.AppInfo
import vn.belvelin.camera.utils.binding.setDrawableResDeferred
import vn.belvelin.camera.utils.binding.setEnabledDeferred
import vn.belvelin.camera.utils.binding.setHiddenDeferred

/**
 * Slot 3 holds the image while slots 1 and 2 hold the texts, so the casts are not in index order.
 */
class ItemAppInfoVideoSoundBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemAppInfoVideoSoundBinding(
    bindingComponent,
    root,
    bindings[0] as ConstraintLayout,
    bindings[3] as AppCompatImageView,
    bindings[1] as TextView,
    bindings[2] as TextView
) {

    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills six slots. Slots 4 and 5 are tv_des and the bottom line, located by id
     * through sViewsWithIds and not passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        rootLayout.tag = null
        titleText.tag = null
        valueText.tag = null
        iconImage.tag = null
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
            mDirtyFlags = 0L
        }
        val appInfo = this.mAppInfo
        // These defaults apply when the item is null: the root is disabled, the icon resource is
        // 0, both texts are null and the title is hidden.
        var isEnable = false

        var stringGroupName: String? = null
        var stringGroupNameEmpty = false
        var stringLabel: String? = null
        var resIconRootValue = 0
        if ((dirtyFlags and 0x3L) != 0L) {
            if (appInfo != null) {
                stringGroupName = appInfo.groupName
                stringLabel = appInfo.label
                isEnable = appInfo.enable
                val value = appInfo.value
                // The match is exact and case-sensitive: "on" gives ic_toggle_on, while "ON",
                // "off" or null give ic_toggle_off.
                resIconRootValue = if (value == "on") {
                    com.example.zxing.R.drawable.ic_toggle_on
                } else {
                    com.example.zxing.R.drawable.ic_toggle_off
                }
            }
            // True when there is no item or its group name is empty, which hides the title.
            stringGroupNameEmpty = !(appInfo != null && appInfo.groupName.isNotEmpty())
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The enabled state comes from enable while the icon comes from value, so a disabled
            // row can still show the on icon.
            rootLayout.setEnabledDeferred(isEnable)
            iconImage.setDrawableResDeferred(resIconRootValue)
            TextViewBindingAdapter.setText(titleText, stringGroupName)
            titleText.setHiddenDeferred(stringGroupNameEmpty)
            TextViewBindingAdapter.setText(valueText, stringLabel)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_des, 4)
            put(R.id.view_bottom_line, 5)
        }
    }
}
