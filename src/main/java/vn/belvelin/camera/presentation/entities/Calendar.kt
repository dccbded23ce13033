/*
 * Carries camera serials, a result key and a selected timestamp, defaulting empty.
 */
package vn.belvelin.camera.presentation.entities

data class Calendar(
    val serials: List<String> = arrayListOf(),
    val isGetSDK: Boolean = false,
    val keyResult: String = "",
    val selectedTimes: Long = 0L
)
