package vn.belvelin.camera.ui.liveStream.normal.live

import ftel.cmr.camera.R

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * Hiển thị cảnh báo camera cần nâng cấp cloud khi phát live stream
 *
 * Khi cờ được bật, Snackbar cảnh báo có thêm nút nâng cấp.
 *
 * @property fragment `LiveFragment` chứa logic để hiển thị Snackbar.
 */
internal class FunLiveStreamingListener(
    private val fragment: LiveFragment
) : Fun3MediaPlayer.OnFun3LiveStreaming {
    /**
     * Both branches show the same upgrade warning; success only decides whether the snackbar gets
     * an upgrade button.
     */
    override fun onLiveStreaming(success: Boolean) {
        if (success) {
            val message = fragment.getString(R.string.txt_alert_camera_need_upgrade_cloud)
            fragment.showMessage(
                message = message,
                isSnack = true,
                okTitle = fragment.getString(R.string.text_btn_upgrade),
                okCallBack = UpgradeResolutionHandler(fragment)
            )
        } else {
            // Without success there is no upgrade action, only the message.
            val message = fragment.getString(R.string.txt_alert_camera_need_upgrade_cloud)
            fragment.showMessage(
                message = message,
                isSnack = true
            )
        }
    }
}
