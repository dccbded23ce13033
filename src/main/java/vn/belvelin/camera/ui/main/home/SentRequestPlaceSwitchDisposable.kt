/*
 * Reacts to the result of a place switch request for HomePresenter. On success it stores the new
 * id in the user factory and the presenter, clears the search cache, shows the server's message,
 * reports the switch and then refetches. An OnError shows the error's message, and every other
 * state goes to the generic error display.
 */
package vn.belvelin.camera.ui.main.home

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * Finishes a server-side place switch for users without full permission, updating the stored
 * userName the same way the local branch does.
 */
class SentRequestPlaceSwitchDisposable(
    private val placeId: String, private val presenter: HomePresenter
) : OnFilterCallBack<Any?> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        with(presenter) {
            if (resultState is ApiFilterResultState.OnSuccess) {
                // Qualified access is needed because inside with(presenter) a bare placeId refers
                // to the presenter's field.
                val newPlaceId = this@SentRequestPlaceSwitchDisposable.placeId
                FUserFactory.get().userName = newPlaceId
                this.placeId = newPlaceId
                // Cached searches belong to the old place, so they are cleared before the refetch
                // below.
                userCache.searchCaches.clear()
                // Message id 0 with kind 1 shows the server's own status text rather than a string
                // resource.
                val state = HomeContract.State.OnShowMessage(
                    0,
                    1,
                    resultState.resultApi.status.msg
                )
                view.renderState(state)
                view.renderState(HomeContract.State.OnSwitchPlaceSuccess)
                // Refetch comes last, after the stored place and cache are updated, so it loads
                // the new place.
                savePlaceAndFetch()
            } else if (resultState is ApiFilterResultState.OnError) {
                // The error's own message text is shown through the same message state as on
                // success.
                val state =
                    HomeContract.State.OnShowMessage(
                        0,
                        1,
                        resultState.error.message
                    )
                view.renderState(state)
            } else {
                // Any other result state goes to the generic error display rather than a message.
                view.renderState(HomeContract.State.OnError(resultState))
            }
        }
    }
}
