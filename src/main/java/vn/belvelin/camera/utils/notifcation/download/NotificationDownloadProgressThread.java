/*
 * Posts one progress update for a download. Each run builds a fresh notification with the file
 * name, a determinate bar and the downloading text. Posting under the same id replaces the earlier
 * update instead of stacking a new one. The values are fixed at construction, so each thread shows
 * a single snapshot.
 */
package vn.belvelin.camera.utils.notifcation.download;


import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppController;

/**
 * Replaces the notification with this id with a determinate bar of length_down out of length_max.
 */
class NotificationDownloadProgressThread extends Thread {
    public final NotificationDownload download;
    public final String fileName;
    /**
     * The bar fills in proportion to length_down out of length_max, so 50 of 200 shows a quarter.
     */
    public final int length_max;
    public final int length_down;
    public final int notificationId;

    public NotificationDownloadProgressThread(NotificationDownload download, String fileName, int length_max, int length_down, int notificationId) {
        this.download = download;
        this.fileName = fileName;
        this.length_max = length_max;
        this.length_down = length_down;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationCompat.Builder builder = NotificationDownload.createBuilder(this.download);
        builder.setContentTitle(this.fileName);
        builder.setAutoCancel(false);
        // Neither ongoing nor auto-cancel, so a swipe removes it but a tap leaves it in place.
        builder.setOngoing(false);
        builder.setSmallIcon(this.download.iconRes);
        builder.setColor(ContextCompat.getColor(AppController.Companion.getContext(), R.color.color_notification_default));
                // Turning off the indeterminate flag makes the bar show the given amounts.
        builder.setProgress(this.length_max, this.length_down, false);
        builder.setContentText(this.download.context.getString(R.string.txt_downloading));
        // The same downloading text is used as both the content text and the subtext.
        builder.setSubText(this.download.context.getString(R.string.txt_downloading));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.download.context);
        notificationManager.notify(this.notificationId, builder.build());
    }
}
