package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.ui.playerTest.view.ChipFilter

/**
 * Xử lý sự kiện chọn chip lọc
 *
 * - Live: phát lại luồng trực tiếp
 * - Date: mở bộ lọc theo lịch
 * - ModeFormat / TypeFormat: mở bộ lọc theo chế độ / theo loại
 * - AllMode: mở bộ lọc tất cả chế độ
 * - Unknown: ẩn Snackbar
 *
 * @property fragment [LiveFragment] chứa logic để hiển thị
 * lịch và các tùy chọn lọc khác.
 */
internal class ChipFilterHandler(
    private val fragment: LiveFragment,
) : Function1<ChipFilter, Unit> {
    override fun invoke(filter: ChipFilter) {
        // Each chip maps to one action; ModeFormat and TypeFormat share OnNavigationFilterBy and
        // differ only in its flag.
        when (filter) {
            is ChipFilter.Live -> {
                fragment.binding.previewPlayerView.playLive()
            }

            is ChipFilter.Date -> {
                fragment
                    .presenter
                    .handleAction(LiveContract.Action.OnNavigationFilterCalendar)
            }

            is ChipFilter.ModeFormat -> {
                // false selects filtering by mode.
                fragment
                    .presenter
                    .handleAction(LiveContract.Action.OnNavigationFilterBy(false))
            }

            is ChipFilter.TypeFormat -> {
                // true selects filtering by type.
                fragment
                    .presenter
                    .handleAction(LiveContract.Action.OnNavigationFilterBy(true))
            }

            is ChipFilter.AllMode -> {
                fragment
                    .presenter
                    .handleAction(LiveContract.Action.OnNavigationFilterAllMode)
            }

            is ChipFilter.Unknown -> {
                // Unknown does not navigate; it only clears any visible snackbar.
                fragment.hideSnackBar()
            }

            else -> {}
        }
    }
}
