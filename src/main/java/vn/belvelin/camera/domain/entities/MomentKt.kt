/*
 * Works on camera moments, which are either Moment or VideoMotionInfo values of motion, SD-card
 * and manual kinds. dispatchDownload takes one moment and sends it to one of four callbacks. For
 * motion and SD-card clips it first removes any old file, then builds a MediaFileDownload entry.
 * buildBottomSheet builds a two-button sheet for a Moment, and toVideoMotionInfo copies a Moment
 * into the matching VideoMotionInfo form. The list helpers sort moments newest-first and convert a
 * whole list in order.
 */
package vn.belvelin.camera.domain.entities

import com.example.zxing.R

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFourTf
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.presentation.entities.transfer.bs.TypeMoment
import vn.belvelin.camera.utils.FileUtils

// Motion and SD-card clips clear any old file and are queued for download;
// manual clips are handed to the callback matching whether the file already exists.
fun dispatchDownload(
    pathUriDownload: String,
    moment: Any?,
    onManualExisting: (Any) -> Unit,
    onDownloadReady: (MediaFileDownload) -> Unit,
    onOtherShare: (Any) -> Unit,
    onManualMissing: (Any) -> Unit
) {
    // The subject is Any?, so null or any other type falls through to the empty else branch, and
    // no callback runs.
    when (moment) {
        is Moment.Motion -> {
            // The existence check and the delete use the pathUriDownload argument, while the
            // queued entry's pathDownload is read from the moment itself.
            if (FileUtils.fileExists(pathUriDownload)) {
                FileUtils.deleteFile(pathUriDownload)
            }
            // Only video moments whose momentType is not "FaceDetect" are queued; stills and
            // face-detect moments go to onOtherShare, but the old file has still been deleted
            // above.
            if (moment.isVideo && moment.momentType != "FaceDetect") {

                // idDownload is the hash of "serial-startTime", for example "ABC-1000".hashCode(),
                // so two moments with the same serial and start time get the same id; onlyDownload
                // is true when the moment is not selected.
                onDownloadReady(
                    MediaFileDownload.Motion(
                        idDownload = "${moment.serial}-${moment.startTime}".hashCode(),
                        serial = moment.serial,
                        pathDownload = moment.pathUriDownload,
                        onlyDownload = !moment.isSelected,
                        startTime = moment.startTime,
                        startSearchInterval = moment.startSearchInterval,
                        endSearchInterval = moment.endSearchInterval,
                        duration = moment.duration
                    )
                )
            } else {
                onOtherShare.invoke(moment)
            }
        }

        is Moment.SDCard -> {
            if (FileUtils.fileExists(pathUriDownload)) {
                FileUtils.deleteFile(pathUriDownload)
            }
            // SD-card clips are always queued, with no video or type check, and start with status
            // "WAITING".
            onDownloadReady(
                MediaFileDownload.SD(
                    idDownload = "${moment.serial}-${moment.startTime}".hashCode(),
                    serial = moment.serial,
                    pathDownload = moment.pathUriDownload,
                    onlyDownload = !moment.isSelected,
                    statusDownload = "WAITING",
                    h264DvrFileData = moment.h264DvrFileData
                )
            )
        }

        is Moment.Manual -> {
            // Manual moments never have a file deleted or a download queued; the file's presence
            // alone picks which callback receives them.
            if (FileUtils.fileExists(pathUriDownload)) {
                onManualExisting.invoke(moment)
            } else {
                onManualMissing.invoke(moment)
            }
        }

        is VideoMotionInfo.Motion -> {
            // The same delete-then-queue rule as the Moment.Motion branch, applied to the
            // VideoMotionInfo form.
            if (FileUtils.fileExists(pathUriDownload)) {
                FileUtils.deleteFile(pathUriDownload)
            }
            // Mirrors the Moment.Motion branch, reading isVideo, momentLabel and isSharingFile in
            // place of isVideo, momentType and isSelected.
            if (moment.isVideo && moment.momentLabel != "FaceDetect") {

                onDownloadReady(
                    MediaFileDownload.Motion(
                        idDownload = "${moment.serial}-${moment.startTime}".hashCode(),
                        serial = moment.serial,
                        pathDownload = moment.pathUriDownload,
                        onlyDownload = !moment.isSharingFile,
                        startTime = moment.startTime,
                        startSearchInterval = moment.startSearchInterval,
                        endSearchInterval = moment.endSearchInterval,
                        duration = moment.duration
                    )
                )
            } else {
                onOtherShare.invoke(moment)
            }
        }

        is VideoMotionInfo.SDCard -> {
            if (FileUtils.fileExists(pathUriDownload)) {
                FileUtils.deleteFile(pathUriDownload)
            }
            // This branch differs from the Moment.SDCard one: the status starts as "PREPARE"
            // rather than "WAITING", and the file data comes from videoFile.
            onDownloadReady(
                MediaFileDownload.SD(
                    idDownload = "${moment.serial}-${moment.startTime}".hashCode(),
                    serial = moment.serial,
                    pathDownload = moment.pathUriDownload,
                    onlyDownload = !moment.isSharingFile,
                    statusDownload = "PREPARE",
                    h264DvrFileData = moment.videoFile
                )
            )
        }

        is VideoMotionInfo.Manual -> {
            // Same split as for Moment.Manual: the file on disk decides between onManualExisting
            // and onManualMissing.
            if (FileUtils.fileExists(pathUriDownload)) {
                onManualExisting.invoke(moment)
            } else {
                onManualMissing.invoke(moment)
            }
        }

        else -> {

        }
    }
}

