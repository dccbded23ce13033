/*
 * Reports a click on a reconfiguration row by passing the bound setting's id to the holder's
 * listener, when both exist.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig.adapter

import android.view.View

class ReconfigClickListener(val holder: WifiReconfigAdapter.WifiReconfigViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position: Int = WifiReconfigAdapter.WifiReconfigViewHolder.defaultIndex
        holder.binding.reconfigSetting?.let { setting -> holder.listener?.onReconfigSelected(setting.id) }
    }
}
