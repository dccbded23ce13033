/*
 * Builds the app's storage paths, creates their directories, and names camera files. Most
 * directories hang off rootDir, a folder in public Downloads; avatarCameraDir and tempImagesDir
 * use ExternalStorageUtils.primaryPath instead. The lazy paths are resolved and created as soon as
 * an FPath is constructed, and the companion's ensureDirectoryExists creates each missing folder
 * along a path.
 */
package vn.alrovan.filehelper.storage

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FPath(context: Context) {

    /**
     * When external storage is not mounted, the prefix is empty and the path falls directly under
     * the filesystem root.
     */
    val rootDir by lazy {
        "${
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?: ""
            } else ""
        }/FPTCamera"
    }
    val avatarCameraDir by lazy {
        "${ExternalStorageUtils.primaryPath(context)}/avatar_camera"
    }
    val snapshotPictureDir by lazy {
        "$rootDir/snapshot/picture"
    }
    val snapshotRecordDir by lazy {
        "$rootDir/snapshot/record"
    }
    val cloudDownloadDir by lazy {
        "$rootDir/download/cloud"
    }
    val sdcardDownloadDir by lazy {
        "$rootDir/download/sdcard"
    }
    val motionDownloadDir by lazy {
        "$rootDir/download/motion"
    }
    val qrCodeDownloadDir by lazy {
        "$rootDir/download/QRCode"
    }
    val tempImagesDir by lazy {
        "${ExternalStorageUtils.primaryPath(context)}/temp_images_sdcard"
    }
    val lcdevConfigPath by lazy {
        "$rootDir/ConfigPath/lcdev.txt"
    }
    val apConfigPath by lazy {
        "$rootDir/ConfigPath/ap.txt"
    }

    companion object {
        /**
         * Builds "<device>-<ddMMyyyy-HHmmss>.jpg|.mp4"; for example "Cam Phòng 1" gives
         * "cam-phong-1-" followed by the date and ".mp4".
         */
        fun buildFileName(mill: Long, deviceName: String, isImage: Boolean): String {
            val sb = StringBuilder()
            deviceName.run {
                // Lowercasing comes first, so uppercase accented letters and "Đ" also reach the
                // lowercase replacements below.
                sb.append(trim().lowercase()
                    .replace(Regex("[\\s]"), "-")
                    .replace(Regex("[àáạảãâầấậẩẫăằắặẳẵ]"), "a")
                    .replace(Regex("[èéẹẻẽêềếệểễ]"), "e")
                    .replace(Regex("[ìíịỉĩ]"), "i")
                    .replace(Regex("[òóọỏõôồốộổỗơờớợởỡ]"), "o")
                    .replace(Regex("[ùúụủũưừứựửữ]"), "u")
                    .replace(Regex("[ỳýỵỷỹ]"), "y")
                    .replace(Regex("[đ]"), "d")
                    .replace(Regex("[\u0300\u0301\u0303\u0309\u0323]"), "")
                    .replace(Regex("[\u02C6\u0306\u031B]"), ""))
                sb.append('-')
            }
            val pattern = "ddMMyyyy-HHmmss"
            // If formatting throws, the literal pattern text ends up in the file name.
            var date = pattern
            try {
                val c = Calendar.getInstance(Locale.getDefault())
                // mill is taken as seconds and converted to milliseconds here.
                c.timeInMillis = mill * 1000
                val time = c.time
                try {
                    date = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            sb.append(date)
            sb.append(if (isImage) ".jpg" else ".mp4")
            return sb.toString()
        }

        @JvmStatic
        fun ensureDirectoryExists(dirPath: String) {
            val directory = File(dirPath)
            if (directory.exists()) return

            // Each run of whitespace is not collapsed, so two spaces in a name produce two
            // hyphens.
            val translatedPath = dirPath.split("/")
            var path: String? = null
            var dirFile: File? = null
            for (i in translatedPath) {
                // For "/a/b" the split gives "", "a", "b"; the empty first prefix is skipped, then
                // "/a" and "/a/b" are built and created in order.
                path = if (path == null) i else "$path/$i"
                if (path.isNotEmpty()) {
                    dirFile = File(path)
                    with(dirFile) {
                        // Results of mkdir are not checked, so a failure leaves the directory
                        // missing silently.
                        if (!exists()) mkdir()
                    }
                }
            }
            dirFile?.apply {
                exists()
            }
        }
    }

    /**
     * The config paths end in ".txt", so only their parent directory is created here.
     */
    init {
        // Referencing each lazy property here resolves it, so constructing FPath touches storage
        // immediately.
        ensureDirectoryExists(rootDir)
        ensureDirectoryExists(avatarCameraDir)
        ensureDirectoryExists(snapshotPictureDir)
        ensureDirectoryExists(snapshotRecordDir)
        ensureDirectoryExists(cloudDownloadDir)
        ensureDirectoryExists(sdcardDownloadDir)
        ensureDirectoryExists(motionDownloadDir)
        ensureDirectoryExists(qrCodeDownloadDir)
        ensureDirectoryExists(tempImagesDir)
        // Only the folder holding "ap.txt" and "lcdev.txt" is created; the files are written later.
        File(lcdevConfigPath).parent?.let { ensureDirectoryExists(it) }
        File(apConfigPath).parent?.let { ensureDirectoryExists(it) }
    }

}
