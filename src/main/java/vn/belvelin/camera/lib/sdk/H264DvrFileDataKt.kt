/*
 * Turns raw search-result bytes from the camera SDK into SD-card moments and builds file names and
 * search queries from single file records. findFileMapToMoment decodes the buffer into a
 * fixed-size array with getArrays, drops files that start before the given time, and maps each
 * kept record to a Moment.SDCard. The name helpers read begin and end times from the record;
 * thumbnail names add a number parsed from the device file name by getOrderNum.
 */
package vn.belvelin.camera.lib.sdk

import com.basic.G
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.domain.entities.Moment
import com.lib.sdk.bean.StringUtils
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FINDINFO
import vn.belvelin.camera.utils.date.DateUtils

/*
 * Reads the number inside square brackets of a file name:
 * mode 0 takes the second "[...]" group, mode 1 the last one.
 */
private fun getOrderNum(str : String, mode : Int) : Int {
    // Stays 0 when the string is rejected, has no bracket group or holds non-numeric text.
    var fileName = 0
    if (!StringUtils.isStringNULL(str)) {
        var NumStringName = ""
        var startIndex : Int
        var endIndex : Int
        when(mode) {
            0 -> {
                // Searching from one past the first '[' finds the second '['.
                startIndex = str.indexOf('[', str.indexOf('[') + 1)
                endIndex = str.indexOf("]", startIndex)
                if (startIndex != endIndex) {
                    NumStringName = str.substring(startIndex + 1, endIndex);
                }
            }
            1 -> {
                // Example: for "[a][12]" the last ']' is at 6 and the last '[' at 3, so
                // substring(4, 6) gives "12".
                endIndex = str.lastIndexOf("]")
                startIndex = str.lastIndexOf("[")
                // With no brackets both indexes are -1, the text stays empty and parsing falls
                // back to 0.
                if (endIndex != startIndex) {
                    NumStringName = str.substring(startIndex + 1, endIndex)
                }
            }
        }
        // A parse failure is swallowed so that the caller gets 0 rather than an exception.
        try {
            fileName = NumStringName.toInt()
        } catch (e : Exception) {

        }
    }
    return fileName
}

private fun H264_DVR_FILE_DATA.mapToSequenceFindFileBeforePlay(serial : String): Int {
    // The PLAY and DOWNLOAD tags make the two sequence strings for one file differ, so their hash
    // codes can tell the two requests apart.
    return ("$serial-DEVTAG PLAY-${startTime()}").hashCode()
}

private fun H264_DVR_FILE_DATA.mapToSequenceFindFileBeforeDownloadOrShare(serial: String) : Int {
    return ("$serial-DEVTAG DOWNLOAD-${startTime()}").hashCode()
}

private fun H264_DVR_FILE_DATA.mapToMomentLiveStream(serial : String, isDownload: Boolean, hasFeatureVolume : Boolean, cameraName : String) : Moment.SDCard {
    val pathImg = FunPath.buildTempImagePath(this.thumbnail(true))
    val pathVideo = FunPath.buildTempImagePath(this.thumbnail(true))
    val savePathDownload = FunPath.buildCameraFilePath(this.startTime(), cameraName)
    // The duration is fixed at 30 and timeQuery records when the mapping ran, in epoch seconds.
    return Moment.SDCard(
        serial,
        pathImg,
        this.startTime(),
        isRead = false,
        cameraName = "",
        isDownload = isDownload,
        pathUriDownload = savePathDownload,
        description = "",
        thumbnail = pathVideo,
        hasFeatureVolume = hasFeatureVolume,
        startSearchInterval = 0,
        endSearchInterval = 0,
        duration = 30,
        h264DvrFileData = this,
        timeQuery = DateUtils.currentEpochSeconds(),
        sequenceFindFileBeforePlay = this.mapToSequenceFindFileBeforePlay(serial),
        sequenceFindFileBeforeDownloadOrShare = this.mapToSequenceFindFileBeforeDownloadOrShare(serial),
        momentType = "MotionDetect"
    )
}

/**
 * length sets how many records are read from pData. Only records whose start time is at or after
 * startTimeSdCard are returned.
 */
