/*
 * Declares the settings screen contract. Callback lists the navigation requests AppSettingActivity
 * handles. OnExtra carries the intent extras and host activity to the presenter, and State, View
 * and Presenter stay empty.
 */
package vn.belvelin.camera.ui.userModule.userSetting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import vn.belvelin.camera.presentation.core.CoreView

interface AppSettingContract {

    sealed class State
    sealed class Action {
      data class OnExtra(val extras: Bundle?, val activity: AppCompatActivity) : Action()
    }

    interface Callback {
        fun openDisturbSchedule()
        fun openAutoPlaySettings()
        fun openAppLanguage()
        fun onDone()
        fun openLockApp()
        fun openDoNotDisturb()
        fun onRefresh()
        fun openAppNotifications()
    }

    interface View : CoreView {

    }

    interface Presenter {

    }

}
