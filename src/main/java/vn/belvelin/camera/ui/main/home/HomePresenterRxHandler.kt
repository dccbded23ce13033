/*
 * Callbacks that filterApiResult calls with the outcome of the presenter's requests; each one
 * turns a result into view states or the next request. The fetch-place callback clears fetching,
 * converts the places to RPlace off the main thread, stores the active place's id in
 * presenter.placeId, renders headers and requests that place's home cameras. Their callback passes
 * the cameras to loadCameraList with a reload and no navigation, while the streaming callback uses
 * no reload and navigation on. Each non-success result is rendered as OnError.
 */
package vn.belvelin.camera.ui.main.home

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto
import vn.belvelin.camera.data.remote.entities.dto.main.toRPlaceList
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.app.HomeHeader

class HomePresenterFetchPlaceCallback(val presenter: HomePresenter) : OnFilterCallBack<PlaceInfoDto> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        // Cleared on every result, successful or not, so OnFetchCameraIfChange can start a fetch
        // again.
        presenter.fetching = false
        if (resultState is ApiFilterResultState.OnSuccess) {
            val places = resultState.resultApi.data
            presenter.disposables.add(
                Single.create<List<RPlace>> { emitter ->
                    emitter.onSuccess(places.toRPlaceList())
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { placeList ->
                            val selectedPlace = placeList.firstOrNull { it.active }
                            // The first active place wins: with places A (inactive) and B
                            // (active), placeId becomes B's id; if none is active it becomes "".
                            val idPlace = selectedPlace?.id ?: ""
                            presenter.placeId = idPlace
                            val view = presenter.view
                            // Takes this branch only when an active place has a non-empty id.
                            if (idPlace.isNotEmpty() && placeList.isNotEmpty()) {
                                // Headers are built for all places, not only for the active one.
                                val headers = placeList.map { place ->
                                    // a place without an id falls back to a fixed placeholder id
                                    HomeHeader(place.id.ifEmpty { "default.user@mail.example" }, place.name)
                                }
                                view.renderState(HomeContract.State.OnUpdateHeader(headers))
                                // Reads presenter.placeId, which was just set to the active
                                // place's id.
                                presenter.disposables.add(
                                    presenter.userRepository.placeCameraHome(presenter.placeId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .filter { it.filterApiResult(HomePresenterPlaceCameraHomeCallback(presenter)) }
                                        .subscribe()
                                )
                            } else {
                                // Without an active place the screen is reset: loading off, then
                                // header, cameras and empty state cleared.
                                view.renderState(HomeContract.State.OnLoading(false))
                                view.renderState(HomeContract.State.OnUpdateHeader())
                                view.renderState(HomeContract.State.OnUpdateCameras())
                                view.renderState(HomeContract.State.OnUpdateEmpty())
                            }
                        },
                        {
                            // A failed conversion resets the screen in the same way as having no
                            // active place.
                            with(presenter.view) {
                                renderState(HomeContract.State.OnLoading(false))
                                renderState(HomeContract.State.OnUpdateHeader())
                                renderState(HomeContract.State.OnUpdateCameras())
                                renderState(HomeContract.State.OnUpdateEmpty())
                            }
                        }
                    )
            )
        } else {
            val state = HomeContract.State.OnError(resultState)
            presenter.view.renderState(state)
        }
    }
}

class HomePresenterPlaceCameraHomeCallback(val presenter: HomePresenter) : OnFilterCallBack<CameraDto> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        if (resultState is ApiFilterResultState.OnSuccess) {
            val resultApi = resultState.resultApi
            // A reload also clears the search caches before the sync.
            presenter.loadCameraList(resultApi.data.filterIsInstance<CameraDto>(), true, false)
            // The banner flag comes only from the first item; a missing first item or a null
            // bannerHome gives false.
            val serial = (resultApi.dataOfFirst as CameraDto?)?.bannerHome ?: false
            var bannerCheck = false
            // The flag is copied on io and read on main, so OnUpdateBanner(true) is rendered only
            // when it is set; a false flag renders nothing.
            val task = Completable.complete()
                .doOnComplete { bannerCheck = serial }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (bannerCheck) {
                        presenter.view.renderState(HomeContract.State.OnUpdateBanner(true))
                    }
                }
            presenter.disposables.add(task)
        } else {
            presenter.view.renderState(HomeContract.State.OnError(resultState))
        }
    }
}

class HomePresenterStreamingInfoCallback(val presenter: HomePresenter) : OnFilterCallBack<CameraDto> {
    override fun onFilterResult(resultState: ApiFilterResultState) {
        if (resultState is ApiFilterResultState.OnSuccess) {
            // Grid streaming keeps the caches and asks HomeCameraListConsumer to open the grid
            // view.
            presenter.loadCameraList(resultState.resultApi.data.filterIsInstance<CameraDto>(), false, true)
        } else {
            presenter.view.renderState(HomeContract.State.OnError(resultState))
        }
    }
}
