/*
 * A plain mutable holder with no logic; UserFss keeps one shared instance of it as currentArea.
 */
package vn.belvelin.camera

/**
 * The familiar-face area of the signed-in user; areaId stays empty until the area info request
 * answers, and requestTimestamp/isProcessing throttle that request.
 */
class Area(var areaId: String = "") {
    var requestTimestamp: Long = 0L
    var isProcessing: Boolean = false
}
