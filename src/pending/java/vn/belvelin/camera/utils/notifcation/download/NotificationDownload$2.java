package vn.belvelin.camera.utils.notifcation.download;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppController;

/**
 * Replaces the notification with this id with a determinate bar of length_down out of length_max.
 */
class NotificationDownload$2 extends Thread {
    public final NotificationDownload download;
    public final String fileName;
    public final int length_max;
    public final int length_down;
    public final int notificationId;

    public NotificationDownload$2(NotificationDownload download, String fileName, int length_max, int length_down, int notificationId) {
        this.download = download;
        this.fileName = fileName;
        this.length_max = length_max;
        this.length_down = length_down;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationCompat.Builder builder = NotificationDownload.createBuilder(this.download);
        builder.d(this.fileName);
        builder.e(16, false);
        builder.e(2, false);
        builder.C.icon = this.download.iconRes;
        Context appContext = AppController.currentContext;
        builder.w = ContextCompat.c(AppController.Companion.getContext(), R.color.color_notification_default);
        builder.o = this.length_max;
        builder.p = this.length_down;
        // Turning off the indeterminate flag makes the bar show the given amounts.
        builder.q = false;
        builder.c(this.download.context.getString(R.string.txt_downloading));
        builder.n = NotificationCompat.Builder.b(this.download.context.getString(R.string.txt_downloading));
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(this.download.context);
        notificationManager.b(this.notificationId, builder.a());
    }
}
