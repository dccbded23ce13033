/*
 * Adapter for the settings list. Each row shows one AppInfoSetting through ItemMainSettingBinding,
 * and every view holder shares the one SettingListener given to the adapter. Clicks are wired once
 * per holder when it is created and decoded by AppSettingClickListener. Binding only swaps the
 * data item on the row.
 */
package vn.belvelin.camera.ui.main.setting.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemMainSettingBinding
import vn.belvelin.camera.domain.entities.user.AppInfoSetting
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class SettingAdapter(
    settingListener: SettingListener
) : BaseAdapter<AppInfoSetting>() {

    val listener: SettingListener = settingListener

    override fun getLayoutRes(): Int {
        return R.layout.item_main_setting
    }

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // Only ItemMainSettingBinding is accepted; any other binding passed in fails at once with
        // IllegalStateException.
        return when (binding) {
            is ItemMainSettingBinding -> AppSettingViewHolder(binding, listener)
            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the row showing whatever it was last bound to.
        item ?: return
        if (holder is AppSettingViewHolder) {
            with(holder.binding) {
                settingInfo = item
                // Forces data binding to apply now rather than on the next frame, so a recycled
                // row does not briefly show its previous setting.
                executePendingBindings()
            }
        }
    }

    class AppSettingViewHolder(
        val binding: ItemMainSettingBinding,
        val listener: SettingListener
    ) : BaseViewHolder<AppInfoSetting>(binding.root) {

        init {
            // The listener is attached once per holder, not per bind, and needs no position
            // because it reads the current binding when clicked.
            binding.rootLayout.setOnClickListener(AppSettingClickListener(this))
        }
    }

    interface SettingListener {

        fun onNotificationsClick()

        fun onLanguageClick()

        fun onAboutClick()

        fun onHelpClick()

        fun onPrivacyClick()

        fun onLogoutClick()

        fun onThemeClick()

        fun onSupportClick()

        fun onPasswordClick()

        fun onDeviceClick()

        fun onStorageClick()

        fun onAccountSwitchClick()

        fun onItemSelected()

        fun onFeedbackClick()
    }

}
