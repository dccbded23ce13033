/*
 * Syncs this device's push notification state with the server, then prunes stored SD thumbnails
 * for the signed-in user. The token and enabled flag are compared with the values saved in
 * SharedPref, saved, and sent only when they differ. A config row in the Room database then
 * decides whether cleanup runs and is restamped, and matching thumbnail files are deleted along
 * with their motion rows.
 */
package vn.belvelin.camera.presentation.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.ConfigRoom
import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.isLogin
import vn.belvelin.camera.utils.FileUtils
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.toUnixSeconds

class UserSettingWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val appContext: Context = context

    override fun doWork(): Result {
        val userTokenNow = AppPref.tokenAccountFcm
        if (userTokenNow.isNotEmpty() && isLogin()) {
            val isNotificationNow =
                if (StringUtils.isNotEmpty("") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.getNotificationChannel("").importance != NotificationManager.IMPORTANCE_NONE
                } else {
                    NotificationManagerCompat.from(appContext).areNotificationsEnabled()
                }
            val userTokenBefore =
                SharedPref.getInstance().tokenNotificationUser ?: ""
            val isNotificationBefoer =
                SharedPref.getInstance().getDeviceNotificationUserFlag()
            // A matching token with a flipped flag gives true, e.g. saved true and now false; a
            // matching token with the same flag gives false; an empty saved token (null included)
            // or a different token always gives true.
            val isUpdate =
                if (userTokenBefore.isNotEmpty() && userTokenBefore == userTokenNow) isNotificationNow != isNotificationBefoer else true
            // Saving happens before the request starts, so if the request fails the next run sees
            // no change and does not resend.
            SharedPref.getInstance().tokenNotificationUser = userTokenNow
            SharedPref.getInstance()
                .setDeviceNotificationUserFlag(isNotificationNow)
            if (isUpdate) {
                // The result is not observed and errors are ignored, and doWork returns before the
                // call completes.
                RestApiFactory.getInstance().client
                    .updateDeviceNotification(userTokenNow, isNotificationNow).subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            }
        }
        DbProvider.getInstance().momentDao().getAll()
        if (isLogin()) {
            val configDeleteSD =
                DbProvider.getInstance().configDao().getConfigDeleteSD()
            var overThirtyDays = true
            // The stored timestamp is read only when a config row exists and the auth phone is
            // empty; otherwise a new row stamped with now is inserted.
            if (configDeleteSD != null && SharedPref.getAuthUserPhone().isEmpty()) {
                // A null value falls back to 60*60*24*30 = 2592000 seconds, which is not later
                // than now, so cleanup becomes due and the row is restamped with now.
                val timeTracked = configDeleteSD.value ?: (60 * 60 * 24 * 30).toLong()
                overThirtyDays = timeTracked <= Calendar.getInstance().toUnixSeconds()
                if (overThirtyDays) {
                    DbProvider.getInstance().configDao().update(
                        configDeleteSD.copy(value = Calendar.getInstance().toUnixSeconds())
                    )
                }
            } else {
                // overThirtyDays stays true on this path, so every run that inserts here also
                // performs the deletion below.
                DbProvider.getInstance().configDao().insert(
                    ConfigRoom(
                        "KEY_DELETE_THUMBNAIL_SD_EXPIRED",
                        Calendar.getInstance().toUnixSeconds(), SharedPref.getAuthUserPhone()
                    )
                )
            }
            if (overThirtyDays) {
                // Expired
                val deleteThumbnails: MutableList<MotionSDRoom>? =
                    DbProvider.getInstance().motionSDDao()
                        .queryBetween(
                            SharedPref.getAuthUserPhone(),
                            2592000L,
                            Calendar.getInstance().toUnixSeconds()
                        )
                // A motion row is removed only when its file exists and delete() succeeds; rows
                // for missing or undeletable files stay.
                deleteThumbnails?.forEach { item ->
                    if (FileUtils.fileExists(item.pathFile)) {
                        if (File(item.pathFile).delete())
                            DbProvider.getInstance().motionSDDao().deleteByCamera(item.pathFile)
                    }
                }
            }
        }

        return Result.success()
    }
}
