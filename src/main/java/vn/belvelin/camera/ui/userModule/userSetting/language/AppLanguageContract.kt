/*
 * Defines the MVP contract for the app-language screen. The presenter takes one save action that
 * carries the chosen language and the Callback to notify, and it reports progress and errors back
 * to the view as State values.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView

interface AppLanguageContract {

    interface View: CoreView{
        fun showState(state: State)
    }

    interface Presenter{
        fun handleSavedLanguage(languageAction: Action.OnSaveFavoriteLanguage)
    }

    sealed class State{
        data class OnLoading(val loading: Boolean): State()
        data class OnError(val apiFilterResult: ApiFilterResultState): State()
    }

    sealed class Action{
        /**
         * In the presenter, isVietnamese true sends the code vi and false sends en.
         */
        data class OnSaveFavoriteLanguage(val callback: Callback, val isVietnamese: Boolean): Action()
    }

    interface Callback{
        fun onLanguageSaved()
    }
}
