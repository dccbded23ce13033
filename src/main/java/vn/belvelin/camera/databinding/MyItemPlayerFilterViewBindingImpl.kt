/*
 * Binds one player filter chip. A ChipFilter decides the label text, the start icon, the color and
 * whether the container is enabled, and a lambda receives container clicks. Setters store their
 * value, OR a dirty bit (0x1 chip, 0x2 callback, 0x4 full invalidation) and request a rebind, and
 * executeBindings takes and clears the bits under the lock. The click listener is attached once,
 * on a full invalidation, and calls the current callback when clicked, so swapping the callback
 * needs no view update.
 */
package vn.belvelin.camera.databinding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.ui.playerTest.view.ChipFilter
import vn.belvelin.camera.utils.binding.bindTextValue
import vn.belvelin.camera.utils.binding.setEnabledSafe
import vn.belvelin.camera.utils.binding.setTextOrFallback

class MyItemPlayerFilterViewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MyItemPlayerFilterViewBinding(
    bindingComponent, root, bindings[0] as LinearLayout, bindings[1] as TextView
), OnClickListener.Listener {
    var mDirtyFlags: Long = -1L
    /**
     * Source id 1 comes back to _internalCallbackOnClick, which ignores it because only the
     * container is clickable.
     */
    val callback7: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        this.container.tag = null
        this.label.tag = null
        setRootTag(root);
        callback7 = OnClickListener(this, 1)
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Binding id 22 is chip and 16 is callback; any other id returns false.
        if (22 == variableId) {
            setChip(variable as ChipFilter?)
        }
        else {
            if (16 != variableId) {
                return false
            }
            setCallback(variable as Function0<Unit>?)
        }
        return true;
    }

    override fun setChip(Chip: ChipFilter?) {
        this.mChip = Chip
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    override fun setCallback(Callback: Function0<*>?) {
        this.mCallback = Callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public override fun executeBindings() {
        val dirtyFlags : Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val Chip : ChipFilter? = chip
        var dynamicActive : Boolean = false
        // Bits 0x1 and 0x4, meaning a chip change or a full invalidation.
        val chipFlags = dirtyFlags and 0x5L
        val dynamicTitle : String?
        val dynamicIcon : Int
        val dynamicTitle2 : Int
        val dynamicActive2color : Int
        if (chipFlags != 0L && Chip != null) {
            // Only Date chips supply a literal title; every other chip gives an empty string
            // alongside its titleIdRes.
            dynamicTitle = if (Chip is ChipFilter.Date) Chip.titleString else ""
            dynamicIcon = Chip.drawableIdRes
            val isLive = Chip is ChipFilter.Live
            // A chip is active unless it is a Live chip whose isLiveOpen is true. For example, a
            // Live chip with isLiveOpen true gives false and the inactive color, while a Live chip
            // with isLiveOpen false, or any non-Live chip, gives true and the active color.
            val notLiveActive = !isLive || !(Chip as ChipFilter.Live).isLiveOpen
            if (!isLive || !(Chip as ChipFilter.Live).isLiveOpen) {
                dynamicActive = true
            }
            dynamicActive2color = if (dynamicActive) R.color.color_player_filter_active else R.color.color_player_filter_inactive
            dynamicTitle2 = Chip.titleIdRes
            dynamicActive = notLiveActive
        }
        else {
            dynamicTitle = null
            dynamicActive2color = 0
            dynamicIcon = 0
            dynamicTitle2 = 0
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            container.setOnClickListener(callback7)
        }
        // A null chip leaves the container's enabled state and the label's text, icon and color as
        // they were.
        if (chipFlags != 0L && Chip != null) {
            setEnabledSafe(container, dynamicActive)
            label.bindTextValue(dynamicActive2color)
            // the start icon is tinted with the same color as the text
            val drawable = ContextCompat.getDrawable(label.context, dynamicIcon)
            drawable?.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(label.context, dynamicActive2color), PorterDuff.Mode.SRC_IN)
            )
            label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // Receives both the chip's string resource id and the literal Date title; the helper
            // decides which one is shown.
            label.setTextOrFallback(dynamicTitle2, dynamicTitle)
        }
    }

    /**
     * Reads the callback at click time, so the most recently set lambda is the one invoked; a null
     * callback makes the click do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        callback?.invoke()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
