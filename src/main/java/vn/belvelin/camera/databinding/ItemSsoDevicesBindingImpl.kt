/*
 * Renders one DeviceInfo.Normal as a device row, showing the name, an IP line, a status line that
 * says how recently the device was online, a bottom view driven by the revoke flag, and a root
 * background that marks active devices. setDeviceInfo stores the value, sets bit 1 and requests a
 * rebind. executeBindings first computes every value into locals from the data and the current
 * clock, then writes them all to the views in one block. When data is null, the locals keep their
 * defaults (null texts, false and 0) and those defaults are what get written.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.user.DeviceInfo
import vn.belvelin.camera.utils.binding.setBackgroundRes
import vn.belvelin.camera.utils.binding.setVisibilityPosted
import vn.belvelin.camera.utils.date.DateUtils

class ItemSsoDevicesBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemSsoDevicesBinding(
    component, view, bindings[1] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[2] as TextView,
    bindings[3] as View
) {

    /**
     * Bit 0 is set by setDeviceInfo and bit 1 by invalidateAll for the first bind.
     */
    var dirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)
    )

    init {
        (bindings[0] as ConstraintLayout).tag = null
        deviceNameTv.tag = null
        ipTv.tag = null
        statusTv.tag = null
        viewBottom.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setDeviceInfo(deviceInfo: DeviceInfo.Normal?) {
        this.mDeviceInfo = deviceInfo
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(53)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() = synchronized(this) { dirtyFlags = 2L }.run { requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (53 == variableId) {
            setDeviceInfo(variable as DeviceInfo.Normal?)
            true
        } else false
    }

    override fun executeBindings() {
        var bg = 0
        val dirty: Long
        var name: String? = null
        var activeText: String? = null
        var ip: String? = null
        var revoke = false
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val data: DeviceInfo.Normal? = mDeviceInfo
        if (dirty and 3L != 0L) data?.run {
            name = deviceName
            val context = root.context
            activeText = when {
                // An online or current device reads as active, whatever its disconnect time.
                status || isCurrent -> context.getString(R.string.txt_device_active_online)

                // This check comes before the time arithmetic, so a zero disconnectAt is shown as
                // unavailable rather than as an elapsed time counted from zero.
                isOldApplication || disconnectAt == 0L -> context.getString(R.string.txt_device_unavailable)

                // seconds since the device last disconnected
                else -> System.currentTimeMillis().div(1000L).minus(disconnectAt)
                    .let { dt ->
                        when {
                            // A disconnect less than a minute ago still counts as online.
                            dt in 0L..59 -> context.getString(R.string.txt_device_active_online)

                            dt in 60L..3599 -> context
                                .run {
                                    // This is true only when the whole-minute count is 1, which is
                                    // dt 60 to 119. For example, dt 150 gives 2 minutes, 120 is
                                    // not 60, so the plural string is used with "2".
                                    if (dt.toInt().div(60).times(60) == 60)
                                        String.format(
                                            getString(R.string.txt_device_active_ago_one_minute),
                                            dt.toInt().div(60).toString()
                                        )
                                    else String.format(
                                        getString(R.string.txt_device_active_ago_minutes),
                                        dt.toInt().div(60).toString()
                                    )
                                }

                            dt in 3600L..86399 -> context
                                .run {
                                    // The hour case works the same way: 3600 to 7199 seconds is
                                    // singular, while dt 9000 gives 2 hours and the plural string.
                                    if (dt.toInt().div(3600).times(3600) == 3600)
                                        String.format(
                                            getString(R.string.txt_device_active_ago_one_hour),
                                            dt.toInt().div(3600).toString()
                                        )
                                    else String.format(
                                        getString(R.string.txt_device_active_ago_hour),
                                        dt.toInt().div(3600).toString()
                                    )
                                }

                            else -> String.format(
                                context.getString(R.string.txt_device_active_at_time),
                                DateUtils.formatEpochSeconds("HH:mm dd/MM/yyyy", disconnectAt)
                            )
                        }
                    }
            }
            revoke = isAccessRevoke
            // lastIp is inserted into the resource template, so a null lastIp is formatted as the
            // text "null".
            ip = String.format(root.context.getString(R.string.txt_item_ip_address), lastIp)
            // The active background is used when status is true, or when a device that is not an
            // old application, with a nonzero timestamp, disconnected 0 to 59 seconds ago.
            // isCurrent is not consulted here, unlike in the status text.
            bg = if (
                status || !isOldApplication && disconnectAt != 0L && System.currentTimeMillis()
                    .div(1000L)
                    .minus(disconnectAt) in 0L..59
            ) R.drawable.bg_current_device else R.drawable.bg_deactive_device
        }
        // The view writes are kept outside the data block so that a null device still overwrites
        // the row with the default values.
        if (dirty and 3L != 0L) {
            TextViewBindingAdapter.setText(deviceNameTv, name)
            TextViewBindingAdapter.setText(ipTv, ip)
            TextViewBindingAdapter.setText(statusTv, activeText)
            viewBottom.setVisibilityPosted(revoke)
            root.setBackgroundRes(bg)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray?

        init {
            // flow_device_name is the only extra view id registered in this table.
            sViewsWithIds = SparseIntArray().apply { put(R.id.flow_device_name, 6) }
        }
    }
}
