/*
 * Binds a text-and-progress-bar button to four nullable variables, each with one dirty bit: active
 * 0x1, loading 0x2, title 0x4 and progress-visible 0x8, plus 0x10 for a full refresh. Each setter
 * stores its value, sets its bit and requests a rebind. executeBindings clears the bits under the
 * lock and refreshes only the views whose inputs changed: text colour from active, loading and
 * progress-visible, text from the title, and the bar's tint and visibility from active and
 * progress-visible.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R

@Suppress("UNCHECKED_CAST", "DEPRECATION")
open class ButtonProgressbarHorizontalViewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: Array<View>,
    bindings: Array<Any?>
) : ButtonProgressbarHorizontalViewBinding(
    bindingComponent, root[0],
    bindings[1] as TextView,
    bindings[0] as ProgressBar
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The first root view goes to the superclass as the root; mapBindings gathers 2 views, with
     * index 0 the progress bar and index 1 the title.
     */
    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        this.titleView.tag = null
        this.progressBar.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Ids 127, 9, 13 and 11 select active, loading, title and progress-visible; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            127 -> {
                setActive(variable as Boolean?)
            }
            9 -> {
                setLoading(variable as Boolean?)
            }
            13 -> {
                setTitle(variable as String?)
            }
            11 -> {
                setIsProgressVisible(variable as Boolean?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setActive(active: Boolean?) {
        this.mActive = active
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(127)
        super.requestRebind()
    }

    override fun setLoading(clickable: Boolean?) {
        this.mLoading = clickable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setIsProgressVisible(progressVisible: Boolean?) {
        this.mIsProgressVisible = progressVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }


    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val mActive = this.mActive
        val mLoading = this.mLoading
        val mTitle = this.mTitle
        val mIsProgressVisible = this.mIsProgressVisible
        var activeValue = false
        var clickableValue = false
        var progressVisibleValue = false
        // 0x1b is 0x1|0x2|0x8|0x10, every bit but the title's, and safeUnbox turns a null Boolean
        // into false. Example: a lone setTitle sets only 0x4, so these flags stay false, but every
        // block that reads them is skipped too.
        if ((dirtyFlags and 0x1bL) != 0L) {
            activeValue = ViewDataBinding.safeUnbox(mActive)
            clickableValue = ViewDataBinding.safeUnbox(mLoading)
            progressVisibleValue = ViewDataBinding.safeUnbox(mIsProgressVisible)
        }

        // 0x14 is the title bit or a full refresh.
        if ((dirtyFlags and 0x14L) != 0L) {
            TextViewBindingAdapter.setText(titleView, mTitle)
        }

        if ((dirtyFlags and 0x1bL) != 0L) {
            // light colors are used when progressVisible is set
            if (!progressVisibleValue) {
                titleView.setTextColor(
                    ContextCompat.getColor(
                        titleView.context,
                        if (!clickableValue && !activeValue) R.color.color_button_disable_default
                        else R.color.color_button_enable_default
                    )
                )
            } else {
                titleView.setTextColor(
                    ContextCompat.getColor(
                        titleView.context,
                        if (!clickableValue && !activeValue) R.color.color_button_light_disable
                        else R.color.color_button_light
                    )
                )
            }
        }

        // 0x19 is active, progress-visible or a full refresh. The tint follows progress-visible,
        // while visibility follows active alone, so a false or null active hides the bar.
        if ((dirtyFlags and 0x19L) != 0L) {
            val color = ContextCompat.getColor(
                progressBar.context,
                if (progressVisibleValue) R.color.navigation_enable else R.color.white
            )
            progressBar.indeterminateDrawable.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            )
            progressBar.visibility = if (!activeValue) View.GONE else View.VISIBLE
        }
    }
}
