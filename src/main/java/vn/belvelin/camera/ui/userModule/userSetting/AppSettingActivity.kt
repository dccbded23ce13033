/*
 * Hosts the app settings screens in one container and swaps in a sub-screen fragment each time a
 * settings callback asks for one. On start it builds a Dagger activity component and creates the
 * presenter from the component's view. It then hands the launching intent's extras to the
 * presenter, so a launch can land directly on app info or do-not-disturb. The navigation methods
 * here build slide-animated transactions on R.id.container. Each pushes a back-stack entry named
 * after its tag, so back pops it. Each also switches to commitAllowingStateLoss once state is
 * saved.
 */
package vn.belvelin.camera.ui.userModule.userSetting

import android.os.Bundle
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.NotificationDetectionModel
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.NotificationDetectionTf
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.AutoPlaySettingsFragment
import vn.belvelin.camera.ui.userModule.userSetting.disturb.DisturbFragment
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.DisturbScheduleFragment
import vn.belvelin.camera.ui.userModule.userSetting.language.AppLanguageContract
import vn.belvelin.camera.ui.userModule.userSetting.language.AppLanguageFragment
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppFragment
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationContractV2
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationFragmentV2
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionFragmentV2

/**
 * Serves as the settings View and as the callback target for the language, notification and
 * settings sub-screens, so all their navigation requests end up in this one activity.
 */
class AppSettingActivity : BaseActivityV3<ActivityCommonBinding>(),
    AppSettingContract.View,
    AppLanguageContract.Callback,
    AppNotificationContractV2.Callback,
    AppSettingContract.Callback {

    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AppSettingContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val activityComponent = DaggerActivityComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
        // The cast throws ClassCastException if the component's view does not implement
        // AppSettingContract.View.
        val appSettingPresenter = AppSettingPresenter(activityComponent.view as AppSettingContract.View)
        presenter = appSettingPresenter
        // With null extras or an unrecognised payload the presenter adds no fragment, so nothing
        // extra is shown on launch.
        appSettingPresenter.handleExtra(AppSettingContract.Action.OnExtra(intent.extras, this))
    }

    override fun onLanguageSaved() {
        // Leaves settings for the main screen as soon as a language choice is saved.
        navigateToMainActivity(this)
    }

    override fun openAppNotifications() {
        UiHelper.addFragmentWithSlide(this, AppNotificationFragmentV2(), "AppNotificationFragmentV2")
    }

    override fun openDoNotDisturb() {
        val fragment = DisturbFragment()
        // Uses replace, so the current container fragment is removed and only comes back when this
        // entry is popped. There is no tag check, so repeated calls stack one back entry each.
        val transaction = supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.container, fragment, "DisturbFragment")
            .addToBackStack("DisturbFragment")
        // commit() throws IllegalStateException after onSaveInstanceState. commitAllowingStateLoss
        // avoids that, but the change can be lost if the activity is recreated.
        if (supportFragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    override fun openDisturbSchedule() {
        val fragment = DisturbScheduleFragment()
        // Skips the transaction when a fragment with this tag already exists, so double taps add
        // one copy; the instance made above is then dropped.
        if (findFragmentByTag("DisturbScheduleFragment") !is DisturbScheduleFragment) {
            val transaction = supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(R.id.container, fragment, "DisturbScheduleFragment")
                .addToBackStack("DisturbScheduleFragment")
            if (supportFragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }
    }

    override fun openAppLanguage() {
        val fragment = AppLanguageFragment()
        // Same duplicate guard and add-on-top behaviour as openDisturbSchedule, so the settings
        // list stays underneath the language screen.
        if (findFragmentByTag("AppLanguageFragment") !is AppLanguageFragment) {
            val transaction = supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(R.id.container, fragment, "AppLanguageFragment")
                .addToBackStack("AppLanguageFragment")
            if (supportFragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }
    }

    override fun openAutoPlaySettings() {
        UiHelper.addFragmentWithSlide(this, AutoPlaySettingsFragment(), "AutoPlaySettingsFragment")
    }

    override fun openLockApp() {
        val fragment = LockAppFragment()
        // Like openDoNotDisturb, this replaces rather than adds and has no duplicate-tag check.
        val transaction = supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.container, fragment, "LockAppFragment")
            .addToBackStack("LockAppFragment")
        if (supportFragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    override fun onDone() {

    }

    override fun onSubSettingsRequested(md: NotificationDetectionModel) {
        // Wraps the chosen detection model in its transfer parcel so it can travel in fragment
        // arguments.
        val on = NotificationDetectionTf.OnNotificationDetectionTf(md)
        val fragment = NotificationDetectionFragmentV2().apply {
            // Stored under the same "BUNDLE VALUE OBJECT" key that AppSettingPresenter reads from
            // the intent extras.
            arguments = bundleOf("BUNDLE VALUE OBJECT" to on)
        }
        UiHelper.addFragmentWithSlide(this, fragment, "NotificationDetectionFragmentV2")
    }

    override fun onRefresh() {
    }

}
