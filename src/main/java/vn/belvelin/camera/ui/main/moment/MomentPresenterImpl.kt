/*
 * Presenter for the moments screen. The view sends MomentAction values to dispatch, which updates
 * the shared Filter and MomentModel and starts Rx requests. The callback classes handle the
 * replies: they write back into this presenter's public fields and call view.showState. A full
 * load runs in a fixed order: loadCameraInPlace fetches cameras for userKey, CameraInPlaceCallback
 * stores them and calls requestMomentPage, and CameraMomentListCallback may call loadMoments to
 * merge database moments. Remote calls go to the family or enterprise service depending on the
 * user's full-permission flag, and every subscription is collected in disposables for destroy.
 */
package vn.belvelin.camera.ui.main.moment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.MomentBody
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.repository.MomentsRepository
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.core.v3.isPlaceIdChanged
import vn.belvelin.camera.presentation.entities.AppUserCache
import vn.belvelin.camera.presentation.entities.Camera
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.MomentModel
import vn.belvelin.camera.presentation.entities.MomentType
import vn.belvelin.camera.presentation.entities.UserKeyCache
import vn.belvelin.camera.presentation.entities.getSerials
import vn.belvelin.camera.presentation.entities.serialsOrFallback
import vn.belvelin.camera.presentation.entities.toFilter
import vn.belvelin.camera.presentation.entities.transfer.CalendarFilterParcelable
import vn.belvelin.camera.presentation.entities.typesOrDefault
import vn.belvelin.camera.ui.liveStream.normal.live.LiveConsumer
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.formatTime

