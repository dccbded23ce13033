package vn.alrovan.filehelper.storage

import android.content.Context

object ExternalStorageUtils {

    /**
     * The app's own folder on the primary shared storage, or its internal files folder when that
     * storage is not available.
     */
    fun primaryPath(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
