/*
 * Shows camera setting rows in a RecyclerView. The adapter inflates item_setting_camera for every
 * row, wraps each ItemSettingCameraBinding in a ViewHolder that shares the adapter's listener, and
 * binds a SettingCamera into it. New lists arrive through updateListItem, which keeps only the
 * SettingCamera entries, diffs them against the current items and dispatches the resulting change
 * notifications. Taps are routed by SettingItemClickListener to the matching Listener method.
 */
package vn.belvelin.camera.ui.setting.main.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemSettingCameraBinding
import vn.belvelin.camera.domain.entities.SettingCamera
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class SettingCameraAdapter(
    private val mListener: Listener?
) : BaseAdapter<SettingCamera>() {
    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.item_setting_camera
    }

    /**
     * Any binding other than ItemSettingCameraBinding throws IllegalStateException, since
     * item_setting_camera is the only layout this adapter returns.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when(binding) {
            is ItemSettingCameraBinding -> ViewHolder(
                binding,
                listener = mListener,
            )
            else -> error("Unknown viewType ${binding}")
        }

    }

    fun updateListItem(newListItems: List<*>) {
        // The settings state carries a list of Any; only its SettingCamera rows are shown.
        val newItems = newListItems.filterIsInstance<SettingCamera>()
        // The diff is calculated while items still holds the old rows, and only then is the list
        // replaced and the result dispatched to this adapter.
        val result = DiffUtil.calculateDiff(object : BaseDiff<SettingCamera>(items, newItems) {
            override fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
                // Rows count as unchanged when their hash codes match, so a row whose hash stays
                // equal is not rebound.
                return getItem(oldPosition).hashCode() == getItemFrom(newPosition, newItems).hashCode()
            }
        })
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                getItem(position)?.let {
                    holder.binding.apply {
                        settingCamera = it
                        executePendingBindings()
                    }
                }
            }
        }
    }

    interface Listener : AbsListener {
        fun onAutoDetectionClicked()
        fun onDiagnosticClicked()
        fun onMoveCameraClicked()
        fun onRemoveClicked()
        fun onCameraLabelClicked(cameraSerial: String)
        fun onChangeWifiClicked(cameraSerial: String)
        fun onSdCardClicked()
        fun onGuardZoneClicked()
        fun onVideoWatermarkClicked()
        fun onPackageClicked()
        fun onAlertClicked()
        fun onNightVisionClicked()
        fun onCameraInfoClicked()
        fun onSetupWifiClicked()
        fun onMemberManagementClicked()
        fun onCameraAudioClicked()
        fun onCameraRotateClicked()
        fun onItemClicked()
    }
}