/**
 * The sheet id is the moment's pathUrlOrUri, and a null momentKey becomes an empty requestKey;
 * each moment kind gets its own pair of integer codes (1/4, 2/0, 3/5), so whoever reads the sheet
 * can tell both kind and button.
 */
fun Moment.buildBottomSheet(momentKey: String?, canShareSDCard: Boolean): BottomSheetTf.OnFourBS {
    val pathUriOrUri = this.pathUrlOrUri
    // Only a moment that is both checked and a video turns this false; for example, isChecked true
    // and isVideo true disable delete in the manual sheet.
    val allEnable = !(this.isChecked && this.isVideo)
    // Any subtype other than the three listed gets the manual layout, with share and delete.
    val typeMoment = when (this) {
        is Moment.Manual -> TypeMoment.MANUAL
        is Moment.Motion -> TypeMoment.MOTION
        is Moment.SDCard -> TypeMoment.SDCARD
        else -> TypeMoment.MANUAL
    }
    return when (typeMoment) {
        TypeMoment.MOTION -> {
            BottomSheetTf.OnFourBS(
                id = pathUriOrUri,
                requestKey = momentKey ?: "",
                fours = listOf(
                    BottomSheetFourTf(
                        1,
                        R.drawable.ic_share_light,
                        ftel.cmr.camera.R.string.text_button_share_camera,
                        true
                    ),
                    BottomSheetFourTf(
                        4,
                        R.drawable.ic_cloud_download,
                        ftel.cmr.camera.R.string.text_full_record_bottom_sheet_button_download,
                        true
                    )
                )
            )
        }

        TypeMoment.MANUAL -> {
            BottomSheetTf.OnFourBS(
                id = pathUriOrUri,
                requestKey = momentKey ?: "",
                fours = listOf(
                    BottomSheetFourTf(
                        2,
                        R.drawable.ic_share_light,
                        ftel.cmr.camera.R.string.text_button_share_camera,
                        true
                    ),
                    BottomSheetFourTf(
                        0,
                        if (allEnable) R.drawable.ic_delete_gray else ftel.cmr.camera.R.drawable.ic_delete_all_inactive,
                        ftel.cmr.camera.R.string.txt_delete,
                        allEnable
                    )
                )
            )
        }

        // When canShareSDCard is false, both SD-card buttons are disabled and shown with their
        // disabled icons.
        TypeMoment.SDCARD -> {
            BottomSheetTf.OnFourBS(
                id = pathUriOrUri,
                requestKey = momentKey ?: "",
                fours = listOf(
                    BottomSheetFourTf(
                        3,
                        if (canShareSDCard) R.drawable.ic_share_light else R.drawable.ic_share_light_disable,
                        ftel.cmr.camera.R.string.text_button_share_camera,
                        canShareSDCard
                    ),
                    BottomSheetFourTf(
                        5,
                        if (canShareSDCard) R.drawable.ic_cloud_download else R.drawable.ic_cloud_download_disable,
                        ftel.cmr.camera.R.string.text_full_record_bottom_sheet_button_download,
                        canShareSDCard
                    )
                )
            )
        }
    }
}

