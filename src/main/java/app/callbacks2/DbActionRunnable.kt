/*
 * Performs one of three actions as an RxJava Action, picked by the type code given at
 * construction, with the untyped instance cast to whatever that branch needs. Type 0 passes the
 * flag to a profile-switch listener. Type 1 reads and updates the stored home banner and writes
 * its result into the caller's BooleanRef. Any other type stores the flag with the device's
 * Android ID. If the type and instance do not match, the cast throws ClassCastException inside
 * run.
 */
package app.callbacks2

import io.reactivex.functions.Action
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.util.UiHelper
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.VideoSoundRoom
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoPresenter
import vn.belvelin.camera.utils.date.DateCompare

class DbActionRunnable(
    private val type: Int, private val instance: Any?, private val value: Boolean
) : Action {
    override fun run() {
        when (type) {
            NOTIFY_SWITCH_PROFILE -> {
                val switchProfileListener = instance as SwitchProfileListener?
                switchProfileListener?.onLoadingChanged(value)
            }

            CHECK_ON_LOADING_WITH_HOME_BANNER -> {
                // The ref first takes value, and only the branch below can later clear it, so its
                // final state is the result.
                val booleanRef = instance as Ref.BooleanRef
                booleanRef.element = value
                val homeBannerDao = DbProvider.instance.homeBannerDao
                val homeBanner = homeBannerDao.getBanner()
                val lastTimestamp = 1628586151000

                // With no stored banner, the table is cleared and seeded with the fixed timestamp,
                // and the ref keeps value.
                if (homeBanner == null) {
                    homeBannerDao.deleteAll()
                    homeBannerDao.insert(RHomeBanner(lastTimestamp.toLong()))
                } else if (value) {
                    val homeBannerTimestamp = homeBanner.timestamp
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = homeBannerTimestamp
                    }
                    val compareDays = DateCompare.compareDays(Calendar.getInstance(), calendar)

                    // Only a nonzero stored timestamp with a compareDays result of 0 turns the ref
                    // false.
                    if (homeBannerTimestamp != 0L && compareDays == 0) {
                        booleanRef.element = false
                    }
                } else {
                    // When value is false, an existing banner row is deleted.
                    homeBanner.timestamp = lastTimestamp.toLong()
                    homeBannerDao.delete(homeBanner)
                }
            }

            else -> {
                val appInfoPresenter = instance as AppInfoPresenter
                val roomDb = DbProvider.instance.videoStartWithSoundDao
                val androidId = UiHelper.getAndroidId(appInfoPresenter.context)
                // Insert takes varargs, so the single entity is wrapped in an array and spread.
                val element: Array<out VideoSoundRoom> = arrayOf(VideoSoundRoom(androidId, value))
                roomDb.insert(*element)
            }
        }
    }

    companion object {
        private const val NOTIFY_SWITCH_PROFILE = 0
        private const val CHECK_ON_LOADING_WITH_HOME_BANNER = 1
    }
}
