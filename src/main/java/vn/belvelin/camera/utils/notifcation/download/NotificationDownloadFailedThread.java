/*
 * Builds a notification that is no longer in progress from NotificationDownload's builder, with
 * the given title and a fixed failure text. It posts it under notificationId, which replaces any
 * notification already posted with that id. Unlike the completed thread, it checks no file and
 * leaves notificationNames and downloadPaths unchanged.
 */
package vn.belvelin.camera.utils.notifcation.download;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppController;

/**
 * Posts the failure notification with this id; tapping it opens nothing and dismisses it.
 */
class NotificationDownloadFailedThread extends Thread {
    public final NotificationDownload download;
    public final String title;
    public final int notificationId;

    public NotificationDownloadFailedThread(NotificationDownload download, String title, int notificationId) {
        this.download = download;
        this.title = title;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationCompat.Builder builder = NotificationDownload.createBuilder(this.download);
        // An Intent with no action, data or component.
        Intent notificationIntent = new Intent();
        PendingIntent pendingIntent;
        // Chooses immutable or update-current flags according to the platform version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The request code comes from the current time in milliseconds, cast to int, so
            // failures posted at different moments get separate PendingIntents.
            pendingIntent = PendingIntent.getActivity(this.download.context, (int)System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        } else {
            pendingIntent = PendingIntent.getActivity(this.download.context, (int)System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }

        // Not ongoing, so the user can swipe it away.
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setSmallIcon(this.download.iconRes);
        builder.setColor(ContextCompat.getColor(AppController.Companion.getContext(), R.color.color_notification_default));
        builder.setContentTitle(this.title);
        // With the progress values set to zero, no progress bar appears.
        builder.setProgress(0, 0, false);
        builder.setContentText("Download failed.");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.download.context);
        // The id comes from the caller, and reusing a download's progress id turns that
        // notification into the failure.
        notificationManager.notify(this.notificationId, builder.build());
    }
}
