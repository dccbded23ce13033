/*
 * Runs once for each finished download. It builds a notification from NotificationDownload's
 * builder and attaches a tap action. When the file exists and some activity can show it, the tap
 * opens the saved file as MP4 video. It then posts the notification under the download's id and
 * clears the download's entries from notificationNames and downloadPaths. Every path that cannot
 * open the file falls back to an empty Intent, so the notification is still posted.
 */
package vn.belvelin.camera.utils.notifcation.download;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import ftel.cmr.camera.R;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import vn.belvelin.camera.AppController;

/**
 * Posts the completion notification and removes the download from both tracking maps.
 */
class NotificationDownloadCompletedThread extends Thread {
    public final NotificationDownload download;
    public final String filePath;
    public final String fileName;
    public final int notificationId;

    public NotificationDownloadCompletedThread(NotificationDownload download, String filePath, String fileName, int notificationId) {
        this.download = download;
        this.filePath = filePath;
        this.fileName = fileName;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationCompat.Builder builder = NotificationDownload.createBuilder(this.download);
        Intent intent;
        // The file on disk is checked when this thread runs, and a missing file leaves only the
        // empty tap intent.
        if ((new File(this.filePath)).exists()) {
            Context context = this.download.context;
            File file = new File(this.filePath);
            // The authority is the package name plus ".provider". It must match a declared
            // FileProvider, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            // Grants read and write access to the file URI, since flag value 3 combines both.
            context.grantUriPermission(context.getPackageName(), uri, 3);
            Intent target = (new Intent("android.intent.action.VIEW")).setDataAndType(uri, "video/mp4");
            // The same read and write flags go on the intent, so the chosen viewer can open the
            // content URI.
            target.addFlags(3);
            // A chooser with a null title asks the user to pick a viewer on each tap.
            intent = Intent.createChooser(target, (CharSequence)null);
            // Without any activity that can view the video, tapping falls back to an empty intent.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                PackageManager packageManager = context.getPackageManager();
                // The chooser check alone does not show that a viewer exists, so the VIEW intent
                // itself is queried, and zero matches gives an empty intent.
                int listCam = packageManager.queryIntentActivities(target, 0).size();
                boolean isIntentSafe;
                if (listCam > 0) {
                    isIntentSafe = true;
                } else {
                    isIntentSafe = false;
                }

                if (!isIntentSafe) {
                    intent = new Intent();
                }
            } else {
                intent = new Intent();
            }
        } else {
            intent = new Intent();
        }

        PendingIntent contentIntent;
        // On API 30 and later the intent is made immutable; before that the flag updates the
        // current intent. Each time-based request code gives a separate PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The (int) cast keeps only the low 32 bits of the milliseconds, so the request code
            // can be negative.
            contentIntent = PendingIntent.getActivity(this.download.context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this.download.context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(contentIntent);
        builder.setOngoing(false);
        // Tapping the completed notification dismisses it.
        builder.setAutoCancel(true);
        builder.setSmallIcon(this.download.iconRes);
        builder.setColor(ContextCompat.getColor(AppController.Companion.getContext(), R.color.color_notification_default));
        builder.setContentTitle(this.fileName);
        // A zero max and zero progress with indeterminate off removes any progress bar from the
        // builder.
        builder.setProgress(0, 0, false);
        builder.setContentText("Download completed.");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.download.context);
        // Posting under an id already in use replaces that notification, such as one showing
        // progress.
        notificationManager.notify(this.notificationId, builder.build());
        // Removed only after notify, so the id stays tracked until the completed notification has
        // been posted.
        this.download.notificationNames.remove(this.notificationId);
        // The explicit Iterator lets entries be removed during the loop without
        // ConcurrentModificationException, and more than one entry can be removed.
        Iterator iterator = this.download.downloadPaths.entrySet().iterator();
        while (iterator.hasNext()) {
            // Values are cast to String, so a value of another type throws ClassCastException and
            // a null value throws NullPointerException.
            Map.Entry item = (Map.Entry)iterator.next();
            // Removes any entry whose cache path matches ignoring case, which lets the same URL be
            // downloaded again.
            if (((String)item.getValue()).equalsIgnoreCase(this.filePath)) {
                iterator.remove();
            }
        }

    }
}
