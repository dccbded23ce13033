/*
 * Connects a bottom sheet opened for one recorded file back to its playback screen. When the sheet
 * reports onSettings, the stored file data goes to the fragment's onFileSelected, which runs the
 * permission check and the download. When the sheet hands over its behavior, the sheet is expanded
 * at once. The fragment builds one of these in showFileData, and only when file data is present.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback

/**
 * Bottom sheet callback for one file: only onSettings and onBehaviorAttached act; every other event
 * is ignored.
 */
internal class FileSelectedCallback(
    val fragment: PlayVideoRecordFragment,
    val fileData: H264_DVR_FILE_DATA
) : BottomSheetCallback {

    override fun onDismiss() {}

    override fun onCancel() {}

    override fun onConfirm() {}

    override fun onDelete() {}

    override fun onEdit() {}

    override fun onShare() {}

    /**
     * The sheet's download button: the file is fetched from the camera's card.
     */
    override fun onSettings() {
        // Permission checks and the download itself happen in the fragment; this callback only
        // passes on the file it was built with.
        fragment.onFileSelected(fileData)
    }

    override fun onPlaceSwitched(text: String?) {}

    override fun onDataSaved(first: String?, second: String?) {}

    override fun onRefresh() {}

    override fun onClear() {}

    override fun onExpand() {}

    override fun onPositionChanged(option: Int) {}

    override fun onRetry() {}

    override fun onShow() {}

    override fun onHide() {}

    override fun onReset() {}

    override fun onNameUpdated(first: String?, second: String?) {}

    override fun onSubmit() {}

    override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>?) {
        // A null behavior is skipped; otherwise the sheet opens fully expanded instead of in its
        // default state.
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onListUpdated(type: Int, items: ArrayList<*>?) {}

    override fun onValueChanged(first: String?, second: String?) {}

    override fun onCollapse() {}

    override fun onItemSelected() {}

    override fun onLoadMore() {}

    override fun onInfoChanged(first: String?, second: String?) {}
}
