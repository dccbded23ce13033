/*
 * Holds the process-wide FPath registered through init and builds file paths in its directories.
 * getInstance throws until an FPath has been registered.
 */
package vn.alrovan.filehelper.storage

import kotlin.UninitializedPropertyAccessException

object FunPath {

    private var instance: FPath? = null

    /**
     * Being a member extension, this is called as fpath.init() only where FunPath is in scope as a
     * receiver.
     */
    fun FPath.init() {
        instance = this
    }

    @JvmStatic
    fun getInstance() = instance ?: throw UninitializedPropertyAccessException("FPath not init")

    fun buildCameraFilePath(
        mill: Long,
        cameraName: String
    ): String {
        val dir = getInstance().sdcardDownloadDir
        val fileName = FPath.buildFileName(mill, cameraName, false)
        val path = "${dir}/${fileName}"
        // The directory is recreated on demand in case it was removed after FPath was constructed.
        FPath.ensureDirectoryExists(dir)
        return path
    }

    fun buildTempImagePath(fileName: String): String {
        val dir = getInstance().tempImagesDir
        val path = "${dir}/${fileName}"
        FPath.ensureDirectoryExists(dir)
        return path
    }

}
