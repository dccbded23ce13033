/*
 * Pairs a download's input with the id and path it produced.
 */
package vn.belvelin.camera.lib.video3.entities.downloadMotion

data class OutputDownload(
    val inputDownload: InputDownload,
    val outputIdDownloaded: Int,
    val outputPathDownloaded: String
)
