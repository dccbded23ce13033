/*
 * Loads the upgrade-service list off the main thread and hands it to the view on the main thread.
 * This method creates the list, UpgradeServiceListAction fills it in place in mode 0, and the same
 * instance is wrapped in the success state.
 */
package vn.belvelin.camera.ui.reviewOrder.contactUs

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.disposable.observer.DisposingCompletableObserver
import vn.belvelin.camera.domain.entities.GiftCodeInfo

class UpgradeServicePresenterImpl(private val view: UpgradeServiceContract.View,private val disposableProvider: AppDisposableProvider) : UpgradeServiceContract.Presenter {
    fun getListUpgradeService() {
        val list: MutableList<GiftCodeInfo.UpgradeService> = ArrayList()
        // doOnComplete runs on the io scheduler, and observeOn moves onComplete to the main
        // thread, where the view is updated.
        Completable
            .complete()
            .doOnComplete(UpgradeServiceListAction(list, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposingCompletableObserver() {
                override fun onComplete() {
                    view.showUpgradeServiceList(UpgradeServiceContract.State.OnGetListUpgradeServiceSuccess(list))
                }

                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered with the shared provider so it can be
                    // disposed along with the others it holds.
                    disposableProvider.add(d)
                }
            })
    }



}
