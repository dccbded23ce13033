/*
 * A Runnable that fills an FPTMotionLayout's moment detail panel and toolbar from one
 * VideoMotionInfo, then calls the layout's transition callback with the hidden flag. The retry and
 * measure visibility of the detail view is updated on every run. Its text fields are rewritten
 * only when the detail is not hidden. The toolbar title depends on the VideoMotionInfo subtype and
 * its moment label, and the subtitle is the start time formatted for the current language.
 */
package vn.belvelin.camera.lib.video3

import ftel.cmr.camera.R
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.date.DateUtils.getDateByTimeStamp

class MotionDetailUpdater(
    private val durationSeconds: Int,
    private val motionLayout: FPTMotionLayout,
    private val videoMotionInfo: VideoMotionInfo,
    private val isDetailHidden: Boolean
) : Runnable {

    /**
     * The order runs detail, then toolbar, then callback, so the callback runs after both views
     * are updated.
     */
    override fun run() {
        val data = videoMotionInfo
        val isHidden = isDetailHidden
        updateVideoDetail(durationSeconds, data, isHidden)
        updateToolbarTitle(data)
        motionLayout.detailMomentTransitionCallback.invoke(isHidden)
    }

    private fun updateToolbarTitle(videoDetail: VideoMotionInfo) {
        // With no toolbar the title step is skipped, but run still invokes the callback.
        val toolbar = motionLayout.toolbar ?: return
        // A Motion with label "FaceDetect" gets the facial-recognition title, but an SDCard with
        // that label falls to movement detection; any other subtype gets the app name.
        val title = when (videoDetail) {
            is VideoMotionInfo.Manual ->
                if (videoDetail.isVideo) R.string.moment_view_title_captured_record_moment
                else R.string.moment_view_title_captured_moment
            is VideoMotionInfo.Motion ->
                when (videoDetail.momentLabel) {
                    "FaceDetect" -> R.string.v5_text_auto_detection_facial_recognition
                    "HumanDetect" -> R.string.moment_view_title_human_detection
                    else -> R.string.moment_view_title_movement_detection
                }
            is VideoMotionInfo.SDCard ->
                when (videoDetail.momentLabel) {
                    "HumanDetect" -> R.string.moment_view_title_human_detection
                    else -> R.string.moment_view_title_movement_detection
                }
            else -> R.string.app_name
        }
        val time = videoDetail.startTime
        // Vietnamese uses the full weekday name (EEEE), and other languages use the abbreviated
        // one; the quoted comma is a literal.
        val formatter =
            if (LocaleManager.getInstance().getLanguage() == "vi")
                "HH:mm:ss',' EEEE dd/MM/yyyy"
            else "HH:mm:ss',' EEE dd/MM/yyyy"
        val description = getDateByTimeStamp(formatter, time)

        toolbar.apply {
            binding.titleView.setText(title)
            binding.subtitleView.text = description
        }
    }

    private fun updateVideoDetail(seconds: Int, videoDetail: VideoMotionInfo, isHidden: Boolean) {
        motionLayout.detailView?.apply {
            // Retry is shown only when the detail is not hidden.
            setRetryVisibility(isHidden.not())
        }

        // Measure is visible only for a video whose detail is not hidden.
        motionLayout.detailView?.setMeasureVisibility(
            visible = videoDetail.isVideo && !isHidden,
            isVideo = videoDetail.isVideo
        )

        motionLayout.detailView?.apply {
            // When hidden, the text fields keep whatever values they held before.
            if (!isHidden) {
                binding.headerTitle.text = context.getString(
                    if (videoDetail.isVideo) R.string.txt_header_video_detail
                    else R.string.header_image_detail
                )
                val nameFormat = context.getString(R.string.home_name_cam)
                // The home_name_cam string is used as a format and filled with the camera name.
                binding.camNameTxt.text = String.format(nameFormat, videoDetail.cameraName)

                val timestamp = getDateByTimeStamp("HH:mm:ss, dd/MM/yyyy", videoDetail.startTime)
                binding.timeStampTxt.text = timestamp

                // Motion and SDCard moments both read as automatic; Manual ones read as manual.
                binding.cameraTypeTxt.text = context.getString(
                    when (videoDetail) {
                        is VideoMotionInfo.Manual -> R.string.txt_manual
                        is VideoMotionInfo.Motion, is VideoMotionInfo.SDCard -> R.string.txt_auto
                        else -> R.string.app_name
                    }
                )

                // Only seconds are zero-padded: 125 gives 2:05, 70 gives 1:10 and 600 gives 10:00.
                val min = seconds / 60
                val sec = seconds % 60
                val formattedTime = "$min:${if (sec > 9) "" else "0"}$sec"

                binding.tvSec.text = formattedTime
            }
        }
    }

}
