/*
 * Drives the gift code detail screen by turning view actions into repository requests and render
 * states. OnExtra must come first, because it creates reviewInfo, and the later actions read it.
 * Each request goes to either the family or the enterprise service, chosen by FUserFactory's
 * permission flag. The request runs on the io scheduler and is observed on the main thread.
 * Results pass through a GiftCodeResultPredicate that holds this presenter, with type 0 for
 * details and 1 for the camera list. Every subscription is registered with disposableProvider.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode

import giftcode.GiftCodeResultPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.ui.inbox.InboxParcelableExtra
import vn.belvelin.camera.ui.reviewOrder.list.ServiceCodeRepository
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

class DetailGiftCodePresenterV2(
    val view: DetailGiftCodeContract.View,
    val serviceCodeRepository: ServiceCodeRepository,
    disposableProvider: AppDisposableProvider,
) : DetailGiftCodeContract.Presenter {

    /**
     * The injected provider is stored under the wider DisposableProvider type, and every
     * subscription in this class is added to it.
     */
    val disposableProvider: DisposableProvider = disposableProvider
    lateinit var inboxParcelableExtra: InboxParcelableExtra.OnDetailGiftCode
    /**
     * Holds the gift code, and later the chosen serial, that the bottom sheet and live streaming
     * actions use.
     */
    lateinit var reviewInfo: ReviewInfo

    override fun dispatch(action: DetailGiftCodeContract.Action) {
        when (action) {
            is DetailGiftCodeContract.Action.OnExtra -> {
                // The loading indicator is turned on before the parcelable is checked, so it also
                // shows while the fallback empty-id path is fetching.
                view.renderState(DetailGiftCodeContract.State.OnLoading(true))
                (action.parcelable as? InboxParcelableExtra.OnDetailGiftCode)?.let {
                    inboxParcelableExtra = it
                }
                // A missing or wrongly typed extra leaves the property unset, so it falls back to
                // an empty gift code id instead of throwing later.
                if (!::inboxParcelableExtra.isInitialized) {
                    inboxParcelableExtra =
                        InboxParcelableExtra.OnDetailGiftCode(giftCodeId = "")
                }
                reviewInfo = ReviewInfo(
                    sheetType = 5,
                    giftCode = inboxParcelableExtra.giftCodeId
                )
                // On a second OnExtra, reviewInfo is replaced and the fetch runs again with the
                // new id.
                fetchGiftCodeDetail(reviewInfo.giftCode)

            }

            is DetailGiftCodeContract.Action.OnButtonClick -> {
                // The camera list result arrives through the type 1 predicate rather than a
                // consumer, because subscribe() is called with no callbacks.
                view.renderState(DetailGiftCodeContract.State.OnLoading(true))
                // filter cameras
                val repo = if (FUserFactory.instance.isFullPermission) {
                    serviceCodeRepository.familyService.getActivateList()
                } else {
                    serviceCodeRepository.enterpriseService.getActivateCameraList()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(
                        GiftCodeResultPredicate(
                            presenter = this,
                            type = 1
                        )
                    )
                    .subscribe()
                disposableProvider.add(repo)
            }

            is DetailGiftCodeContract.Action.OnNavigationBottomSheet -> {
                // This reopens the sheet directly with the current reviewInfo and skips the camera
                // list request that OnButtonClick makes.
                view.renderState(DetailGiftCodeContract.State.OnShowBottomSheetFragment(reviewInfo))
            }

            is DetailGiftCodeContract.Action.OnNavigationLiveStreaming -> {
                // The serial is read at click time, so it reflects whatever is stored in
                // reviewInfo at that moment.
                val serial = reviewInfo.serial
                action.callback.openLiveStreaming(serial)
            }

            is DetailGiftCodeContract.Action.OnRefresh -> {
                // This refetches the details for the id that OnExtra stored, without showing the
                // loading state first.
                fetchGiftCodeDetail(reviewInfo.giftCode)
            }
        }

    }

    /**
     * Calls getGiftCodeDetails on the family or enterprise service for the given id. The result
     * reaches the presenter only through the type 0 predicate.
     */
    fun fetchGiftCodeDetail(giftCode: String) {
        val repo = if (FUserFactory.instance.isFullPermission) {
            serviceCodeRepository.familyService.getGiftCodeDetails(giftCode)
        } else {
            serviceCodeRepository.enterpriseService.getGiftCodeDetails(giftCode)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(
                GiftCodeResultPredicate(
                    presenter = this,
                    type = 0
                )
            )
            .subscribe()
        disposableProvider.add(repo)
    }
}
