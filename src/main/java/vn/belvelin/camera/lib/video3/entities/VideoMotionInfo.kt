/*
 * Models one captured camera item, a photo or a video, as one of three parcelable variants (manual
 * capture, motion event, SD card recording) or the UnKnown placeholder. The abstract base stores
 * backing values and exposes open getters that read them. Each subclass overrides those getters
 * with its own constructor properties, so reads through the base type return subclass values.
 * markRead and setSharing are overridden the same way, so they change the subclass vars and leave
 * the base flags at their construction values. getTypeCode, buildFileName and hasSdkRange choose
 * their result by the runtime subclass.
 */
package vn.belvelin.camera.lib.video3.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.utils.date.DateUtils

abstract class VideoMotionInfo(
    open val deviceSerial: String = "",
    val filePath: String = "",
    val downloadUri: String = "",
    val startTimeMillis: Long = 0L,
    val videoFlag: Boolean = false,
    val downloadFlag: Boolean = false,
    val cameraTitle: String = "",
    val featureVolumeFlag: Boolean = true,
    val searchStartIndex: Int = 0,
    val searchEndIndex: Int = 0,
    var sharingFlag: Boolean = false,
    // Decide read or not
    var readFlag: Boolean = true,
    open val momentLabel: String
) : Parcelable {

    @IgnoredOnParcel open var thumbnailPath: String = ""
    @IgnoredOnParcel open var fileName: String = ""

    /**
     * The issue the player shows over this item (title and text); empty when there is none.
     */
    @IgnoredOnParcel var playerTitle: String = ""
    @IgnoredOnParcel var playerContent: String = ""

    /**
     * These getters return the base constructor values. Only UnKnown relies on them, because each
     * data class overrides the ones it supplies.
     */
    open val cameraName: String get() = cameraTitle

    open val pathVideo: String get() = filePath

    open val pathUriDownload: String get() = downloadUri

    open val startTime: Long get() = startTimeMillis

    open val isVideo: Boolean get() = videoFlag

    open val isDownload: Boolean get() = downloadFlag

    open val hasFeatureVolume: Boolean get() = featureVolumeFlag

    open val isRead: Boolean get() = readFlag

    // SDCard
    open val startSearchIndex: Int get() = searchStartIndex

    open val endSearchIndex: Int get() = searchEndIndex

    open val isSharing: Boolean get() = sharingFlag

    /**
     * Every photo gets 5, whatever its variant. Videos get 3 (Manual), 4 (Motion) or 6 (SDCard),
     * and UnKnown always gets -1.
     */
    fun getTypeCode() = when (this) {
        is Motion -> if (isVideo) 4 else 5
        is Manual -> if (isVideo) 3 else 5
        is SDCard -> if (isVideo) 6 else 5
        else -> -1
    }

    fun buildFileName(): String {
        // The camera name is trimmed and lowercased, and each whitespace character becomes a
        // hyphen. Vietnamese vowels with marks and đ are folded to plain letters, and leftover
        // combining marks are dropped. Then "-", startTime formatted as ddMMyyyy-HHmmss, and .jpg
        // or .mp4 are appended. For example, "Cổng Trước" becomes "cong-truoc" (10 chars), so the
        // full name is 10+1+15+4 = 30 chars.
        var name = ("${cameraName.trim().lowercase().replace("[\\s]".toRegex(), "-")
            .replace("[áàạảãăắằặẳẵâấầậẩẫ]".toRegex(), "a")
            .replace("[èéẹẻẽêềếệểễ]".toRegex(), "e")
            .replace("[ìíịỉĩ]".toRegex(), "i")
            .replace("[òóọỏõôồốộổỗơờớợởỡ]".toRegex(), "o")
            .replace("[ùúụủũưừứựửữ]".toRegex(), "u")
            .replace("[ỳýỵỷỹ]".toRegex(), "y")
            .replace("[đ]".toRegex(), "d")
            .replace("[\u0300\u0301\u0303\u0309\u0323]".toRegex(), "")
            .replace("[\u02c6\u0306\u031b]".toRegex(), "")
        }-${DateUtils.formatEpochSeconds("ddMMyyyy-HHmmss", startTime)}${if (!isVideo) ".jpg" else ".mp4"}")
        // Names over 20 chars keep their first 19 chars plus "...", so the extension is lost and
        // the result is at most 22 chars. The 30-char example above becomes 22 chars.
        if (name.length > 20) {
            name = "${name.substring(0, 19)}..."
        }
        return name
    }

    /**
     * A Motion item needs both sdkStartTime and sdkEndTime nonzero. An SDCard item needs its
     * videoFile's st_1_size nonzero. Manual and UnKnown always give false.
     */
    fun hasSdkRange() = when (this) {
        is Motion -> sdkStartTime != 0L && sdkEndTime != 0L
        is SDCard -> videoFile.st_1_size != 0
        else -> false
    }

    /**
     * Subclasses override this to set their own isRead, because their isRead getter no longer
     * reads readFlag.
     */
    open fun markRead() {
        readFlag = true
    }

    open fun setSharing(value: Boolean) {
        sharingFlag = value
    }

    /**
     * Uses every base default, so it reports isRead true, hasFeatureVolume true and empty paths.
     */
    @Parcelize
    object UnKnown: VideoMotionInfo(momentLabel = "Unknown")

    /**
     * momentLabel is fixed to "ManualCapture" and is not overridden, so the base value is what
     * callers see. The search indexes stay 0.
     */
    @Parcelize
    data class Manual(
        val serial: String,
        override val pathVideo: String,
        val thumbnail: String,
        override val pathUriDownload: String,
        override val startTime: Long,
        override val isVideo: Boolean,
        override val isDownload: Boolean,
        override val cameraName: String,
        override val hasFeatureVolume: Boolean,
        override var isRead: Boolean,
        var isSharingFile: Boolean,
    ) : VideoMotionInfo(
        deviceSerial = serial,
        filePath = pathVideo,
        downloadUri = pathUriDownload,
        startTimeMillis = startTime,
        videoFlag = isVideo,
        downloadFlag = isDownload,
        cameraTitle = cameraName,
        featureVolumeFlag = hasFeatureVolume,
        sharingFlag = isSharingFile,
        readFlag = isRead,
        momentLabel = "ManualCapture"
    ) {
        /**
         * Both getters read this class's own constructor properties, so they follow later changes
         * to isSharingFile.
         */
        override val deviceSerial: String get() = serial
        override val isSharing: Boolean get() = isSharingFile

        override fun markRead() {
            isRead = true
        }

        override fun setSharing(value: Boolean) {
            isSharingFile = value
        }
    }

    /**
     * isSharingFile is not passed to the base, so the base sharingFlag stays false. The overridden
     * isSharing hides it.
     */
    @Parcelize
    data class Motion(
        val serial: String,
        override val pathVideo: String,
        val thumbnail: String,
        override val pathUriDownload: String,
        override val startTime: Long,
        override val isVideo: Boolean,
        override val isDownload: Boolean,
        override val cameraName: String,
        override val hasFeatureVolume: Boolean,
        override var isRead: Boolean,
        var isSharingFile: Boolean,
        val momentType: String,
        var sdkStartTime: Long,
        var sdkEndTime: Long,
        val startSearchInterval: Int,
        val endSearchInterval: Int,
        val duration: Int,
    ) : VideoMotionInfo(
        deviceSerial = serial,
        filePath = pathVideo,
        downloadUri = pathUriDownload,
        startTimeMillis = startTime,
        videoFlag = isVideo,
        downloadFlag = isDownload,
        cameraTitle = cameraName,
        featureVolumeFlag = hasFeatureVolume,
        readFlag = isRead,
        momentLabel = momentType
    ) {
        override val deviceSerial: String get() = serial
        override val momentLabel: String get() = momentType

        override val isSharing: Boolean get() = isSharingFile

        /**
         * Clamps the seek point against the SDK window. With sdkStartTime 100 and sdkEndTime 200,
         * a startTime of 90 gives 100. A startTime of 197 falls in the last 5 units and gives 182.
         * A startTime of 150, or any startTime after 200, is returned unchanged. Each branch
         * narrows the Long to Int.
         */
        fun getSeekPosition(): Int {
            return when {
                startTime < sdkStartTime -> sdkStartTime.toInt()
                startTime >= sdkEndTime - 5 && startTime <= sdkEndTime -> startTime.toInt() - 15
                else -> startTime.toInt()
            }
        }

        override fun markRead() {
            isRead = true
        }

        override fun setSharing(value: Boolean) {
            isSharingFile = value
        }
    }

    /**
     * pathUriDownload, videoFile and timeQuery are vars, so they can be reassigned after
     * construction. Both sequence values are also passed to the base as the search indexes.
     */
    @Parcelize
    data class SDCard(
        val serial: String,
        override val pathVideo: String,
        val thumbnail: String,
        override var pathUriDownload: String,
        override val startTime: Long,
        override val isVideo: Boolean,
        override val isDownload: Boolean,
        override val cameraName: String,
        override val hasFeatureVolume: Boolean,
        val sequenceFindFileBeforePlay: Int,
        val sequenceFindFileBeforeDownloadOrShare: Int,
        override var isRead: Boolean,
        var isSharingFile: Boolean,
        val momentType: String,
        val startSearchInterval: Int,
        val endSearchInterval: Int,
        val duration: Int,
        var videoFile: H264_DVR_FILE_DATA,
        var timeQuery: Long,
    ) : VideoMotionInfo(
        deviceSerial = serial,
        filePath = pathVideo,
        downloadUri = pathUriDownload,
        startTimeMillis = startTime,
        videoFlag = isVideo,
        downloadFlag = isDownload,
        cameraTitle = cameraName,
        featureVolumeFlag = hasFeatureVolume,
        searchStartIndex = sequenceFindFileBeforePlay,
        searchEndIndex = sequenceFindFileBeforeDownloadOrShare,
        sharingFlag = isSharingFile,
        readFlag = isRead,
        momentLabel = momentType
    ) {
        override val deviceSerial: String get() = serial
        /**
         * Both indexes are read from the sequence properties rather than the base fields.
         */
        override val startSearchIndex: Int get() = sequenceFindFileBeforePlay
        override val endSearchIndex: Int get() = sequenceFindFileBeforeDownloadOrShare
        override val momentLabel: String get() = momentType

        override val isSharing: Boolean get() = isSharingFile

        /**
         * Sets this class's isRead. The base readFlag keeps its constructor value.
         */
        override fun markRead() {
            isRead = true
        }

        override fun setSharing(value: Boolean) {
            isSharingFile = value
        }
    }
}
