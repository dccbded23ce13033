/*
 * Runs on its own thread to post the download's opening notification, taking the builder from
 * NotificationDownload.createBuilder and the icon, context and current lastId from that same
 * NotificationDownload object. Any later post under the same id replaces this one, because the
 * notification manager keys notifications by id.
 */
package vn.belvelin.camera.utils.notifcation.download;


import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppController;

/**
 * Posts the first notification for a new download as an indeterminate bar over 0 to 100.
 */
class NotificationDownloadStartThread extends Thread {
    /**
     * The shared download state; this thread only reads its context, iconRes and lastId.
     */
    public final NotificationDownload download;
    public final String fileName;

    public NotificationDownloadStartThread(NotificationDownload download, String fileName) {
        this.download = download;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        NotificationCompat.Builder builder = NotificationDownload.createBuilder(this.download);
        builder.setOngoing(false);
        // This notification neither stays ongoing nor goes away on tap.
        builder.setAutoCancel(false);
        builder.setSmallIcon(this.download.iconRes);
        builder.setColor(ContextCompat.getColor(AppController.Companion.getContext(), R.color.color_notification_default));
        builder.setContentTitle(this.fileName);
        builder.setSubText(this.download.context.getString(R.string.txt_downloading));
        // With the indeterminate flag set, the bar animates without a position, so the 100 and 0
        // matter only once the flag is cleared.
        builder.setProgress(100, 0, true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.download.context);
        // Reads lastId when the thread runs, so a later addDownload may already have changed the
        // id this thread uses.
        notificationManager.notify(this.download.lastId, builder.build());
    }
}
