/*
 * Plain value holder; data class equality compares all six fields together.
 */
package vn.belvelin.camera.presentation.entities.sdk

data class SDKMotion(
    val indexFile: String,
    val startTime: Long,
    val stopTime: Long,
    val picFlag: Int,
    val storageBucket: String,
    val videoSize: Long,
)
