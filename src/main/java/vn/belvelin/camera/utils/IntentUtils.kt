/*
 * Wraps a local file in a FileProvider Uri and returns a chooser intent that shares or opens it.
 * Read and write access to the Uri is granted to this app and to each package that the chooser
 * query resolves.
 */
package vn.belvelin.camera.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import java.io.File

object IntentUtils {
    fun createShareIntent(activity: Activity, path: String, type:String, action: String): Intent {
        val onj = File(path)
        // The authority is the package name plus ".provider" and must match the manifest's
        // FileProvider. A path outside its configured roots throws IllegalArgumentException.
        val uri =
            FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                onj
            )
        activity.grantUriPermission(
            activity.packageName,
            uri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val share = Intent(action)
        share.setDataAndType(uri, type)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // NEW_TASK lets the chooser start from any context, and the read flag carries Uri access
        // to the app the user picks.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(share, null)
        val resInfoList: List<ResolveInfo> =
            activity.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
        // Grants each resolved package both read and write access to the Uri.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return chooser
    }

    /**
     * Returns the same intent as createShareIntent; the action decides whether it shares or views
     * the file.
     */
    fun buildFileIntent(activity: Activity, path: String, type: String, action: String): Intent =
        createShareIntent(activity, path, type, action)
}
