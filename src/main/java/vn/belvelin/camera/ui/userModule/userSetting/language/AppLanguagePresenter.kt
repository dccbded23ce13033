/*
 * Saves the chosen app language through the authenticated API and reports progress to the view.
 * The request runs on the io scheduler and is observed on the main thread, so the
 * SavedLanguageCallback handed to filterApiResult updates the view on the UI thread. Its
 * subscription is added to the disposable provider.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.UserModuleRepository

class AppLanguagePresenter(
    val view: AppLanguageContract.View,
    private val repository: UserModuleRepository,
    disposableProvider: AppDisposableProvider
) : AppLanguageContract.Presenter {
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun handleSavedLanguage(languageAction: AppLanguageContract.Action.OnSaveFavoriteLanguage) {
        // The language the user chose and confirmed
        var language = "en"
        if (languageAction.isVietnamese) {
            language = "vi"
        }
        // Loading starts before the request; SavedLanguageCallback clears it first, whatever the
        // result.
        view.showState(AppLanguageContract.State.OnLoading(true))
        val disposable = repository.authenticatedApi.updateLanguage(
            language,
            AppPref.getToken(),
            Utils.apiPrefix
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                it.filterApiResult(SavedLanguageCallback(
                    this,
                    language,
                    languageAction.callback
                ))
            }.subscribe()
        disposableProvider.add(disposable)
    }
}
