/*
 * Background job that hands a file download to the system DownloadManager. doWork reads the URL
 * and file name from input and calls downloadFile, which needs mounted external storage, creates
 * the download folder if absent, enqueues a request aimed at that folder and returns the
 * DownloadManager id under the key "download". Success means only that the download was queued;
 * the transfer runs on in the system service.
 */
package vn.belvelin.camera.worker;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ftel.cmr.camera.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import main.app.core.storage.StorageHelper;

public class DownloadWorker extends Worker {
    public Context context;
    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public Result doWork() {
        String url = getInputData().getString("iwantoplay");
        String name = getInputData().getString("iwantoplay-serial");
        long time;
        Object times = getInputData().getKeyValueMap().get("iwantoplay-time");
        if (times instanceof Long) {
            time = (long) times;
        }

        return downloadFile(url, name);
    }

    public final Result downloadFile(String URL, String fileName) {
        String filePath;
        // With external storage unmounted, or no DownloadManager available, control falls through
        // to the Failure at the end.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = StorageHelper.getInstance().downloadFolder;

            File file = new File(filePath);
            if (!file.exists()) {
                StorageHelper.getInstance().createFolder(file.getPath());
            }
            // A null file name throws NullPointerException here, outside the try, so it escapes
            // the method instead of reaching the catch.
            File f = new File(file.getPath(), fileName);
            try {
                Uri uri = Uri.parse(URL);
                // The later setNotificationVisibility call replaces the earlier one, so the
                // notification shows during the download and stays after completion; metered and
                // roaming networks are both allowed.
                DownloadManager.Request request = new DownloadManager.Request(uri)
                        .setTitle(fileName)
                        .setDescription(context.getString(R.string.txt_downloading))
                        .setNotificationVisibility(DownloadManager.Request
                                .VISIBILITY_VISIBLE)
                        .setDestinationUri(Uri.fromFile(f))
                        .setAllowedOverMetered(true)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setAllowedOverRoaming(true);
                // setRequiresCharging exists only from API 24, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    request.setRequiresCharging(false);
                }
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloadManager != null) {
                    long id = downloadManager.enqueue(request);

                    // The enqueue id is the only output, letting a caller query or cancel this
                    // download through DownloadManager.
                    Map<String,Object> map = new HashMap<>();
                    map.put("download",id);

                    Data data = new Data(map);
                    Data.toByteArrayInternal(data);

                    return Result.success(data);
                }
            } catch (Exception e) {
                // Any exception while building or enqueueing the request turns into a Failure
                // result.
                return new Result.Failure();
            }
        }
        return new Result.Failure();
    }
}
