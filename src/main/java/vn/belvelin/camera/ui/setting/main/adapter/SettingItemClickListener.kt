/*
 * Turns a tap on a setting row into listener calls. It reads the SettingCamera bound to the tapped
 * ViewHolder, calls onItemClicked first, then picks one callback by the row's type string. A type
 * that matches none of the listed strings gets only onItemClicked, and nothing is called when no
 * item is bound or the listener is null.
 */
package vn.belvelin.camera.ui.setting.main.adapter

import android.view.View

internal class SettingItemClickListener(private val viewHolder: ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.apply {
            // Example: a row with type "sd_card" yields onItemClicked followed by onSdCardClicked,
            // and matching is exact and case-sensitive.
            binding.settingCamera?.let { item ->
                listener?.onItemClicked()
                // This is a when on a String with no else branch, so an unlisted type falls
                // through silently after onItemClicked.
                when (item.type) {
                    "move_camera" -> {
                        listener?.onMoveCameraClicked()
                    }
                    "camera_rotate" -> {
                        listener?.onCameraRotateClicked()
                    }
                    "diagnostic" -> {
                        listener?.onDiagnosticClicked()
                    }
                    "remove" -> {
                        listener?.onRemoveClicked()
                    }
                    "camera_label" -> {

                        // Only the label and change-wifi callbacks receive the row's value: the
                        // camera name and the Wi-Fi name that the next screens start from.
                        listener?.onCameraLabelClicked(item.value)
                    }
                    "sd_card" -> {
                        listener?.onSdCardClicked()
                    }

                    "guard_zone" -> {
                        listener?.onGuardZoneClicked()
                    }
                    "video_watermark" -> {
                        listener?.onVideoWatermarkClicked()
                    }
                    "package" -> {
                        listener?.onPackageClicked()
                    }
                    "alert" -> {
                        listener?.onAlertClicked()
                    }
                    "auto_detection" -> {
                        listener?.onAutoDetectionClicked()
                    }
                    "night_vision" -> {
                        listener?.onNightVisionClicked()
                    }
                    "camera_info" -> {
                        listener?.onCameraInfoClicked()
                    }
                    "setup_wifi" -> {
                        listener?.onSetupWifiClicked()
                    }
                    "change_wifi" -> {
                        // As with camera_label, the row's value is forwarded unchanged.
                        listener?.onChangeWifiClicked(item.value)
                    }
                    "member_management" -> {
                        listener?.onMemberManagementClicked()
                    }
                    "camera_audio" -> {
                        listener?.onCameraAudioClicked()
                    }
                }

            }
        }
    }

}
