/*
 * Drives the member-detail screen: the view sends MemberInfoAction values to dispatch, which
 * starts network or database work and reports results as MemberInfoState values through
 * view.showState. Every remote call uses the family service when the current user has full
 * permission and the enterprise service otherwise. Each runs on the io scheduler with results
 * observed on the main thread. Loads, profile updates and deletes are handed to a callback class
 * that updates the view and the shared memberInfo. The profile, photo, delete and load-more
 * actions do nothing until the first successful member load, and destroy clears and disposes the
 * container that holds every subscription made here.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberInfo
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.resultExtra.toProfileInfoBody
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

/**
 * The view is used by all three callback classes, and context is read by the update callback for
 * its success text.
 */
class MemberInfoPresenter(
    val context: Context,
    val view: MemberInfoContract.View,
    val repository: MemberInfoRepository,
    disposables: AppDisposableProvider
) : MemberInfoContract.Presenter {
    private val disposables: DisposableProvider = disposables
    /**
     * Assigned whole by each successful page load and changed by a successful profile update.
     * Until the first load it is uninitialized, which is why most actions check isInitialized
     * before reading it.
     */
    lateinit var memberInfo: MemberInfo

    /**
     * Clears and then disposes the one container that every subscription in this presenter is
     * added to.
     */
    override fun destroy() {
        disposables.clear()
        disposables.dispose()
    }

    override fun dispatch(action: MemberInfoAction) {
        when (action) {
            is MemberInfoAction.OnExtra -> {
                // Only an OnMemberInfo extra starts work: a first-page load with no previous
                // timestamp, which also shows the loading state. Any other parcelable is ignored.
                when (val item = action.parcelable) {
                    is FamiliarFaceParcelable.OnMemberInfo -> {
                        loadMoments(null, item.memberId, action.paging)
                    }

                    else -> {}
                }
            }

            is MemberInfoAction.OnLoadMoreItems -> {
                // Like the other actions, a load-more before the first successful load is ignored;
                // the load-more row the fragment appended for it is removed again.
                if (!::memberInfo.isInitialized) {
                    view.showState(MemberInfoState.OnRemoveLoadMore)
                    return
                }
                // Reuses the loaded profile's id and sets isLoadMore, so no loading state is shown
                // and the callback removes the load-more row instead.
                loadMoments(action.lastTimestamp, memberInfo.profile.id, action.paging, true)
            }

            is MemberInfoAction.OnUploadedPhotoOption -> {
                if (!::memberInfo.isInitialized) return
                // Takes the first image of each type, and the middle slot accepts "mid" or
                // "avatar", whichever comes first in the list. A missing type gives an empty URL.
                // For example, [avatar a, left l] gives left l, middle a and right empty.
                val images = memberInfo.images
                val left = images.firstOrNull { it.imageType == "left" }?.url ?: ""
                val middle =
                    images.firstOrNull { it.imageType == "mid" || it.imageType == "avatar" }?.url
                        ?: ""
                val right = images.firstOrNull { it.imageType == "right" }?.url ?: ""
                view.showState(
                    MemberInfoState.OnNavigationUploadedPhoto(
                        FamiliarFaceParcelable.OnViewPhotoUploaded(left, middle, right)
                    )
                )
            }

            is MemberInfoAction.OnEditProfileOption -> {
                if (!::memberInfo.isInitialized) return
                view.showState(MemberInfoState.OnNavigationProfileInfo(memberInfo.profile))
            }

            is MemberInfoAction.OnOpenDeleteEditBottomSheetAction -> {
                if (!::memberInfo.isInitialized) return
                view.showState(MemberInfoState.OnOpenDeleteEditBottomSheetState(memberInfo))
            }

            is MemberInfoAction.OnUpdateProfile -> {
                // Loading is turned off again by MemberInfoPresenterUpdateProfileCallback once the
                // request finishes.
                view.showState(MemberInfoState.OnLoading(true))
                val profileInfo = action.pf
                val observable = if (FUserFactory.getInstance().isFullPermission()) {
                    repository.familyService.updateFamiliarProfile(profileInfo.toProfileInfoBody())
                } else {
                    repository.enterpriseService.updateFamiliar(profileInfo.toProfileInfoBody())
                }
                // The filter callback does all the view work, so the subscriber itself takes no
                // action.
                disposables.add(
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(
                            MemberInfoPresenterUpdateProfileCallback(
                                this,
                                profileInfo
                            )
                        )
                        .subscribe()
                )
            }

            is MemberInfoAction.OnDeleteProfileOption -> {
                if (!::memberInfo.isInitialized) return
                // The id is captured before the request so that the delete callback can report
                // which person was removed.
                val personId = memberInfo.profile.id
                view.showState(MemberInfoState.OnLoading(true))
                val observable = if (FUserFactory.getInstance().isFullPermission()) {
                    repository.familyService.removeFamiliarEntry(personId, false)
                } else {
                    repository.enterpriseService.removeFamiliarWithUndo(
                        personId,
                        false
                    )
                }
                disposables.add(
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(
                            MemberInfoPresenterDeleteProfileCallback(
                                this,
                                personId
                            )
                        )
                        .subscribe()
                )
            }

            is MemberInfoAction.OnMarkAsRead -> {
                // Motion and SDCard moments are marked read on the server through markMomentRead,
                // and other moment types are ignored.
                when (val item = action.item) {
                    is Moment.Motion -> {
                        markMomentRead(item.startTime, item.serial, item.momentType)
                    }

                    is Moment.Manual -> {
                        // Manual moments are stored locally, so they are marked as read in the database
                        disposables.add(
                            DbProvider.getInstance()
                                .getMomentDao()
                                .markAsReadByPath(item.pathUrlOrUri)
                                .subscribeOn(Schedulers.io())
                                .observeOn(
                                    AndroidSchedulers.mainThread()
                                )
                                .subscribe()
                        )
                    }

                    is Moment.SDCard -> {
                        markMomentRead(item.startTime, item.serial, item.momentType)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Requests one page of 20 events for the member. The search-after cursor comes from an
     * APISearchAfterTime paging and is 0 for any other paging type. lastTimestamp is passed to the
     * callback as the seed for its day-header comparison.
     */
    private fun loadMoments(
        lastTimestamp: Long?,
        strangerId: String,
        paging: Paging,
        isLoadMore: Boolean = false
    ) {
        // A load-more shows no loading state because the list's load-more row stands in for it,
        // and the callback removes that row.
        if (!isLoadMore) {
            view.showState(MemberInfoState.OnLoading(true))
        }

        val observable = if (FUserFactory.getInstance().isFullPermission()) {
            repository.familyService.getMemberInfo(
                strangerId,
                20,
                (paging as? Paging.APISearchAfterTime)?.searchAfterTime ?: 0L
            )
        } else {
            repository.enterpriseService.getFamiliarMemberDetails(
                strangerId,
                20,
                (paging as? Paging.APISearchAfterTime)?.searchAfterTime ?: 0L
            )
        }
        disposables.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(
                    MemberInfoPresenterGetMemberInfoCallback(
                        isLoadMore,
                        this,
                        lastTimestamp
                    )
                )
                .subscribe()
        )
    }

    /**
     * Fire-and-forget: the outcome is not reported to the view and no loading state is shown.
     */
    private fun markMomentRead(
        startTime: Long,
        serial: String,
        momentType: String,
    ) {
        val observable = if (FUserFactory.getInstance().isFullPermission()) {
            repository.familyService.updateMomentStatus(
                serial,
                startTime,
                momentType
            )
        } else {
            repository.enterpriseService.updateMomentStatus(
                serial,
                startTime,
                momentType
            )
        }
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }
}
