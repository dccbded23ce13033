package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.ui.liveStream.gridView.multiple.GridButton
import vn.belvelin.camera.ui.liveStream.gridView.multiple.GridButtonAdapter
import vn.belvelin.camera.widgets.GridModeButton

/**
 * Binds one GridButton to a single GridModeButton. A click reports that button's modeId.
 */
class ItemGridButtonBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGridButtonBinding(
    bindingComponent,
    root,
    bindings[0] as GridModeButton
), OnClickListener.Listener {

    // Bit 0: listener changed, bit 1: grid button changed, bit 2: full rebind requested.
    var mDirtyFlags = -1L
    /**
     * Made once in init. It reads gridButtonListener and gridButton when clicked, not when
     * attached.
     */
    val mCallback1: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    init {
        gridModeButton.tag = null
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * A click does nothing until both the listener and the grid button are set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val gridButtonListener = this.mListener
        val gridButton = this.mItem
        if (gridButtonListener != null && gridButton != null) {
            gridButtonListener.onModeChanged(gridButton.modeId)
        }
    }

    override fun setListener(gridButtonListener: GridButtonAdapter.GridButtonListener?) {
        this.mListener = gridButtonListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val gridButton: GridButton? = this.mItem
        // 0x6 means the grid button changed or a full rebind was requested. A listener change
        // alone (0x1) updates no view.
        val changed = 0x6L and dirtyFlags
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags and 0x4L) != 0L) {
            gridModeButton.setOnClickListener(mCallback1)
        }
        if (changed != 0L) {
            val modeGrid = gridButton!!.modeGrid
            val modeId = gridButton.modeId
            // The second argument is true only when modeId equals modeGrid. For example, 4 and 4
            // gives true, while 4 and 9 gives false.
            gridModeButton.applyState(modeId, modeId == modeGrid)
        }
    }

    override fun setItem(gridButton: GridButton?) {
        this.mItem = gridButton
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            setListener(variable as GridButtonAdapter.GridButtonListener?)
        } else {
            if (74 != variableId) {
                return false
            }
            setItem(variable as GridButton?)
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
