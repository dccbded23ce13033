/*
 * Starts file downloads through the system DownloadManager and reports their outcome through two
 * callbacks. enqueueDownload creates the parent folders, deletes any existing entry at the target
 * path, enqueues the request and records the returned id under the path in pendingDownloads.
 * cancelDownload later uses that id to remove the job. register must be called for onReceive to
 * hear ACTION_DOWNLOAD_COMPLETE. onReceive looks up the finished id and calls onSuccess with the
 * local file path and source URL, or onFailure with the source URL after removing the failed job.
 */
package vn.belvelin.camera.presentation.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import ftel.cmr.camera.R
import java.io.File
import org.apache.commons.lang3.StringUtils

class DownloadMomentBroadcastReceiver(
    private val context: Context,
    private val onSuccess: (String, String) -> Unit,
    private val onFailure: (String) -> Unit,
) : BroadcastReceiver() {
    private val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Maps each target path to its DownloadManager id; an entry stays until cancelDownload removes
     * it, since onReceive never touches this map.
     */
    private val pendingDownloads = mutableMapOf<String, Long>()
    private var registered = false

    fun enqueueDownload(linkDownload: String, pathDownload: String) {
        // When external storage is not mounted, nothing is queued and onFailure receives the
        // target path, not a URL as it does in onReceive.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            //Tạo lần lượt các thư mục theo từng phần của đường dẫn nếu chưa có
            val fileSource = File(pathDownload)
            if (!fileSource.exists()) {
                var folder = ""
                // Each path segment is appended to the growing prefix in turn, and that prefix is
                // created with mkdir if missing, so every parent exists before its child is made.
                fileSource.path.split("/").map {
                    if (StringUtils.isEmpty(folder)) folder = it
                    else folder = "$folder/$it"
                    if (StringUtils.isNotEmpty(folder)) File(folder).apply { if (!exists()) mkdir() }
                }
            }

            File(pathDownload).apply { if (exists()) delete() }.apply {
                val request = DownloadManager.Request(Uri.parse(linkDownload))
                    .setTitle(name)
                    .setDescription(context.getString(R.string.txt_downloading))
                    .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE
                    )
                    .setDestinationUri(Uri.fromFile(this))
                    .setAllowedOverMetered(true)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedOverRoaming(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    request.setRequiresCharging(false)
                }
                val downloadId = downloadManager.enqueue(request)
                pendingDownloads[pathDownload] = downloadId
            }

        } else {
            onFailure(pathDownload)
        }
    }

    fun register(context: Context?) {
        // The flag makes repeated calls no-ops; it is set even when context is null, so a call
        // with a null context still counts as registered.
        if (registered) {
            return
        }

        registered = true
        context?.registerReceiver(
            this,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    fun cancelDownload(pathUriDownload: String) {
        try {
            val downloadId = pendingDownloads[pathUriDownload]
            pendingDownloads.remove(pathUriDownload)

            // The entry is already removed before this check, so a missing or non-positive id
            // leaves the map cleared and cancels nothing.
            if (downloadId == null || downloadId <= 0) {
                return
            }
            downloadManager.remove(downloadId)
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
        }
    }

    fun unregister(context: Context?) {
        if (!registered) {
            return
        }

        registered = false
        context?.unregisterReceiver(this)
        clearAbortBroadcast()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val query = DownloadManager.Query().apply { setFilterById(downloadId) }
        val cursor = downloadManager.query(query)
        // An id with no row, or a status other than successful or failed, falls through without
        // any callback before the cursor is closed.
        if (cursor.moveToFirst()) {
            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    try {
                        val localUri =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        val urlDownload = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
                        onSuccess(Uri.parse(localUri).path.orEmpty(), urlDownload)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                DownloadManager.STATUS_FAILED -> {
                    val urlDownload = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
                    downloadManager.remove(downloadId)
                    onFailure(urlDownload)
                }
            }
        }
        cursor.close()
    }
}