/**
 * Copies the moment into the matching VideoMotionInfo shape; unknown subtypes map to the single
 * UnKnown value.
 */
fun Moment.toVideoMotionInfo(): VideoMotionInfo {
    return when (val moment = this) {
        is Moment.Motion -> {
            // The arguments here are positional; the two 0L values fill the slots between
            // momentType and startSearchInterval, so reordering the VideoMotionInfo.Motion
            // constructor would silently shift them.
            VideoMotionInfo.Motion(
                moment.serial,
                moment.pathUrlOrUri,
                moment.thumbnail,
                moment.pathUriDownload,
                moment.startTime,
                moment.isVideo,
                moment.isDownload,
                moment.cameraName,
                moment.hasFeatureVolume,
                moment.isRead,
                moment.isSelected,
                moment.momentType,
                0L,
                0L,
                moment.startSearchInterval,
                moment.endSearchInterval,
                moment.duration
            )
        }

        is Moment.SDCard -> {
            // isSelected is carried over as isSharingFile, which dispatchDownload later inverts
            // into onlyDownload; the SD-only search sequences and timeQuery are copied too.
            VideoMotionInfo.SDCard(
                serial = moment.serial,
                pathVideo = moment.pathUrlOrUri,
                thumbnail = moment.thumbnail,
                pathUriDownload = moment.pathUriDownload,
                isVideo = moment.isVideo,
                isDownload = moment.isDownload,
                cameraName = moment.cameraName,
                startTime = moment.startTime,
                duration = moment.duration,
                videoFile = moment.h264DvrFileData,
                hasFeatureVolume = moment.hasFeatureVolume,
                sequenceFindFileBeforePlay = moment.sequenceFindFileBeforePlay,
                sequenceFindFileBeforeDownloadOrShare = moment.sequenceFindFileBeforeDownloadOrShare,
                isRead = moment.isRead,
                isSharingFile = moment.isSelected,
                momentType = moment.momentType,
                startSearchInterval = moment.startSearchInterval,
                endSearchInterval = moment.endSearchInterval,
                timeQuery = moment.timeQuery
            )
        }

        is Moment.Manual -> {
            // The manual form carries no momentType, duration or search interval.
            VideoMotionInfo.Manual(
                serial = moment.serial,
                pathVideo = moment.pathUrlOrUri,
                thumbnail = moment.thumbnail,
                pathUriDownload = moment.pathUriDownload,
                startTime = moment.startTime,
                isVideo = moment.isVideo,
                isDownload = moment.isDownload,
                cameraName = moment.cameraName,
                hasFeatureVolume = moment.hasFeatureVolume,
                isRead = moment.isRead,
                isSharingFile = moment.isSelected
            )
        }

        else -> {
            VideoMotionInfo.UnKnown
        }
    }
}

/**
 * Sorts the list in place, latest startTime first; sortByDescending is stable, so moments with
 * equal startTime keep their relative order.
 */
fun MutableList<Moment>.sortMomentDescending() {
    if (this.size > 1) {
        this.sortByDescending { it.startTime }
    }
}

/**
 * Each element is converted in list order, and the result is a new ArrayList separate from the
 * source list.
 */
fun List<Moment>.toVideoMotionInfoList(): ArrayList<VideoMotionInfo> =
    ArrayList(this.map { it.toVideoMotionInfo() })
