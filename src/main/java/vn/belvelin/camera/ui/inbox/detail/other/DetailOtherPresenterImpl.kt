/*
 * Starts the request for one inbox letter's detail. It shows the loading indicator, runs the call
 * on the IO scheduler and observes it on the main thread. Each emission passes through a
 * MultiListener filter built with this presenter. The subscription is handed to the disposable
 * provider.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener

class DetailOtherPresenterImpl(
    val view: DetailOtherContract.View,
    disposableProvider: AppDisposableProvider,
) : DetailOtherContract.Presenter {

    val disposableProvider: DisposableProvider = disposableProvider

    override fun loadDetail(action: DetailOtherAction.OnSentDataAction) {
        // A missing action payload or letter id sends an empty id.
        val id = action.inboxDetail?.letterId ?: ""

        view.renderState(DetailOtherState.OnLoading(true))

        val disposable = RestApiFactory.getInstance().client.getInboxLetterDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(MultiListener(this, 2))
            .subscribe(
                {},
                { view.renderState(DetailOtherState.OnLoading(false)) },
            )
        disposableProvider.add(disposable)
    }

}