fun findFileMapToMoment(length: Int, pData : ByteArray,
                                serial : String, isDownload : Boolean, hasFeatureVolume : Boolean, cameraName : String, startTimeSdCard : Long)
                                                                                : List<Moment.SDCard> {
    val arrays = pData.getArrays(length)
    return arrays.mapToMoment(serial, isDownload, hasFeatureVolume, cameraName, startTimeSdCard)
}

fun H264_DVR_FILE_DATA.thumbnail(isPicture : Boolean): String {
    // Gives "<begin>_<end>_<n>.jpg", or ".mp4" when isPicture is false, where n is the last
    // bracketed number in the device file name, or 0.
    return "${this.st_3_beginTime.getTime(0)}_" +
            "${this.st_4_endTime.getTime(0)}_" +
            "${getOrderNum(G.ToString(this.st_2_fileName), 1)}" + (if (isPicture) ".jpg" else ".mp4")
}

fun H264_DVR_FILE_DATA.thumbnailFileNameByData() : String {
    return "${this.st_3_beginTime.getTime(0)}_" +
            "${this.st_4_endTime.getTime(0)}_" +
            "${getOrderNum(G.ToString(this.st_2_fileName), 1)}" + "_thumb.jpg"
}

fun H264_DVR_FILE_DATA.downloadFileNameByData() : String {
    // Uses the stream type in place of the bracket number, so download names follow a different
    // pattern from thumbnail names.
    return "${this.st_3_beginTime.getTime(0)}_" +
            "${this.st_4_endTime.getTime(0)}_" +
            "${this.st_6_StreamType}_video.mp4"
}

private fun Array<H264_DVR_FILE_DATA>.mapToMoment(serial : String, isDownload : Boolean, hasFeatureVolume : Boolean, cameraName : String, startTimeSdCard : Long)
                                                : List<Moment.SDCard> {
    return this.filter {
        // The comparison is inclusive, so a file that starts exactly at startTimeSdCard is kept.
        it.startTime() >= startTimeSdCard
    }.map {
        it.mapToMomentLiveStream(serial, isDownload, hasFeatureVolume, cameraName)
    }
}

fun H264_DVR_FILE_DATA.mapToH264DvrFindInfo() : H264_DVR_FINDINFO {
    return H264_DVR_FINDINFO().apply {
        // Channel and file type are both set to 0. Only the two time ranges come from the record.
        this.st_0_nChannelN0 = 0
        this.st_1_nFileType = 0
        this.st_2_startTime.apply {
            this.st_0_dwYear = this@mapToH264DvrFindInfo.st_3_beginTime.st_0_year
            this.st_1_dwMonth = this@mapToH264DvrFindInfo.st_3_beginTime.st_1_month
            this.st_2_dwDay = this@mapToH264DvrFindInfo.st_3_beginTime.st_2_day
            // The hour is read from st_4_hour, skipping st_3 of the source time struct.
            this.st_3_dwHour = this@mapToH264DvrFindInfo.st_3_beginTime.st_4_hour
            this.st_4_dwMinute = this@mapToH264DvrFindInfo.st_3_beginTime.st_5_minute
            this.st_5_dwSecond = this@mapToH264DvrFindInfo.st_3_beginTime.st_6_second
        }
        this.st_3_endTime.apply {
            this.st_0_dwYear = this@mapToH264DvrFindInfo.st_4_endTime.st_0_year
            this.st_1_dwMonth = this@mapToH264DvrFindInfo.st_4_endTime.st_1_month
            this.st_2_dwDay = this@mapToH264DvrFindInfo.st_4_endTime.st_2_day
            this.st_3_dwHour = this@mapToH264DvrFindInfo.st_4_endTime.st_4_hour
            this.st_4_dwMinute = this@mapToH264DvrFindInfo.st_4_endTime.st_5_minute
            this.st_5_dwSecond = this@mapToH264DvrFindInfo.st_4_endTime.st_6_second
        }
    }
}

private fun ByteArray.getArrays(nFileCount : Int): Array<H264_DVR_FILE_DATA> {
    // Allocates empty structs first so that G.BytesToObj has targets to fill. A count of 0 gives
    // an empty array.
    val arrays = Array(nFileCount) {
        H264_DVR_FILE_DATA()
    }
    G.BytesToObj(arrays, this)
    return arrays
}
