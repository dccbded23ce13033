/*
 * Shows reconfiguration settings in a RecyclerView through data binding, with one row layout for
 * each setting. Each view holder attaches one ReconfigClickListener when it is created. At click
 * time that listener sends the id of whichever setting is bound to the WifiReconfigListener given
 * to this adapter. updateListItem replaces the whole list and lets DiffUtil dispatch changes only
 * for rows whose ids differ.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemSettingCameraReconfigBinding
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class WifiReconfigAdapter(private val listener: WifiReconfigListener?) :
    BaseAdapter<WifiConfigResult.SettingCameraReconfig>() {

    /**
     * Only the binding of the reconfiguration row is accepted, and any other binding throws
     * IllegalStateException.
     */
    override fun createViewHolder(bind: ViewDataBinding): RecyclerView.ViewHolder {
        return when (bind) {
            is ItemSettingCameraReconfigBinding -> WifiReconfigViewHolder(bind, listener)
            else -> error("Unknown viewType $bind")
        }
    }

    /**
     * When the data is null or the holder is of another type, the row is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: WifiConfigResult.SettingCameraReconfig? = getItem(position)
        when {
            holder is WifiReconfigViewHolder && data != null -> {
                val binding: ItemSettingCameraReconfigBinding = holder.binding
                binding.reconfigSetting = data
                // Applies the new setting at once, so a recycled row does not show its previous
                // setting for a frame.
                binding.executePendingBindings()
            }

            else -> {

            }
        }
    }

    class WifiReconfigViewHolder(val binding: ItemSettingCameraReconfigBinding, val listener: WifiReconfigListener?) :
        BaseViewHolder<WifiConfigResult.SettingCameraReconfig>(binding.root) {
        companion object{
            const val defaultIndex = 0
        }
        /**
         * The listener is attached once per holder. It reads the binding when the click happens,
         * so it still reports the right setting after the holder is rebound to another row.
         */
        init {
            val clickListener = ReconfigClickListener(this)
            binding.configView.setOnClickListener(clickListener)
        }
    }

    interface WifiReconfigListener : AbsListener {
        /**
         * Receives the setting's id, not the row position.
         */
        fun onReconfigSelected(index: Int?)
    }

    /**
     * Replaces the rows, dispatching only the changes found by comparing ids.
     */
    fun updateListItem(newItems: ArrayList<WifiConfigResult.SettingCameraReconfig>) {
        // The diff must run before items is cleared, because the callback reads the old rows
        // through the adapter's items.
        val diff = DiffUtil.calculateDiff(UpdateListItemDiffCallback(newItems, this, items))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_setting_camera_reconfig
    }
}