class MomentPresenterImpl(
    val view: MomentContract.View,
    val repository: MomentsRepository,
    disposables: AppDisposableProvider,
    val userCache: AppUserCache
) : MomentContract.Presenter {

    /**
     * This is exposed as DisposableProvider so the callback classes can add their own
     * subscriptions.
     */
    val disposables: DisposableProvider = disposables
    /**
     * userKey is both the place sent to getPlaceMomentList and the filter-cache key.
     * loadCameraInPlace treats null or empty as having no place.
     */
    var userKey: String? = null
    /**
     * The model is created on first access and then kept for the presenter's lifetime. The
     * momentModel property delegates to it.
     */
    private val momentModelLazy = lazy { MomentModel() }
    var filter = Filter(MomentType.Moments)
    /**
     * CameraInPlaceCallback fills this list. requestMomentPage, loadMoments and the filter screens
     * read their serials from it.
     */
    var cameras: List<Camera> = emptyList()

    val momentModel: MomentModel by momentModelLazy

    override fun dispatch(action: MomentAction) {
        when (action) {
            is MomentAction.OnGetPaging -> {
                val model = momentModel
                view.showState(MomentState.OnPagingPage(api = model.pagingApi))
            }

            is MomentAction.OnFetchAction -> {
                // Each emission of the stored status list is passed through
                // MomentResultHandler(this, 0) as the filter predicate.
                val disposable = DbProvider.getInstance()
                    .statusDao
                    .infoListStatus
                    .filter(MomentResultHandler(this, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                disposables.add(disposable)
            }

            is MomentAction.OnFetchIfProfileChangedAction -> {
                // needRefresh clears the key so the change check below runs against null.
                if (AppController.getInstance().needRefresh) userKey = null
                val isProfileChanged = isPlaceIdChanged(userKey)
                // The list is cleared before the new user's filter is restored (created if absent)
                // and written back. The start time is then reset and the model refreshed before
                // cameras are reloaded, which chains into the first moment page.
                if (isProfileChanged) {
                    view.showState(MomentState.OnLoading(status = true))
                    view.showState(MomentState.OnClearMoments)
                    userKey = FUserFactory.getInstance().getUserName()
                    val place = UserKeyCache.Place(userKey)
                    filter = userCache.getOrCreateSearchCache(place, MomentType.Moments).toFilter()
                    filter.putInCache(userManager = userCache, key = place)
                    filter.resetStartTime()
                    momentModel.applyState(MomentModel.State.Refresh)
                    loadCameraInPlace()

                } else view.showState(MomentState.OnAutoVideoMoment)
            }

            is MomentAction.OnFilterMomentAction -> {
                if (action.filterCalendar) {
                    // The calendar gets the filter's serials, or all camera serials as a fallback,
                    // along with the filter's end time.
                    val serials = filter.serialsOrFallback(cameras.getSerials().toList())
                    CalendarFilterParcelable(
                        serials,
                        false,
                        "FM_MOMENT_HOME_FRAGMENT",
                        filter.endTime
                    ).run { view.showState(MomentState.OnNavigationCalendar(filterParcelable = this)) }

                } else view.showState(MomentState.OnNavigationFilter(filter, cameras))
            }

            is MomentAction.OnLoadMoreAction -> {
                if (action.isLoadMoments) {
                    momentModel.applyState(MomentModel.State.Loading)
                    requestMomentPage()
                }
            }

            is MomentAction.OnRefreshAction -> {
                // Refresh reloads the camera list too, so cameras added or removed since the last
                // load are picked up.
                view.showState(MomentState.OnLoading(status = true))
                momentModel.applyState(MomentModel.State.Refresh)
                filter.resetStartTime()
                loadCameraInPlace()
            }

            is MomentAction.OnMarkAsRead -> {
                val item = action.item
                // Motion and SDCard moments are marked on the server by start time, serial and
                // type. Manual moments are marked in the local database by path, and any other
                // kind is ignored.
                when (item) {
                    is Moment.Motion -> markRemoteAsRead(item.startTime, item.serial, item.momentType)
                    is Moment.Manual -> {
                        val disposable = DbProvider.getInstance().momentDao.markAsReadByPath(item.pathUrlOrUri)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        disposables.add(disposable)
                    }
                    is Moment.SDCard -> markRemoteAsRead(item.startTime, item.serial, item.momentType)
                    else -> {}
                }
            }

            is MomentAction.OnFilterMomentResult -> {
                // This shares its sequence with OnPickDateResult. Setting the last timestamp to 0
                // and resetting the start time restarts paging, and the first page is requested
                // with the existing camera list.
                momentModel.applyState(MomentModel.State.Refresh)
                view.showState(MomentState.OnLoading(status = true))
                filter.putTypes(action.data)
                filter.setTimeStampLast(0L)
                filter.resetStartTime()
                requestMomentPage()
            }

            is MomentAction.OnPickDateResult -> {
                momentModel.applyState(MomentModel.State.Refresh)
                view.showState(MomentState.OnLoading(status = true))
                filter.putTime(action.data)
                filter.setTimeStampLast(0L)
                filter.resetStartTime()
                requestMomentPage()
            }

            is MomentAction.OnRemoveMomentAction -> {
                val disposable = DbProvider.getInstance().momentDao.deleteByType(action.popup, action.path)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                disposables.add(disposable)
            }

            is MomentAction.OnClearFilter -> {
                // Every cached search filter is cleared, and the "" key makes loadCameraInPlace
                // skip the network on its next run.
                userCache.searchCaches.clear()
                userKey = ""
            }

            is MomentAction.OnGetInfoCameraAction -> view.showState(MomentState.OnGetInfoCameraSuccess(action.serial))

            is MomentAction.OnAPIGetStateCamera -> {
                view.showState(MomentState.OnLoading(status = true))
                val serial = arrayListOf(action.serial)
                // The action's sysDevId goes to the callback so the view can tell which device the
                // status belongs to.
                val get = if (FUserFactory.getInstance().isFullPermission)
                    repository.familyService.checkCameraStatus(SerialsBody(serial)) else
                    repository.enterpriseService.getCameraStatus(SerialsBody(serial))
                val disposable = get
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { result -> result.filterApiResult(CameraStatusCallback(this, action.sysDevId)) }
                        .subscribe()
                disposables.add(disposable)
            }
        }
    }


    fun loadCameraInPlace() {
        // With no place key there is nothing to query, so the model is marked empty and shown
        // directly.
        if (userKey.isNullOrEmpty()) {
            momentModel.applyState(MomentModel.State.GetDataEmpty)
            view.showState(MomentState.OnShowMoments(model = momentModel, filter = filter))
            return
        }
        val get = if (FUserFactory.getInstance().isFullPermission)
            repository.familyService.getPlaceMomentList(userKey) else
            repository.enterpriseService.getPlaceMomentList(userKey)
        val disposable = get
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { result -> result.filterApiResult(CameraInPlaceCallback(this)) }
                .subscribe()
        disposables.add(disposable)
    }

    /**
     * Handles three cases. With no camera serials it shows Empty. In manual mode it makes no
     * remote call and only merges local moments from the filter's last timestamp into an empty
     * list. Otherwise it requests a remote page.
     */
    fun requestMomentPage() {
        momentModel.applyState(MomentModel.State.Loading)
        val serial = cameras.getSerials()
        when {
            serial.isEmpty() -> {
                momentModel.applyState(MomentModel.State.Empty)
                view.showState(MomentState.OnShowMoments(model = momentModel, filter = filter))
            }

            filter.isManualMode() -> {
                momentModel.applyState(MomentModel.State.OnlyFilerByManual)
                loadMoments(lastTime = filter.getTimeStampLast(), data = arrayListOf())
                filter.putInCache(userManager = userCache, key = UserKeyCache.Place(userKey))
            }

            else -> {
                val scrollKey = momentModel.pagingApi.scrollKey
                // The end time is the filter's start day with the clock fixed at 23:59:59, so the
                // whole selected day is covered.
                val endTime = filter.startTime().formatTime("yyyy-MM-dd 23:59:59")
                val type = filter.typesOrDefault()
                val filterSerial = filter.filterSerials
                // Serials chosen in the filter win. If none are chosen, e.g. with cameras A and B,
                // the body carries both A and B.
                val serials = filterSerial.ifEmpty { serial }
                val body = MomentBody(scrollKey, endTime, type, serials)
                val get = requestMomentList(body)
                val disposable = get
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { result -> result.filterApiResult(CameraMomentListCallback(this)) }
                        .subscribe()
                disposables.add(disposable)
            }
        }
    }

    /**
     * This uses the same full-permission switch as the other remote calls.
     */
    private fun requestMomentList(body: MomentBody) =
        if (FUserFactory.getInstance().isFullPermission) repository.familyService.getMomentList(body)
        else repository.enterpriseService.getMomentList(body)


    // Reads the locally stored moments for the current filter and merges them into the given list.
    fun loadMoments(lastTime: Long, data: MutableList<Moment>) {
        // Picks one of three queries. On the last page with an end time, it reads from the start
        // of the day to the filter's start date. On the last page without one, it reads the range
        // starting at the last timestamp. Otherwise it reads between lastTime and the last
        // timestamp. In every case serials are the filter's or the cameras', scoped by the stored
        // phone number.
        val isLastPage = momentModel.pagingApi.isLastPage
        val serials = cameras.getSerials()
        val sessionId = SharedPref.getPhoneNumber()
        val result = when {
            isLastPage -> when {
                filter.hasEndTime() -> DbProvider.getInstance()
                        .momentDao
                        .queryMoments(session = sessionId, startDate = DateUtils.getDateFromSeconds(filter.getStartOfDayMillis()), endDate = filter.getStartDate(), serials = filter.serialsOrFallback(serials))

                else -> DbProvider.getInstance()
                        .momentDao
                        .queryMomentsInRange(session = sessionId, serials = filter.serialsOrFallback(serials), start = DateUtils.getDateFromSeconds(filter.getTimeStampLast()))
            }

            else -> DbProvider.getInstance()
                    .momentDao
                    .queryMoments(session = sessionId, startDate = DateUtils.getDateFromSeconds(lastTime), endDate = DateUtils.getDateFromSeconds(filter.getTimeStampLast()), serials = filter.serialsOrFallback(serials))
        }
        // LiveConsumer runs on the IO thread before the switch to the main thread.
        // MomentListConsumer then receives the result with the same data list and lastTime as the
        // page, and errors go to MomentLoadErrorConsumer.
        val disposable = result.subscribeOn(Schedulers.io())
                .doOnSuccess(LiveConsumer(3, data, this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter { true }
                .subscribe(MomentListConsumer(presenter = this, moments = data, page = lastTime), MomentLoadErrorConsumer(presenter = this))

        disposables.add(disposable)
    }

    /**
     * The moment's start time is passed as the status argument of fetchMoments, together with its
     * serial and type.
     */
    fun markRemoteAsRead(timeStarted: Long, serial: String, type: String) {
        val disposable = repository.fetchMoments(status = timeStarted, serial = serial, momentType = type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        disposables.add(disposable)
    }

    /**
     * This disposes everything collected in disposables, including subscriptions added by the
     * callback classes.
     */
    override fun destroy() = disposables.dispose()
}
