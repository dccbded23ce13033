package vn.belvelin.camera.utils.notifcation.download;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppController;

/**
 * Posts the first notification for a new download as an indeterminate bar over 0 to 100.
 */
class NotificationDownload$1 extends Thread {
    public final NotificationDownload download;
    public final String fileName;

    public NotificationDownload$1(NotificationDownload download, String fileName) {
        this.download = download;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        NotificationCompat.Builder builder = NotificationDownload.createBuilder(this.download);
        builder.e(2, false);
        // This notification neither stays ongoing nor goes away on tap.
        builder.e(16, false);
        builder.C.icon = this.download.iconRes;
        Context appContext = AppController.currentContext;
        builder.w = ContextCompat.c(AppController.Companion.getContext(), R.color.color_notification_default);
        builder.d(this.fileName);
        builder.n = NotificationCompat.Builder.b(this.download.context.getString(R.string.txt_downloading));
        builder.o = 100;
        builder.p = 0;
        builder.q = true;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(this.download.context);
        // Reads lastId when the thread runs, so a later addDownload may already have changed the
        // id this thread uses.
        notificationManager.b(this.download.lastId, builder.a());
    }
}
