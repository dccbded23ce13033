/*
 * Describes a tracked download as one of two Parcelable kinds: a motion clip located by time, or
 * an SD card file given by its SDK record. Both share the id, serial, path, status and
 * only-download flag.
 */
package vn.belvelin.camera.lib.video3.entities.downloadMotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA

/**
 * Each subclass overrides these properties and passes the same values up, so reads through the
 * base type return the subclass values.
 */
sealed class MediaFileDownload(
    open val idDownload: Int,
    open val serial: String,
    open val pathDownload: String,
    open var statusDownload: String,
    open val onlyDownload: Boolean
) : Parcelable {

    @Parcelize
    data class Motion(
        override val idDownload: Int,
        override val serial: String,
        override val pathDownload: String,
        override val onlyDownload: Boolean,
        override var statusDownload: String, // PREPARE
        val startTime: Long,
        val startSearchInterval: Int,
        val endSearchInterval: Int,
        val duration: Int,
        var sdkStartTime: Long,
        var sdkEndTime: Long
    ) : MediaFileDownload(
        idDownload, serial, pathDownload, statusDownload, onlyDownload
    ) {
        /**
         * Starts a motion download in status PREPARE, with sdkStartTime and sdkEndTime both at
         * zero.
         */
        constructor(
            idDownload: Int,
            serial: String,
            pathDownload: String,
            onlyDownload: Boolean,
            startTime: Long,
            startSearchInterval: Int,
            endSearchInterval: Int,
            duration: Int
        ) : this(
            idDownload,
            serial,
            pathDownload,
            onlyDownload,
            "PREPARE",
            startTime,
            startSearchInterval,
            endSearchInterval,
            duration,
            0,
            0
        )
    }

    /**
     * statusDownload has no default here, so every caller sets it.
     */
    @Parcelize
    data class SD(
        override val idDownload: Int,
        override val serial: String,
        override val pathDownload: String,
        override val onlyDownload: Boolean,
        override var statusDownload: String,
        val h264DvrFileData: H264_DVR_FILE_DATA
    ) : MediaFileDownload(
        idDownload, serial, pathDownload, statusDownload, onlyDownload
    )

    companion object

}
