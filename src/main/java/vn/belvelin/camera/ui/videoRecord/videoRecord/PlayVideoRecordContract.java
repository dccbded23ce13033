/*
 * Declares the view side of the play-video-record screen: the calls a presenter can make to show
 * record lists, date ranges, download progress and visibility, file data, playback state, the
 * current item index, toasts and errors. It extends the shared IView interface.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord;

import java.util.List;

import vn.belvelin.camera.data.model.server.CameraItemPlayBack;
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface PlayVideoRecordContract {
    interface View extends IView{
        void setDownloadVisible(boolean visible);
        void showFileData(int dowCnt,int allCnt,H264_DVR_FILE_DATA h264_dvr_file_data);
        void showErrorMessage(String err);
        void showDownloadProgress(int percent);
        void showDateRange(String startDate, String endDate);
        void showRecords(List<CameraItemPlayBack> records);
        void showVideoUrl(String url);
        void showToast(String message);
        void showRecordCount(int page);
        void showPlaybackState(int state);
        void showItemIndex(int index);
        /**
         * Unlike showRecords, this takes an extra isPlaying flag together with the records it
         * receives.
         */
        void appendRecords(List<CameraItemPlayBack> records, boolean isPlaying);
    }
}
