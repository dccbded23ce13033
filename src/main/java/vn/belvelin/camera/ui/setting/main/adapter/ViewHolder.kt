/*
 * Holds one setting row's binding and the adapter listener, and on creation attaches a
 * SettingItemClickListener to the row's settingView so taps reach that listener.
 */
package vn.belvelin.camera.ui.setting.main.adapter

import vn.belvelin.camera.databinding.ItemSettingCameraBinding
import vn.belvelin.camera.domain.entities.SettingCamera
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

internal class ViewHolder(val binding: ItemSettingCameraBinding, val listener: SettingCameraAdapter.Listener?) : BaseViewHolder<SettingCamera>(
    binding.root
) {
    init {
        binding.settingView.setOnClickListener(SettingItemClickListener( this))
    }
}
