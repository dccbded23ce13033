/*
 * Turns the save-language API result into view updates. Loading is hidden first in every case. A
 * success then stores the language code in SharedPref and tells the host Callback, while any other
 * state is shown as an error.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.utils.SharedPref

class SavedLanguageCallback(
    private val presenter: AppLanguagePresenter,
    private val language: String,
    private val callback: AppLanguageContract.Callback
): OnFilterCallBack<Any>{
    override fun onFilterResult(state: ApiFilterResultState) {
        presenter.view.showState(AppLanguageContract.State.OnLoading(false))
        if (state is ApiFilterResultState.OnSuccess) {
            // The code is stored locally only after the server reports success.
            SharedPref.getInstance().putString("language key", language)
            callback.onLanguageSaved()
        }else{
            presenter.view.showState(AppLanguageContract.State.OnError(state))
        }
    }
}

/**
 * The name the shared result filters build this callback under.
 */
typealias HandleSavedLanguageCallback = SavedLanguageCallback
