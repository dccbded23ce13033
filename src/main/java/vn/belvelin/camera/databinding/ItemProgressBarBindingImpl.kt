/*
 * Binds an SdCard.Progress and an indeterminate flag onto a progress bar, a percent label and a
 * container view. Each setter stores its value, ORs a dirty bit in under the object's lock, and
 * requests a rebind. executeBindings then snapshots and clears those bits and refreshes only the
 * views whose bits are set. The init block calls invalidateAll so that the first pass refreshes
 * every view.
 */
package vn.belvelin.camera.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.utils.binding.setHiddenDeferred

class ItemProgressBarBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemProgressBarBinding(
    component, view, bindings[3] as ProgressBar,
    bindings[2] as TextView,
    bindings[1] as View
) {
    // bit 0: progress, bit 1: indeterminate, bit 2: initial bind
    var dirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    init {
        (bindings[0] as ConstraintLayout).tag = null
        progressBar.tag = null
        percentText.tag = null
        container.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setProgress(progress: SdCard.Progress?) {
        this.mProgress = progress
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    override fun setIndeterminate(indeterminate: Boolean?) {
        this.mIndeterminate = indeterminate
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(162)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * This replaces, rather than ORs, any pending bits with 4. Both masks in executeBindings (5
     * and 6) include 4, so the next pass refreshes everything.
     */
    override fun invalidateAll() = synchronized(this) { dirtyFlags = 4L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Returns true only for the two ids its setters notify. Any other id changes nothing and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            126 -> setProgress(variable as SdCard.Progress?)
            162 -> setIndeterminate(variable as Boolean?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        var drawable: Drawable? = null
        // Reading and clearing the bits in one locked step means a setter that runs during the
        // pass sets its bit for the next pass, and that bit is not wiped out.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: SdCard.Progress? = progress
        val indeterminate: Boolean? = this.mIndeterminate
        // Mask 5 is the progress bit plus the initial bit. For example, if only setIndeterminate
        // was called, dirty is 2 and 2 and 5 is 0, so this block is skipped.
        if (dirty and 5L != 0L) {
            val location = data?.run {
                idResTitle
            } ?: 0
            val progress = data?.currentProgress ?: 0
            // The max-style drawable is used only on an exact match with the resource maximum. If
            // the maximum were 100, progress 100 would pick the radius-max background and 99 the
            // plain one.
            val isFull = progress == progressBar.resources.getInteger(R.integer.cpv_default_max_progress)
            drawable = AppCompatResources.getDrawable(
                progressBar.context,
                if (isFull) R.drawable.bg_progress_bar_radius_max else R.drawable.bg_progress_bar
            )
            progressBar.progressDrawable = drawable
            // The progress value is assigned later through the view's message queue, after the new
            // progress drawable has been set.
            progressBar.post { progressBar.progress = progress }
            percentText.setText(location)
        }
        // Mask 6 is the indeterminate bit plus the initial bit. safeUnbox turns null into false,
        // so a null or false flag passes true, and only true passes false.
        if (dirty and 6L != 0L) container.setHiddenDeferred(!safeUnbox(indeterminate))
    }
}
