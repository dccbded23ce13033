/*
 * Converts SDK motion DTOs into SDKMotion entities and finds which motion covers a given
 * timestamp. Start and stop times are parsed from text to epoch seconds.
 */
package vn.belvelin.camera.data.model.sdk

import vn.belvelin.camera.presentation.entities.sdk.SDKMotion
import vn.belvelin.camera.utils.date.DateUtils

/**
 * Null DTO fields become empty strings or zero, and the output keeps the input order.
 */
fun toSDKMotions(dtos: List<SDKMotionDto>): ArrayList<SDKMotion> {
    val motions = arrayListOf<SDKMotion>()
    for (motion in dtos) {
        val sdkMotion = SDKMotion(
            indexFile = motion.indexFile ?: "",
            startTime = DateUtils.parseToEpochSeconds(motion.startTime, "yyyy-MM-dd HH:mm:ss"),
            stopTime = DateUtils.parseToEpochSeconds(motion.stopTime, "yyyy-MM-dd HH:mm:ss"),
            picFlag = motion.picFlag ?: 0,
            storageBucket = motion.storageBucket ?: "",
            videoSize = motion.videoSize ?: 0L
        )
        motions.add(sdkMotion)
    }
    return motions
}

/**
 * Returns the first index whose window, opened 10 seconds early, holds curTimeStamp, or -1 if none
 * does. For example, start 100 and stop 200 cover 90 to 200, so 95 matches. Earlier entries win
 * where windows overlap.
 */
fun indexOfMotion(curTimeStamp: Long, motions: ArrayList<SDKMotion>): Int {
    if (motions.isEmpty()) return -1
    var index = -1
    inner@for (i in motions.indices) {
        val motion = motions[i]
        // thả thời gian chênh lệch 10s để motion sau được highlight
        if ((motion.startTime - 10) <= curTimeStamp && curTimeStamp <= motion.stopTime) {
            index = i; break@inner
        }
    }
    return index
}
