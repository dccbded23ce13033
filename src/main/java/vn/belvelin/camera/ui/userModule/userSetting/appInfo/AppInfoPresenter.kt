/*
 * Builds the rows of the app settings screen and toggles the video sound setting, reporting both
 * to the view through showState. OnExtra reads the current do-not-disturb, passcode, sound and
 * language settings from their singletons and sends all eight rows at once as OnAppSettings.
 * OnTurnSound shows the loading state and flips the stored sound flag. It then has SoundTurnAction
 * report the new value on the main thread for the single row keyed VIDEO_START_WITH_SOUND. Each
 * subscription goes into the shared disposables provider.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo

import android.content.Context

import ftel.cmr.camera.R

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.AppInfo
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.utils.LocaleManager

class AppInfoPresenter(
    val context: Context,
    val view: AppInfoContract.View,
    repository: UserModuleRepository,
    appDisposables: AppDisposableProvider
) : AppInfoContract.Presenter {

    //region base presenter

    private val disposables: DisposableProvider = appDisposables

    override fun dispatch(action: AppInfoContract.Action) {
        when (action) {
            is AppInfoContract.Action.OnExtra -> {
                // Rows are matched later by their key string; VIDEO_START_WITH_SOUND is repeated
                // literally in SoundTurnAction, so renaming one without the other stops that row
                // from updating after a toggle.
                val data = arrayListOf(
                    AppInfo(
                        context.getString(R.string.group_name_notification),
                        "DO_NOT_DISTURB",
                        if (FUserFactory.getInstance().doNotDisturb.enable) {
                            context.getString(R.string.text_app_dont_disturb_on)
                        } else {
                            context.getString(R.string.text_app_dont_disturb_off)
                        },
                        context.getString(R.string.title_app_dont_disturb)
                    ),
                    AppInfo("",
                        "NOTIFICATION_SETTINGS",
                        "",
                        context.getString(R.string.title_app_notification_setting)
                    ),
                    AppInfo(
                        context.getString(R.string.v5_text_security
                        ),
                        "LOCK_APP",
                        if (!UserFss.accessLockModel.isPasscodeSet()) {
                            // The lock row reuses the do-not-disturb on and off texts: off when no
                            // passcode is set, on when one is.
                            context.getString(R.string.text_app_dont_disturb_off)
                        } else {
                            context.getString(R.string.text_app_dont_disturb_on)
                        },
                        context.getString(R.string.v5_title_lock_app)
                    ),
                    AppInfo(
                        context.getString(
                            R.string.group_name_video_sound
                        ),
                        "AUTOPLAY_VIDEOS",
                        "",
                        context.getString(R.string.title_auto_play)
                    ),
                    AppInfo(
                        "",
                        "VIDEO_START_WITH_SOUND",
                        if (FUserFactory.getInstance().soundConfig.hasSound) {
                            "on"
                        } else {
                            "off"
                        },
                        context.getString(
                            R.string.label_video_start_with_sound
                        ),
                        FUserFactory.getInstance().soundConfig.hasPermissionUpdate
                    ),
                    AppInfo(
                        context.getString(R.string.title_appearance),
                        "APP_LANGUAGE",
                        LocaleManager.getInstance().language.uppercase(),
                        context.getString(R.string.title_app_language)
                    ),
                    AppInfo(
                        "",
                        "THEME",
                        context.getString(R.string.text_default),
                        context.getString(R.string.title_theme)
                    ),
                    AppInfo(
                        context.getString(R.string.title_other),
                        "APP_VERSION",
                        "5.0.5",
                        context.getString(R.string.title_app_version)
                    ),
                )
                // All rows go out in one state, built fresh from the current settings each time
                // OnExtra arrives.
                view.showState(AppInfoContract.State.OnAppSettings(data))
            }
            is AppInfoContract.Action.OnTurnSound -> {
                // The loading state is sent before the toggle starts; OnLoading is built with its
                // default argument.
                view.showState(AppInfoContract.State.OnLoading())
                val soundConfig = FUserFactory.getInstance().soundConfig
                // The new value is the negation of the current one: hasSound true gives soundTurn
                // false, and the row then shows off.
                val soundTurn = !soundConfig.hasSound
                // Completable.complete() does no work and completes at once; the chain only moves
                // that completion onto the main thread, where SoundTurnAction stores soundTurn and
                // updates the view.
                val disposable = Completable.complete()
                    .doFinally {
                        // doFinally writes the same value on the io thread, so whichever of it and
                        // SoundTurnAction runs first, hasSound ends as soundTurn.
                        soundConfig.hasSound = soundTurn
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SoundTurnAction(soundConfig, soundTurn, this))
                // Kept in the shared provider so this subscription can be disposed together with
                // the others.
                disposables.add(disposable)
            }
        }
    }

    //endregion

}
