/*
 * Drives the home screen: handleAction turns each view action into view states, mostly by starting
 * RxJava chains that do repository or database work on the io scheduler and deliver results on the
 * main thread. Network results pass through filterApiResult to the callback classes, which read
 * and write this presenter's placeId, fetching, view and disposables and start further loads. A
 * place load runs fetchPlace, then the fetch-place callback picks the active place, then that
 * place's home cameras are requested, and loadCameraList hands them to HomeCameraListConsumer.
 * Each subscription started here goes into disposables, so destroy stops whatever is still
 * running.
 */
package vn.belvelin.camera.ui.main.home

import com.google.android.exoplayer2.trackselection.CameraSyncOnSubscribe
import ftel.cmr.camera.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.core.v3.isPlaceIdChanged
import vn.belvelin.camera.presentation.entities.AppUserCache
import vn.belvelin.camera.ui.userModule.UserModuleRepository

class HomePresenter(
    val view: HomeContract.View,
    val userRepository: UserModuleRepository,
    val userCache: AppUserCache,
    disposableProvider: AppDisposableProvider
) : HomeContract.Presenter {
    /**
     * Shared with the callback classes, which add their own chains here, so one dispose call in
     * destroy covers them as well.
     */
    val disposables: DisposableProvider = disposableProvider
    /**
     * Set to true by fetchPlace and set back to false by HomePresenterFetchPlaceCallback; while it
     * is true, OnFetchCameraIfChange does not start a second fetch.
     */
    var fetching: Boolean = false
    /**
     * Starts from FUserFactory's userName and is later overwritten with the active place id, or
     * with "" when no place is active; an empty value makes fetchPlace send null.
     */
    var placeId: String = FUserFactory.get().userName

    override fun handleAction(action: HomeContract.Action) {
        when (action) {
            is HomeContract.Action.OnFetchCameraOfPlace -> {
                fetchPlace(loading = true)
            }

            is HomeContract.Action.OnFetchCameraIfChange -> {
                //fetch place if change
                val isChange = isPlaceIdChanged(placeId) && !fetching
                // A refetch needs both a changed place id and no fetch already in flight.
                if (isChange) {
                    // Must be updated before fetchPlace, because fetchPlace sends the current
                    // placeId.
                    placeId = FUserFactory.get().userName
                    fetchPlace(loading = true)
                    // The header, camera list and empty state are cleared at once, so the old
                    // place's data is not shown while the new fetch runs.
                    view.renderState(HomeContract.State.OnSwitchPlaceSuccess)
                    view.renderState(HomeContract.State.OnUpdateHeader())
                    view.renderState(HomeContract.State.OnUpdateCameras())
                    view.renderState(HomeContract.State.OnUpdateEmpty())
                } else {
                    // With no refetch, itemCount is read on the io scheduler and the adapter is
                    // redrawn on the main thread; the empty error handler swallows any failure.
                    val adapter = action.cameraAdapter
                    disposables.add(
                        Observable.create<Int> { emitter ->
                            emitter.onNext(adapter.itemCount)
                            emitter.onComplete()
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { adapter.notifyDataSetChanged() },
                                { }
                            )
                    )
                }
                // Rendered on both paths; it is true only when a refetch was started.
                view.renderState(HomeContract.State.OnStateScrolled(isChange))
            }

            is HomeContract.Action.OnClickAddCameraAction -> {
                // Adding is refused only for a guest who also lacks full permission; every other
                // user goes to the add-camera screen.
                if (!FUserFactory.get().isFullPermission && FUserFactory.get().isGuest()) {
                    view.renderState(
                        HomeContract.State.OnShowMessage(
                            R.string.add_camera_need_permission_alert,
                            2,
                            null
                        )
                    )
                } else {
                    view.renderState(HomeContract.State.OnNavigationAddCameraActivity)
                }
            }

            is HomeContract.Action.OnClickGridAction -> {
                // Loading stays on until HomeCameraListConsumer turns it off. filterIsInstance
                // drops any serial that is not a String, and a successful result reaches
                // loadCameraList with navigation on.
                view.renderState(HomeContract.State.OnLoading(true))
                disposables.add(
                    userRepository.streaming(6, "grid", action.serials.filterIsInstance<String>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it.filterApiResult(HomePresenterStreamingInfoCallback(this)) }
                        .subscribe()
                )
            }

            is HomeContract.Action.OnBannerExecutive -> {
                // The same skip value is passed to HomeBannerExecutiveCallback, so the callback
                // sees the request it is answering.
                disposables.add(
                    userRepository.executiveBanner(action.skip, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter {
                            it.filterApiResult(
                                HomeBannerExecutiveCallback(
                                    this,
                                    action.skip
                                )
                            )
                        }
                        .subscribe()
                )
            }

            is HomeContract.Action.OnSwitchPlaceAction -> {
                view.renderState(HomeContract.State.OnLoading(true))
                // With full permission the switch is done locally and refetched at once; otherwise
                // the server must accept the switch first, and SentRequestPlaceSwitchDisposable
                // finishes the job.
                if (FUserFactory.get().isFullPermission) {
                    // Order matters: userName and placeId must hold the new id before the caches
                    // are cleared and savePlaceAndFetch reads placeId.
                    FUserFactory.get().userName = action.idPlace
                    placeId = action.idPlace
                    userCache.searchCaches.clear()
                    savePlaceAndFetch()
                    view.renderState(
                        HomeContract.State.OnShowMessage(
                            R.string.switch_place_success,
                            2,
                            null
                        )
                    )
                    view.renderState(HomeContract.State.OnSwitchPlaceSuccess)
                } else {
                    // Nothing changes locally here; SentRequestPlaceSwitchDisposable gets the
                    // requested id and handles the server's answer.
                    disposables.add(
                        userRepository.switchPlace(action.idPlace)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter {
                                it.filterApiResult(
                                    SentRequestPlaceSwitchDisposable(
                                        action.idPlace,
                                        this
                                    )
                                )
                            }
                            .subscribe()
                    )
                }
            }

            is HomeContract.Action.OnLostPermission -> {
                // Clearing placeId makes fetchPlace send null instead of the old place id.
                placeId = ""
                fetchPlace(loading = true)
            }

            else -> {}
        }
    }

    /**
     * Runs the cache clear and saves the cameras locally off the main thread, then hands their home
     * items to HomeCameraListConsumer on the main thread; needNavigation also opens the grid view.
     */
    fun loadCameraList(
        cameras: List<CameraDto>,
        needReload: Boolean,
        needNavigation: Boolean
    ) {
        // The clear and the CameraSyncOnSubscribe work run on io, and the consumer runs on main;
        // errors are dropped by the empty handler, so a failed sync leaves the loading state as it
        // was.
        disposables.add(
            Single.create<List<CameraInformation>> { emit ->
                if (needReload) {
                    userCache.searchCaches.clear()
                }
                CameraSyncOnSubscribe(cameras, this, needReload).subscribe(emit)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HomeCameraListConsumer(cameras, this, needNavigation),
                    { }
                )
        )
    }

    /**
     * The profile row keeps the chosen place too, before the refetch: each place list brings the
     * profile list back, and it is saved with the place ids of the stored rows.
     */
    fun savePlaceAndFetch() {
        // Copied before the async write, so the stored value is the one current at the call even
        // if placeId changes before the write runs.
        val idPlace = placeId
        // fetchPlace runs only after the profile row is updated, and with loading false, because
        // the switch has already shown loading.
        disposables.add(
            Completable.fromAction {
                DbProvider.getInstance().profileDao.updatePlaceId(FUserFactory.get().idProfile, idPlace)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fetchPlace(loading = false) }
        )
    }

    /**
     * Marks a fetch in flight and shows or hides loading; a later change to placeId does not
     * affect a request already sent.
     */
    fun fetchPlace(loading: Boolean) {
        fetching = true
        view.renderState(HomeContract.State.OnLoading(loading))
        disposables.add(
            userRepository.fetchPlace(placeId.ifEmpty { null })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.filterApiResult(HomePresenterFetchPlaceCallback(this)) }
                .subscribe()
        )
    }

    /**
     * Disposes every chain added by this presenter and by its callbacks.
     */
    override fun destroy() {
        disposables.dispose()
    }
}
