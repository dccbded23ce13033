/*
 * Models every item a moments list can hold as one sealed, Parcelable hierarchy. SDCard, Motion
 * and Manual carry real media. MemberInfoHeader, MemberInfoEmpty, StickyDate, BottomLoadMore and
 * Unknown only fill rows. Media subclasses override the base's open properties from their own
 * constructors, so shared methods such as getTimeText, getKeyList and getTruncatedFileName read
 * the subclass values. Row subclasses pass only startTime and keep the base defaults for the rest.
 */
package vn.belvelin.camera.domain.entities

import android.content.Context
import android.os.Parcelable
import ftel.cmr.camera.R
import java.io.File
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.utils.date.DateUtil

/**
 * Because the constructor is private, only the nested subclasses can extend Moment, so a when over
 * its types can list every case.
 */
@Parcelize
sealed class Moment private constructor(
    open val serial: String = "",
    open val pathUrlOrUri: String = "",
    open val thumbnail: String = "",

    open val startTime: Long = 0L,
    open val isVideo: Boolean = false,
    open var isRead: Boolean = false,
    open val cameraName: String = "",
    open val isDownload: Boolean = false,
    open val description: String = "",
    open var pathUriDownload: String = ""
) : Parcelable {
    /**
     * These flags are declared in the body, not the constructor, so Parcelize does not write them
     * and they read false after unparcelling; data class equality also ignores them.
     */
    var isSelected = false
    var isChecked = false

    // The property form the moment rows' bindings read.
    val timeText: String
        /**
         * Without this JvmName, the property getter and the getTimeText() function would both
         * compile to the same JVM method signature.
         */
        @JvmName("timeTextValue") get() = getTimeText()

    /**
     * Unknown sets only a download path; every other field keeps its base default.
     */
    @Parcelize
    object Unknown : Moment(
        pathUriDownload = "/storage/emulated/0/Download/FPTCameraBeta/download"
    )

    /**
     * With a null context the template is empty, so the result is an empty string; otherwise the
     * truncated file name is formatted into the video or image template.
     */
    fun getFinishedMessage(context: Context?): String {
        return if (isVideo) {
            val template = context?.getString(R.string.txt_downloaded_video_finished) ?: ""
            return template.format(this.getTruncatedFileName())
        } else {
            val template = context?.getString(R.string.txt_downloaded_image_finished) ?: ""
            return template.format(this.getTruncatedFileName())
        }
    }

    /**
     * Header rows pass only startTime, so their serial, thumbnail and path stay empty.
     */
    @Parcelize
    data class MemberInfoHeader(
        val headerId: String,
        val title: String,
        override val startTime: Long
    ) : Moment(startTime = startTime)

    @Parcelize
    data class MemberInfoEmpty(
        val emptyId: String,
        val drawableUrl: String,
        val des: String,
        override val startTime: Long
    ) : Moment(startTime = startTime)

    @Parcelize
    data class StickyDate(
        val dateId: String,
        val dateString: String,
        override val startTime: Long
    ) : Moment(startTime = startTime)

    /**
     * Like the other row types, this one is ordered only by startTime.
     */
    @Parcelize
    data class BottomLoadMore(
        val bottomId: String,
        override val startTime: Long
    ) : Moment(startTime = startTime)

    /**
     * isVideo defaults to true, and both search intervals default to 600.
     */
    @Parcelize
    data class SDCard(
        override val serial: String,
        override val pathUrlOrUri: String,
        override val startTime: Long,
        override val isVideo: Boolean = true,
        override var isRead: Boolean,
        override val cameraName: String,
        override val isDownload: Boolean,
        override var pathUriDownload: String,
        override val description: String,
        override val thumbnail: String,
        val hasFeatureVolume: Boolean,

        val startSearchInterval: Int = 10 * 60,
        val endSearchInterval: Int = 10 * 60,
        val duration: Int,
        var h264DvrFileData: H264_DVR_FILE_DATA,
        var timeQuery: Long,
        var hasPermissionGetThumb: Boolean = true,
        val sequenceFindFileBeforePlay: Int,
        val sequenceFindFileBeforeDownloadOrShare: Int,
        val momentType: String
    ) : Moment(
        serial = serial,
        pathUrlOrUri = pathUrlOrUri,
        thumbnail = thumbnail,
        startTime = startTime,
        isVideo = isVideo,
        isRead = isRead,
        cameraName = cameraName,
        isDownload = isDownload,
        description = description,
        pathUriDownload = pathUriDownload
    )

    /**
     * momentObjBackup maps keys to flags that getKeyList turns into an ordered list.
     */
    @Parcelize
    data class Motion(
        override val serial: String,
        override val pathUrlOrUri: String,
        override val thumbnail: String,
        override var pathUriDownload: String,

        override val startTime: Long,
        override val isVideo: Boolean,
        override var isRead: Boolean,
        override val cameraName: String,
        override val isDownload: Boolean,
        val hasFeatureVolume: Boolean,
        override val description: String,

        val momentType: String,
        val startSearchInterval: Int,
        val endSearchInterval: Int,
        val duration: Int,
        val momentObjBackup: HashMap<String, Boolean>
    ) : Moment(
        serial = serial,
        pathUrlOrUri = pathUrlOrUri,
        thumbnail = thumbnail,
        startTime = startTime,
        isVideo = isVideo,
        isRead = isRead,
        cameraName = cameraName,
        isDownload = isDownload,
        description = description,
        pathUriDownload = pathUriDownload
    )

    /**
     * Manual always passes isDownload = true to the base and leaves description at its default.
     */
    @Parcelize
    data class Manual(
        override val serial: String,
        override val pathUrlOrUri: String,
        override val thumbnail: String,
        override var pathUriDownload: String,

        override val startTime: Long,
        override val isVideo: Boolean,
        override var isRead: Boolean,
        override val cameraName: String,
        val hasFeatureVolume: Boolean
    ) : Moment(
        serial = serial,
        pathUrlOrUri = pathUrlOrUri,
        thumbnail = thumbnail,
        startTime = startTime,
        isVideo = isVideo,
        isRead = isRead,
        cameraName = cameraName,
        isDownload = true,
        pathUriDownload = pathUriDownload
    )

    /**
     * Formats startTime as hours, minutes and seconds through DateUtil.
     */
    fun getTimeText(): String = DateUtil.formatTimestamp("HH:mm:ss", startTime)

    /**
     * For media types this writes the subclass's overriding isRead; for row types it writes the
     * base field.
     */
    fun markRead() {
        isRead = true
    }

    fun getKeyList(): ArrayList<String> {
        return when (this) {
            is Motion -> {
                val keyList = arrayListOf<String>()
                // HashMap iteration order is not fixed, so the final order among keys with the
                // same flag is not fixed either.
                for (entry in this.momentObjBackup) {
                    val key = entry.key
                    val value = entry.value

                    // Each true key goes to the front, so true keys come before false ones. For
                    // example, visiting a=false, b=true, c=true gives [c, b, a].
                    if (value) keyList.add(0, key) else keyList.add(key)
                }
                // An empty map falls back to the thumbnail alone, so the list is never empty.
                if (keyList.isEmpty()) keyList.add(thumbnail)
                keyList
            }
            else -> {
                // Every non-Motion type returns just its thumbnail, which is empty for row types.
                return arrayListOf(thumbnail)
            }
        }
    }

    // Shortens file names longer than 20 characters
    fun getTruncatedFileName(): String {
        // Keeps only the part after the last path separator; for Unknown this is "download".
        val name = File(pathUriDownload).name
        // A 25-character name becomes its first 19 characters plus "...", 22 characters in all; a
        // name of exactly 20 characters is kept as it is.
        return if (name.length > 20) {
            name.substring(0, 19) + "..."
        } else name
    }

    /**
     * Returns a wildcard type for the whole image or video family rather than a specific format.
     */
    val mimeType: String
        get() = if (!isVideo) "image/*" else "video/*"

    companion object
}
