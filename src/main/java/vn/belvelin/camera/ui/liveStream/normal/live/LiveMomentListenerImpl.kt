package vn.belvelin.camera.ui.liveStream.normal.live

import com.lib.FunSDK

import vn.belvelin.camera.databinding.FragmentLiveBinding
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.four.FourBottomSheetFragment
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * Triển khai giao diện LiveMomentListener cho LiveFragment
 * Xử lý các sự kiện liên quan đến danh sách moment như:
 *  - Tải thêm dữ liệu khi cuộn
 *  - Lấy trạng thái camera
 *  - Hiển thị bottom sheet
 *  - Tìm và tải xuống tệp tin từ thẻ nhớ
 *  - Mở moment được chọn
 * @property fragment Tham chiếu đến LiveFragment để gọi các phương thức cần thiết
 */
class LiveMomentListenerImpl(private val fragment: LiveFragment) : LiveMomentView.LiveMomentListener {

    /**
     * Re-read on each access instead of cached, so every call sees the fragment's current binding.
     */
    private val binding: FragmentLiveBinding
        get() = fragment.binding

    /**
     * Xử lý sự kiện tải thêm dữ liệu khi cuộn danh sách video
     * Yêu cầu presenter lấy thông tin chuyển động
     */
    override fun onLoadMore() {
        // Loading more requests motion info and hands over the list, banner and player that the
        // result updates.
        fragment.presenter.handleAction(
            LiveContract.Action.OnGetInfoMotion(binding.viewLiveMoment, binding.bannerSwitcherView, binding.previewPlayerView.funPlayer)
        )
    }

    /**
     * Yêu cầu presenter lấy trạng thái camera
     * @param id ID của mục được click
     * @param serial Số serial của camera
     */
    override fun onSdCardClick(id: Int, serial: String) {
        // The serial and clicked id travel together, so the result can be matched to the item that
        // was clicked.
        fragment.presenter.handleAction(LiveContract.Action.OnAPIGetStateCamera(binding.viewLiveMoment, serial, id))
    }

    /**
     * Đánh dấu moment là đã đọc
     * @param model Moment cần đánh dấu
     */
    override fun onItemPlaying(model: Moment) {
        fragment.presenter.handleAction(LiveContract.Action.OnMarkAsRead(model))
    }

    /**
     * Hiển thị bottom sheet dạng four theo giao diện
     * @param onFourBS Đối tượng OnFourBS chứa thông tin hiển thị
     */
    override fun showBottomSheet(onFourBS: BottomSheetTf.OnFourBS) {
        // Uses the child fragment manager, so the sheet is bound to this fragment's lifecycle.
        FourBottomSheetFragment.newInstance(onFourBS).show(fragment.childFragmentManager, "FourBottomSheetFragment")
    }

    /**
     * Chuyển yêu cầu tìm tệp tin trên thẻ nhớ cho Fun3MediaPlayer
     * @param startTimeStamp Dấu thời gian bắt đầu
     * @param endTimeStamp Dấu thời gian kết thúc
     * @param serial Số serial của camera
     * @param byFile Cách tìm tệp tin
     * @param listener Lắng nghe kết quả
     */
    override fun requestDownload(
        startTimeStamp: Long,
        endTimeStamp: Long,
        serial: String,
        byFile: Int,
        listener: Fun3MediaPlayer.OnFun3DevFindFileDownloadOrShareListener
    ) {
        // Results go to the given listener, not back through this class.
        binding.previewPlayerView.funPlayer
            .findSdCardFiles(startTimeStamp, endTimeStamp, serial, byFile, listener)
    }

    /**
     * Mở moment được chọn
     * @param moment Moment được chọn
     */
    override fun onMomentChanged(moment: Moment) {
        // Choosing a moment opens it in the moment player instead of the live view.
        fragment.openMomentPlayer(moment)
    }

    /**
     * Xử lý sự kiện tải xuống dữ liệu từ thẻ nhớ
     * @param serial Số serial của camera
     * @param pathFileName Đường dẫn lưu tệp tin tải về
     * @param h264DvrFileData Thông tin chi tiết về tệp tin
     * @param typeDownload Loại tải xuống
     */
    @Suppress("DEPRECATION")
    override fun onSdCardDownload(
        serial: String,
        pathFileName: String,
        h264DvrFileData: H264_DVR_FILE_DATA?,
        typeDownload: Int,
    ) {
        // A moment whose SD card file is not known yet has nothing to download.
        h264DvrFileData ?: return
        // run makes playerId resolve to this player, so the download is tied to the live player
        // instance.
        binding.previewPlayerView.funPlayer.run {
            println("Fun3MediaPlayer DownloadRecordBImage $pathFileName")
            // The begin time is passed as year, month, day, hour, minute, second; the fields
            // numbered 3 in the struct are skipped, so their order here must stay as it is.
            FunSDK.DownloadRecordBImage(
                playerId,
                serial,
                0,
                FunSDK.ToTimeType(
                    arrayListOf(
                        h264DvrFileData.st_3_beginTime.st_0_year,
                        h264DvrFileData.st_3_beginTime.st_1_month,
                        h264DvrFileData.st_3_beginTime.st_2_day,
                        h264DvrFileData.st_3_beginTime.st_4_hour,
                        h264DvrFileData.st_3_beginTime.st_5_minute,
                        h264DvrFileData.st_3_beginTime.st_6_second,
                    ).toIntArray()
                ),
                pathFileName,
                0,
                typeDownload,
            )
        }
    }

}
