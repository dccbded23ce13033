/*
 * Handles the unlock screen's retry. onRetry turns loading on, fetches profiles on an IO thread
 * and moves back to the main thread. A ListenerDispatcher filter then takes each emitted result.
 * The subscription goes into the disposable provider so it is disposed along with it.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.ui.main.setting.SettingRepository
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher

class UnlockAppPresenter(
    val view: UnlockAppContract.View,
    val settingRepository: SettingRepository,
    disposableProvider: AppDisposableProvider
) : UnlockAppContract.Presenter {
    /**
     * Stored under the narrower DisposableProvider type; onRetry only needs add from it.
     */
    val disposableProvider: DisposableProvider = disposableProvider
    override fun onRetry() {
        // Loading is switched on here, before the request starts; nothing in onRetry switches it
        // off again.
        view.render(UnlockAppContract.State.OnLoading(true))
        disposableProvider.add(
            settingRepository.fetchProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Result handling is delegated to the shared filter callback
                .filter(ListenerDispatcher(this, 14))
                .subscribe()
        )
    }
}
