/*
 * Sizes and colours one grid cell view from a GuardZones value. For the Normal subtype, the cell
 * is the total zone width divided by the column count plus one, and the total height divided by
 * the row count. Its background is the active or inactive drawable depending on the active flag.
 * Any other subtype keeps the current size and gets the inactive background. A null value keeps
 * the size and passes resource 0. Setting the zones or calling invalidateAll sets dirty bits that
 * executeBindings clears under the lock.
 */
package vn.belvelin.camera.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones
import vn.belvelin.camera.utils.binding.setBackgroundRes

class ItemGuardZonesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGuardZonesBinding(
    bindingComponent,
    root,
    bindings[0] as View
) {

    // Bit 0: guard zones changed, bit 1: full rebind requested.
    var mDirtyFlags = -1L

    /**
     * Only one slot is needed: the root view is the cell.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    /**
     * Unlike the other bound views, this one's mapping tag is replaced with "touchable" rather
     * than cleared.
     */
    init {
        viewZones.tag = "touchable"
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the zones, marks bit 0 and notifies with id 75, the id setVariable accepts.
     */
    override fun setGuardZones(guardZones: GuardZones?) {
        this.mGuardZones = guardZones
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshots and clears the flags atomically.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val guardZones: GuardZones? = this.mGuardZones
        var guardZonesBackground = 0
        val changed = dirtyFlags and 0x3L
        val guardZonesHeight: Int
        val guardZonesColumns: Int
        val guardZonesRows: Int
        val guardZonesWidth: Int
        // Non-Normal subtypes leave every size at 0 and fall through to the inactive drawable.
        if (changed != 0L && guardZones != null) {
            val isNormal = guardZones is GuardZones.Normal
            guardZonesHeight = if (isNormal) (guardZones as GuardZones.Normal).guardZoneHeight else 0
            guardZonesColumns = if (isNormal) (guardZones as GuardZones.Normal).numColumn else 0
            guardZonesRows = if (isNormal) (guardZones as GuardZones.Normal).numRow else 0
            guardZonesWidth = if (isNormal) (guardZones as GuardZones.Normal).guardZoneWidth else 0
            guardZonesBackground = if (isNormal && (guardZones as GuardZones.Normal).active) {
                R.drawable.bg_shape_guard_zones_active
            } else {
                R.drawable.bg_shape_guard_zones_inactive
            }
        } else {
            guardZonesWidth = 0
            guardZonesHeight = 0
            guardZonesColumns = 0
            guardZonesRows = 0
        }
        if (changed != 0L) {
            viewZones.setBackgroundRes(guardZonesBackground)
            val view = viewZones
            val layoutParams = view.layoutParams
            // The zero check avoids dividing by zero and leaves the existing size untouched.
            // Example: width 300 with 3 columns gives 101, and height 200 with 4 rows gives 50.
            if (guardZonesColumns != 0 && guardZonesRows != 0) {
                layoutParams.width = guardZonesWidth / guardZonesColumns + 1
                layoutParams.height = guardZonesHeight / guardZonesRows
            }
            // Setting the params again and requesting layout make the new size take effect.
            view.layoutParams = layoutParams
            view.requestLayout()
        }
    }

    /**
     * Stays true until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with bit 1 and schedules a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 75 is accepted. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (75 == variableId) {
            setGuardZones(variable as GuardZones?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
