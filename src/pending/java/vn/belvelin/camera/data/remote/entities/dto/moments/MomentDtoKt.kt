package vn.belvelin.camera.data.remote.entities.dto.moments

import vn.alrovan.filehelper.storage.FPath
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.data.remote.entities.dto.toPermissionInfo
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA

/**
 * Converts MomentDto to Moment entity based on method.
 * Routes to appropriate conversion function based on method field:
 * - "sd" -> converts to Moment.SDCard with generated file path
 * - otherwise -> converts to Moment.Motion with thumbnail information
 *
 * @return Converted Moment entity (SDCard or Motion)
 */
fun MomentDto?.toMoment(hasFeatureDelete : Boolean): Moment {
    // The receiver may be null; a null DTO has a null method and so falls through to
    // toMotionMoment with all defaults.
    return if (this?.method == MomentDto.Method.SD_CARD) {
        val serial = this?.serial ?: ""
        val videoPath = this?.momentObjVideo ?: ""
        // Prefers the dedicated video object and falls back to the thumbnail object only when the
        // video string is null or empty.
        val urlPath = if(videoPath.isEmpty()) this?.momentObj ?: "" else videoPath
        val thumbnail = this?.momentObj ?: ""
        val cameraName = this?.cameraName ?: ""
        val startTime = this?.startTime ?: 0L
        val filePath = FunPath.buildCameraFilePath(startTime,cameraName)
        // Only the integer 1 counts as read; null, 0 or any other value is unread.
        val isRead = this?.isRead == 1
        val description = this?.description ?: ""
        val hasVolume = this?.permission.toPermissionInfo().isVolume
        val duration = this?.duration ?: 30
        val hasFeatureAI = this?.toFeatureInfo()?.hasFeatureVolume ?: false
        val videoData = H264_DVR_FILE_DATA()
        val startSearchInterval = this?.startSearchInterval ?: 600
        val endSearchInterval = this?.endSearchInterval ?: 600
        // Both ids hash the serial and start time with different tags, so play and download get
        // separate values for the same clip. A null part is written as the text "null", not
        // dropped.
        val playIdRequest = "${this?.serial}-DEVUSER PLAY-${this?.startTime}".hashCode()
        val directoryPathDownload = "${this?.serial}-DEVUSER DOWNLOAD-${this?.startTime}".hashCode()
        val momentType = this?.momentType ?: "MotionDetect"
        // The explicit return exits the function from inside the if branch, so the else branch is
        // only reached for non-SD moments.
        return Moment.SDCard(
            serial = serial,
            pathUrlOrUri = urlPath,
            startTime = startTime,
            isRead = isRead,
            description = description,
            hasFeatureVolume = hasVolume,
            pathUriDownload = filePath,
            cameraName = cameraName,
            thumbnail = thumbnail,
            isDownload = hasFeatureAI,
            endSearchInterval  = endSearchInterval,
            startSearchInterval = startSearchInterval,
            duration = duration ,
            h264DvrFileData = videoData,
            timeQuery = startTime,
            sequenceFindFileBeforePlay = playIdRequest,
            sequenceFindFileBeforeDownloadOrShare = directoryPathDownload,
            momentType = momentType

        )
    } else {
        toMotionMoment(hasFeatureDelete = hasFeatureDelete)
    }
}

/**
 * Converts MomentDto to Moment.Motion entity.
 * Processes video paths, thumbnails, and feature permissions for motion detection.
 *
 * @return Converted Moment.Motion entity
 */
fun MomentDto?.toMotionMoment(hasFeatureDelete : Boolean): Moment.Motion {
    val serial = this?.serial ?: ""
    val videoPath = this?.momentObjVideo ?: ""
    val urlPath = if(videoPath.isEmpty()) this?.momentObj ?: "" else videoPath
    val thumbnail = this?.momentObj ?: ""
    val cameraName = this?.cameraName ?: ""
    val startTime = this?.startTime ?: 0L
    val isVideo = this?.isVideo ?: false
    // The file name flips on isVideo: a picture (isVideo false) passes true as the third
    // buildFileName argument.
    val saveCameraPath = FunPath.getInstance().cloudDownloadDir
    val filePath = saveCameraPath + "/" + FPath.buildFileName(
        startTime,
        cameraName,
        !isVideo
    )
    // Creates the save directory on every conversion, so building a list runs this once per
    // moment.
    FPath.ensureDirectoryExists(saveCameraPath)
    val momentType = this?.momentType ?: ""
    val isRead = this?.isRead == 1
    val viewOnText = this?.cameraName ?: ""
    // Volume is on when the moment is downloadable or its permission grants volume; the permission
    // check runs even when the DTO is null.
    val hasFeatureVolume = (this?.isDownload ?: false) || this?.permission.toPermissionInfo().isVolume
    val startSearchInterval = this?.startSearchInterval ?: 600
    val endSearchInterval = this?.endSearchInterval ?: 600
    val duration = this?.duration ?: 30
    val book = this?.momentObjBackup
    // Maps each thumbnail object to false, with the primary one first and backups after. Duplicate
    // keys collapse into one entry, and a null momentObj is stored under "".
    val map = HashMap<String, Boolean>()
    map.put(this?.momentObj ?: "", false)
    if (book != null) {
        for (item in book) {
            map.put(item, false)
        }
    }
    // Because || binds looser than ?:, this reads hasFeatureDelete || (featureFlag ?: false); when
    // hasFeatureDelete is true the feature info is not read.
    val ultimatePermission = hasFeatureDelete || this?.toFeatureInfo()?.hasFeatureVolume ?: false
    val description = this?.description ?: ""
    return Moment.Motion(
        serial = serial,
        pathUrlOrUri = urlPath,
        thumbnail = thumbnail,
        pathUriDownload = filePath,
        startTime = startTime,
        isVideo = isVideo,
        isRead = isRead,
        cameraName = viewOnText,
        hasFeatureVolume = hasFeatureVolume,
        isDownload = ultimatePermission,
        description = description,
        momentType = momentType,
        startSearchInterval = startSearchInterval,
        endSearchInterval = endSearchInterval,
        duration = duration,
        momentObjBackup = map
    )
}
