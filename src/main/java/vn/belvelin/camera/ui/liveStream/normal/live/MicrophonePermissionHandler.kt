package vn.belvelin.camera.ui.liveStream.normal.live

import ftel.cmr.camera.R

import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.ui.bottomSheet.alert.AlertBottomSheetFragment

/**
 * Xử lý khi cần quyền truy cập microphone để bắt đầu nói (push to talk)
 *
 * Class này hiển thị bottom sheet yêu cầu quyền truy cập microphone,
 * cho phép người dùng mở phần cài đặt ứng dụng.
 *
 * Nó sử dụng `AlertBottomSheetFragment` để hiển thị hộp thoại yêu cầu.
 *
 * @property fragment `LiveFragment` chứa logic và context để hiển thị bottom sheet.
 */
internal class MicrophonePermissionHandler(
    private val fragment: LiveFragment
) : Function0<Unit> {
    /**
     * Hiển thị bottom sheet yêu cầu quyền truy cập microphone
     */
    override fun invoke() {
        // The code string tells the result handler this sheet is the microphone settings prompt;
        // renaming it would break that matching.
        showBottomSheetFragment(
            fragment = fragment,
            bottomSheetFragment = AlertBottomSheetFragment.newInstance(
                data = MaintenanceBottomSheetTf.OnOneBS(
                    id = "PUSH_TO_TALK_OPEN_MICROPHONE_APP_SETTINGS",
                    title = fragment.context?.getString(R.string.title_micro_permission)
                        .orEmpty(),
                    content = fragment.context?.getString(R.string.txt_des_request_micro_permission)
                        .orEmpty(),
                    textBtnLeft = fragment.context?.getString(R.string.str_cancel).orEmpty(),
                    textBtnRight = fragment.context?.getString(R.string.str_open_settings).orEmpty(),
                    requestKey = "LiveFragment"
                )
            ),
            ""
        )
    }
}
