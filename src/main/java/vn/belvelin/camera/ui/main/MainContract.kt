/*
 * Defines how the main screen and its presenter talk: the view gets State values to render, and
 * the presenter takes every Action through the single handleAction entry point. CallBack declares
 * four event hooks with no arguments.
 */
package vn.belvelin.camera.ui.main

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface MainContract {
    interface View : CoreView {
        fun showSnackBar(onSnackBar: State.OnSnackBar)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    interface CallBack {
        fun onFirstEvent()
        fun onSecondEvent()
        fun onThirdEvent()
        fun onFourthEvent()
    }

    sealed class State {
        data class OnSnackBar(val message: String) : State()
    }

    sealed class Action {
        /**
         * The activity travels with the bundle so the presenter can resolve string resources.
         */
        data class OnExtra(val bundle: Bundle?, val activity: FragmentActivity) : Action()
        object OnDoThing : Action()
        object OnGetDisturb : Action()
    }
}
