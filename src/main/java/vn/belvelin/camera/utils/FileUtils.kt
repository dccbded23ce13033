/*
 * Static helpers for checking and deleting files, parsing numbers from text, rounding bytes to
 * kilobytes and resolving a Uri to a file path through the content resolver. All of them live in
 * the companion object and keep no state.
 */
package vn.belvelin.camera.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class FileUtils {

    companion object {

        fun fileExists(filePath: String): Boolean {
            val file = File(filePath)
            return file.exists()
        }

        /**
         * Does nothing when the path does not exist.
         */
        fun deleteFile(filePath: String) {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * Parses hex when the text starts with 0x and decimal otherwise: "0x1A" gives 26, "12"
         * gives 12 and null gives 0. Text that is not a number, or a bare "0x", throws
         * NumberFormatException.
         */
        fun String?.parseIntValue(): Int {
            val value = this
            val prefixGt = "0x"
            return if (value?.length ?: 0 > prefixGt.length && value?.startsWith(prefixGt) == true) {
                val substringVal = value.substring(prefixGt.length)
                substringVal.toInt(16)
            } else value?.toInt() ?: 0
        }

        /**
         * Parses the text before the first space, so "1024 KB" gives 1024. split always returns at
         * least one part, and text that is not numeric throws NumberFormatException.
         */
        fun parseFirstLong(value: String): Long {
            val splitValue = value.split(" ")
            return if (splitValue.isNotEmpty()) {
                splitValue.first()?.toLong() ?: 0
            } else 0
        }

        /**
         * Divides by 1024 and rounds to the nearest value, with ties going to the even number:
         * 1536 gives 2, 2560 gives 2 and 511 gives 0.
         */
        fun Long.bytesToKilobytes(): Long {
            val bytes = this
            val kb = bytes.toDouble() / 1024
            return Math.rint(kb).toLong()
        }

        /**
         * The file path behind a picked or captured Uri: the path of a file Uri, or the data column
         * the content provider gives for it; null when the provider keeps no file path.
         */
        fun getPath(context: Context, uri: Uri): String? {
            if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
            // use closes the cursor, and a null cursor from query makes the result null.
            return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // Only the first row is read. index is -1 when the provider has no data column.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        }
    }

    class MineType {
    }
}
