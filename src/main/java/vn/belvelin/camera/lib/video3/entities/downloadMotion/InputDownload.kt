/*
 * Carries one download job's inputs: device serial, start time, source url, file name and type,
 * search window, duration and SDK file record.
 */
package vn.belvelin.camera.lib.video3.entities.downloadMotion

import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA

data class InputDownload(
    val serial: String,
    val startTime: Long,
    val inputUrlDownload: String,
    val fileName: String,
    val mineType: String,
    val onlyDownload: Boolean,
    val startSearchInterval: Long,
    val endSearchInterval: Long,
    val duration: Int,
    var h264DvrFileData: H264_DVR_FILE_DATA
)
