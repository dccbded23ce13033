/*
 * WorkManager task that hands a file download to the system DownloadManager. It reads the URL and
 * file name from the input data and makes sure the cloud download directory exists on mounted
 * external storage. It then enqueues a request that saves into that directory and shows a
 * notification. The work succeeds as soon as the request is queued and returns the download id
 * under the key "download", while the transfer itself continues in DownloadManager. Unmounted
 * storage, a missing directory, a missing download service or an exception while building or
 * enqueuing the request gives failure.
 */
package vn.belvelin.camera.presentation.worker;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ftel.cmr.camera.R;

import java.io.File;

import vn.alrovan.filehelper.storage.FPath;
import vn.alrovan.filehelper.storage.FunPath;

public class DownloadWorker extends Worker {

    public final Context context;

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public final Result doWork() {

        // Input keys must match the ones the enqueuing code writes: "iwantoplay" holds the URL and
        // "iwantoplay-serial" the destination file name.
        String urlRaw = getInputData().getString("iwantoplay");
        String fileName = getInputData().getString("iwantoplay-serial");
        long downloadTime = getInputData().getLong("iwantoplay-time", 0L);

        // If external storage is not mounted, the destination cannot be written, so the method
        // goes straight to the final failure.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = FunPath.INSTANCE.getInstance().getCloudDownloadDir();
            FPath.Companion.ensureDirectoryExists(path);
            File dir = new File(path);
            // Existence is checked again after ensureDirectoryExists, and a directory that still
            // does not exist fails the work.
            if (!dir.exists()) {
                return Result.failure();
            }

            path = dir.getPath();

            File file = new File(path, fileName);
            // A null URL, or a URI that DownloadManager.Request rejects, throws inside this block
            // and the catch turns it into failure.
            try {
                Uri uri = Uri.parse(urlRaw);

                DownloadManager.Request request = new DownloadManager.Request(uri)
                        .setTitle(fileName)
                        .setDescription(context.getString(R.string.txt_downloading))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationUri(Uri.fromFile(file))
                        .setAllowedOverMetered(true)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setAllowedOverRoaming(true);

                // setRequiresCharging exists only from API 24 (N), which is why the version guard
                // is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    request.setRequiresCharging(false);
                }

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // getSystemService can return null; in that case nothing is queued and control
                // reaches the final failure.
                if (downloadManager != null) {
                    long downloadId = downloadManager.enqueue(request);

                    Data outputData = new Data.Builder()
                            .putLong("download", downloadId)
                            .build();

                    return Result.success(outputData);
                }
            } catch (Exception e) {
                return Result.failure();
            }
        }
        return Result.failure();
    }
}
