/*
 * Tracks file downloads and posts notifications for them, starting a new thread for each update.
 * addDownload first cancels any earlier download of the same URL, matched ignoring case: it
 * deletes that download's cached file and sends failure notifications for it. It then records the
 * cache path and the file name under the next id and starts the start notification. download,
 * notifyProgress and notifyFailed pass an id and a file name to the completed, progress and
 * failure threads.
 */
package vn.belvelin.camera.utils.notifcation.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.example.zxing.R;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.AppController;

public class NotificationDownload implements INotificationDownload {
    public final Context context;
    public final int iconRes;
    public int lastId;
    /**
     * Maps each download URL to its cache file path; addDownload looks up these keys ignoring
     * case.
     */
    public volatile ConcurrentHashMap<String, String> downloadPaths;
    /**
     * Maps each notification id to the file name given to addDownload.
     */
    public volatile ConcurrentHashMap<Integer, String> notificationNames;

    /**
     * On Android 8.0 and later this registers a low-importance, non-vibrating channel on every
     * call before building; older versions only pass the channel id to the builder.
     */
    public static NotificationCompat.Builder createBuilder(NotificationDownload mInstance) {
        String channelId = mInstance.context.getString(ftel.cmr.camera.R.string.channel_id_notification_download_anr);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelNAme = mInstance.context.getString(ftel.cmr.camera.R.string.channel_name_download_video);
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    channelNAme,
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            notificationChannel.enableVibration(false);   //Có rung hay không khi có thông báo

            NotificationManager notificationManager = (NotificationManager) mInstance.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return new NotificationCompat.Builder(mInstance.context, channelId);
    }

    /**
     * A lastId of 0 means no download has been added yet, so addDownload skips its duplicate scan.
     */
    public NotificationDownload() {
        this.lastId = 0;
        this.iconRes = R.drawable.ic_stat_notification;
        this.context = AppController.getAppContext();
        this.downloadPaths = new ConcurrentHashMap<>();
        this.notificationNames = new ConcurrentHashMap<>();
    }

    public int addDownload(String fileUrl, String fileNamePath, String fileCachePath) {
        if (lastId != 0) {
            Iterator<Map.Entry<String, String>> iterator = downloadPaths.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                // The match ignores case, so a new URL that differs only in case replaces the old
                // download.
                if (fileUrl.equalsIgnoreCase(item.getKey())) {
                    String oldName = item.getValue();
                    if (!StringUtils.isEmpty(oldName)) {
                        File delFile = new File(oldName);
                        if (delFile.exists()) {
                            delFile.delete();
                        }
                    }

                    Iterator<Map.Entry<Integer, String>> iteratorNotify = notificationNames.entrySet().iterator();
                    while (iteratorNotify.hasNext()) {
                        Map.Entry<Integer, String> itemNotify = iteratorNotify.next();
                        // This matches when the stored name occurs inside the old cache path, for
                        // example clip.mp4 inside /cache/clip.mp4; each match gets a failure
                        // notification and is dropped.
                        if (item.getValue().contains(itemNotify.getValue())) {
                            notifyFailed(itemNotify.getKey(), itemNotify.getValue());
                            iteratorNotify.remove();
                        }
                    }
                    // ConcurrentHashMap iterators allow removal while iterating.
                    iterator.remove();
                }
            }
        }
        String fileName = fileNamePath;
        // The first id handed out is 1.
        lastId++;
        downloadPaths.put(fileUrl, fileCachePath);
        notificationNames.put(lastId, fileName);
        new NotificationDownloadStartThread(this, fileName).start();
        this.lastId = lastId;
        return lastId;
    }

    public String download(int id, String path) {
        // Keeps the last path segment, so a/b/clip.mp4 gives clip.mp4; a null or empty path gives
        // an empty name and posts no notification.
        String file_name = StringUtils.isNotEmpty(path) ? path.split("/")[path.split("/").length - 1] : "";
        if (StringUtils.isEmpty(file_name)){
            return "";
        }
        new NotificationDownloadCompletedThread(this, path, file_name, id).start();
        return file_name;
    }

    public void notifyFailed(int id, String file_name) {
        new NotificationDownloadFailedThread(this, file_name, id).start();
    }

    public void notifyProgress(int length_max, int length_down, int id, String file_name) {
        // Uses the same last-segment trimming as download; an empty result posts nothing.
        String fileName = StringUtils.isNotEmpty(file_name) ? file_name.split("/")[file_name.split("/").length - 1] : "";
        if (StringUtils.isEmpty(fileName)) {
            return;
        }
        // Both lengths go to the progress thread unchanged.
        new NotificationDownloadProgressThread(this, fileName, length_max, length_down, id).start();
    }
}
