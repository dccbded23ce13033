/*
 * Turns notification-screen actions into paged notification requests and pushes the resulting
 * states to the view. dispatchAction routes each action: refresh and a changed profile go through
 * reloadNotifications, and load-more advances the paging before calling fetchNotifications.
 * reloadNotifications clears the paging and the view, starts a fetch, then stores the current user
 * id, which the next profile check compares. Each request runs on the IO scheduler, delivers on
 * the main thread and hands its result to filterApiResult. Every subscription is added to
 * disposables, so destroy cancels all pending requests at once.
 */
package vn.belvelin.camera.ui.main.notification

import vn.belvelin.camera.presentation.core.v3.filterApiResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.isPfIdChanged
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.ui.userModule.UserModuleRepository

class NotificationPresenter(
    val view: NotificationContract.View,
    private val repository: UserModuleRepository,
    disposables: AppDisposableProvider,
) :
    NotificationContract.Presenter {

    private val disposables: DisposableProvider = disposables

    private var userId: String? = null

    /**
     * The `when` covers the three action kinds; an action of any other kind does nothing.
     */
    override fun dispatchAction(action: NotificationContract.Action) {
        when (action) {
            is NotificationContract.Action.OnRefreshNotification -> {
                reloadNotifications(action.paging)
            }

            is NotificationContract.Action.OnLoadMoreAction -> {
                // For Paging.API, the page number moves forward before the fetch, so the request
                // asks for the next page; for example, currentPage 2 becomes 3. Other paging kinds
                // are only marked as loading.
                when (action.paging) {
                    is Paging.API -> {
                        (action.paging as Paging.API).apply {
                            isLoading = true
                            currentPage++
                        }
                    }

                    else -> {
                        action.paging.isLoading = true
                    }
                }
                fetchNotifications(action.paging)
            }

            is NotificationContract.Action.OnFetchIfProfileChanged -> {
                // isPfIdChanged is given the user id saved by the last reload, so the first check
                // after a reload compares against that reload's user.
                val isPfIdChanged = isPfIdChanged(userId)
                if (isPfIdChanged) {
                    // When the profile changed, the view scrolls to the top before the list is
                    // rebuilt; otherwise only the do-not-disturb state is refreshed.
                    view.showState(NotificationContract.State.OnBackToTop)
                    reloadNotifications(action.paging)
                } else {
                    view.showState(NotificationContract.State.OnUpdateDisturb)
                }
            }
        }
    }

    private fun reloadNotifications(paging: Paging) {
        // The paging is reset first so the fetch starts from its first page instead of continuing
        // the old profile's pages.
        paging.reset()
        view.showState(NotificationContract.State.OnLoading(true))
        // Two empty lists clear the rows on screen while the new first page loads.
        view.showState(NotificationContract.State.OnUpdateNotifications(emptyList(), emptyList()))
        fetchNotifications(paging)
        // The id is saved here so that OnFetchIfProfileChanged can later tell whether the profile
        // switched since this reload.
        userId = FUserFactory.getInstance().userId
    }

    private fun fetchNotifications(paging: Paging) {
        // Only Paging.API carries a page number and a limit, so other paging kinds send no
        // request.
        if (paging !is Paging.API) return
        repository.authenticatedApi.listNotifications(paging.currentPage, paging.pagingLimit, Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(PreparedGetNotificationDisposable(this, paging)) }
            .subscribe().apply { disposables.add(this) }
    }

    override fun destroy() {
        disposables.dispose()
    }
}
