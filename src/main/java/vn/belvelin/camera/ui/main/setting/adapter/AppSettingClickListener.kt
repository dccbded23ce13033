/*
 * Turns a click on a settings row into calls on the row's SettingListener. The callback is chosen
 * by the id of the AppInfoSetting bound to that row. The id is read from the binding at click
 * time, so a recycled holder reports the item it shows now. Every matched branch calls
 * onItemSelected first and then one specific callback.
 */
package vn.belvelin.camera.ui.main.setting.adapter

import android.view.View

class AppSettingClickListener(val holder: SettingAdapter.AppSettingViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // settingInfo may be null before the first bind. The safe call then gives a null id, which
        // matches no branch, so the click is ignored. An unlisted id such as 6 is ignored in the
        // same way.
        val setting = holder.binding.settingInfo
        val id = setting?.id
        val listener = holder.listener
        when (id) {
            0 -> {
                listener.onItemSelected()
                listener.onAccountSwitchClick()
            }
            1 -> {
                listener.onItemSelected()
                listener.onLanguageClick()
            }
            2 -> {
                listener.onItemSelected()
                listener.onFeedbackClick()
            }
            3 -> {
                listener.onItemSelected()
                listener.onSupportClick()
            }
            // Two ids can share a handler: a row with id 31 calls onItemSelected and then
            // onDeviceClick, just as id 4 does. Ids 3 and 30 both reach onSupportClick in the same
            // way.
            4, 31 -> {
                listener.onItemSelected()
                listener.onDeviceClick()
            }
            5, 32 -> {
                listener.onItemSelected()
                listener.onLogoutClick()
            }
            10 -> {
                listener.onItemSelected()
                listener.onStorageClick()
            }
            11 -> {
                listener.onItemSelected()
                listener.onNotificationsClick()
            }
            18 -> {
                listener.onItemSelected()
                listener.onAboutClick()
            }
            19 -> {
                listener.onItemSelected()
                listener.onPasswordClick()
            }
            20 -> {
                listener.onItemSelected()
                listener.onPrivacyClick()
            }
            21 -> {
                listener.onItemSelected()
                listener.onThemeClick()
            }
            30 -> {
                listener.onItemSelected()
                listener.onSupportClick()
            }
            33 -> {
                listener.onItemSelected()
                listener.onHelpClick()
            }
        }
    }
}
