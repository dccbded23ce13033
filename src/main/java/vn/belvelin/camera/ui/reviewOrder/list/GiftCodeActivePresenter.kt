/*
 * Drives a gift-code list screen: it turns each `GiftCodeActiveAction` into network requests and
 * `GiftCodeActiveState` renders on the view. Paged gift codes are loaded, mapped to `GiftCodeInfo`
 * items and filtered by the sheet type. A button press routes by the kind of code to applying it,
 * fetching a camera list, or an enterprise license flow. Every request runs on the IO scheduler,
 * is observed on the main thread, and is passed through `filterApiResult` to one of the nested
 * callback classes, which read the presenter's private `view`, `context` and `reviewInfo`.
 * `reviewInfo` is the shared state that actions and callbacks mutate, so `OnExtra` should arrive
 * before the other actions.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import android.content.Context
import android.os.Parcelable


import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ftel.cmr.camera.R

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.EnterpriseInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.ReviewOrderEntInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.toReviewOrderEntInfo
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.CameraActiveDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewCodeActiveDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewOrderDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.applyReviewOrderInfo
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.getPackageColor
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.pkgUrl
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.replaceEventText
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.setCameraChoices
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.toTemplateNormalPkgs
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.toVariableTemplate
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.ResultApi
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.utils.permission.supportsTypedParcelable

/**
 * `context` is used only by the nested callbacks, to build item text and to fill `reviewInfo` for
 * the bottom sheet. Every state the screen shows goes through `view.renderState`.
 */
class GiftCodeActivePresenter(
    private val context: Context,
    private val view: GiftCodeActiveContract.View,
    private val repository: ServiceCodeRepository,
    appDisposables: AppDisposableProvider
) : GiftCodeActiveContract.Presenter {

    /**
     * Each subscription started by this presenter is added here, so clearing this provider in
     * `destroy` is the one teardown step for all of its requests.
     */
    private val disposables: DisposableProvider = appDisposables

    /**
     * Starts as a default `ReviewInfo` and is replaced only when `OnExtra` carries one. Callbacks
     * mutate this same instance in place and hand it to the bottom-sheet states, so the sheet sees
     * their changes.
     */
    private var reviewInfo = ReviewInfo()

    /**
     * Single entry point from the view. Only the loading actions and `OnButtonClick` start
     * requests. The bottom-sheet actions only forward fields of `reviewInfo`, such as `giftCode`
     * or `serial`, into a state.
     */
    override fun dispatchAction(action: GiftCodeActiveAction) {
        when (action) {
            // region get data
            is GiftCodeActiveAction.OnExtra -> {
                view.renderState(GiftCodeActiveState.OnLoading(true))
                // Uses the typed `getParcelable` overload where the platform supports it and the
                // untyped one otherwise, with the same key in both branches. Both yield null when
                // `args` is null or the key is absent.
                val data = if (supportsTypedParcelable()
                    ) action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                    else action.args?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                // A missing or differently typed parcelable leaves the current `reviewInfo`
                // untouched, and the list is still requested.
                if (data is ReviewInfo) {
                    reviewInfo = data
                }
                giftCodeGetListV3(action.paging)
            }
            is GiftCodeActiveAction.OnRefresh -> {
                view.renderState(GiftCodeActiveState.OnLoading(true))
                // `reset()` runs before the fetch, so the request uses whatever page and flags the
                // reset leaves on this paging object.
                action.paging.reset()
                giftCodeGetListV3(action.paging)
            }
            is GiftCodeActiveAction.OnLoadMoreItems -> {
                (action.paging as? Paging.API)?.let {
                    it.isLoading = true
                    it.currentPage++
                } ?: run {
                    action.paging.isLoading = true
                }
                giftCodeGetListV3(action.paging)
            }
            // endregion get data

            // region bottom sheet logic
            is GiftCodeActiveAction.OnShowBottomSheetFragment -> {
                view.renderState(GiftCodeActiveState.OnShowBottomSheetFragment(reviewInfo))
            }
            is GiftCodeActiveAction.OnOpenConfirmEnt -> {
                view.renderState(GiftCodeActiveState.OnOpenConfirmEnt(reviewInfo.giftCode, action.reviewOrderEntInfo))
            }
            is GiftCodeActiveAction.OnOpenSelectEnterprise -> {
                view.renderState(GiftCodeActiveState.OnOpenSelectEnterprise(reviewInfo.giftCode, action.list))
            }
            is GiftCodeActiveAction.OnOpenEnterEnterprise -> {
                view.renderState(GiftCodeActiveState.OnOpenEnterEnterprise(reviewInfo.giftCode))
            }
            is GiftCodeActiveAction.OnOpenLiveStreamActivity -> {
                view.renderState(GiftCodeActiveState.OnOpenLiveStreamActivity(reviewInfo.serial))
            }
            // endregion bottom sheet logic

            is GiftCodeActiveAction.OnButtonClick -> {
                // A null `giftCodeInfo` is ignored, with no loading state and no request.
                action.giftCodeInfo?.let { giftCodeInfo ->
                    view.renderState(GiftCodeActiveState.OnLoading(true))
                    // The chosen code is stored before any request, because every later request,
                    // callback and bottom-sheet state reads it from `reviewInfo.giftCode`.
                    reviewInfo.giftCode = giftCodeInfo.giftCode
                    when (giftCodeInfo) {
                        is GiftCodeInfo.GiftReferral,
                        is GiftCodeInfo.GiftNormal,
                        is GiftCodeInfo.GiftNormalV2 -> {
                            // Sheet types 1, 3, 4 apply the code to the camera serial; 2, 0, 5
                            // fetch the cameras the code can be applied to first. Any other sheet
                            // type matches neither branch, so the loading indicator shown above is
                            // never cleared.
                            when (reviewInfo.sheetType) {
                                1, 3, 4 -> {
                                    // Applies the code to `reviewInfo.serial`. The result,
                                    // including the cannot-apply and error outcomes, is handled by
                                    // `ReviewOrderCallback`.
                                    val disposable = repository.requestGiftCode(reviewInfo.serial, reviewInfo.giftCode)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .filter { it.filterApiResult(ReviewOrderCallback(this)) }
                                        .subscribe()
                                    disposables.add(disposable)
                                }
                                2, 0, 5 -> {
                                    // The same `isFullPermission` switch used throughout selects
                                    // the family service or the enterprise service.
                                    // `CameraActivateListCallback` stores the returned cameras
                                    // into `reviewInfo`.
                                    val result = if (FUserFactory.getInstance().isFullPermission) repository.familyService.getActivateList()
                                    else repository.enterpriseService.getActivateCameraList()
                                    val disposable = result
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .filter { it.filterApiResult(CameraActivateListCallback(this)) }
                                        .subscribe()
                                    disposables.add(disposable)
                                }
                            }
                        }
                        is GiftCodeInfo.GiftEnt -> {
                            // chuyen sang kich hoat ban quyen
                            if (giftCodeInfo.companyId.isEmpty()) {
                                // An enterprise code without a company id first fetches the
                                // company list, and `ReviewOrderEntCallback` picks the next step
                                // from whether that list is empty. A code with a company id goes
                                // straight to the license review with the `TypeEnt.RENEW` type.
                                val disposable = if (FUserFactory.getInstance().isFullPermission) repository.familyService.getEnterpriseCompanyList()
                                else repository.enterpriseService.getCompanyList()
                                disposables.add(disposable
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .filter { it.filterApiResult(ReviewOrderEntCallback(this)) }
                                    .subscribe()
                                )
                            } else {
                                // gia han ban quyen
                                getLicenseReviewOrder(TypeEnt.RENEW.type, giftCodeInfo.companyId)
                            }

                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Also called from `ReviewOrderEntCallback` with type 0 and an empty company id. `companyId`
     * is passed on to the callback because the confirm state is built with the requested id, not
     * with the one in the response.
     */
    fun getLicenseReviewOrder(qrLicenseType: Int, companyId: String) {
        val request = if (FUserFactory.getInstance().isFullPermission)
            repository.familyService.getLicenseReviewOrder(reviewInfo.giftCode, companyId, qrLicenseType)
        else
            repository.enterpriseService.getLicenseReviewOrder(reviewInfo.giftCode, companyId, qrLicenseType)
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(LicenseReviewOrderCallback(this, companyId)) }
            .subscribe()
        )
    }

    /**
     * Reads the page and limit at call time and hands the same paging object to the callback,
     * which writes the server's page info back into it. Paging of any other kind returns without a
     * request or state change.
     */
    fun giftCodeGetListV3(paging: Paging) {
        // This guard is why the casts to `Paging.API` in `GiftCodeListCallback` hold: no list
        // request is made for any other paging kind.
        if (paging !is Paging.API) return
        val page = paging.currentPage
        val pageSize = paging.pagingLimit
        val disposable = (if (FUserFactory.getInstance().isFullPermission) repository.familyService.getGiftCodeList(page, pageSize)
        else repository.enterpriseService.getGiftCodeList(page, pageSize))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(GiftCodeListCallback(this, paging)) }
            .subscribe()
        disposables.add(disposable)
    }

    override fun destroy() {
        // Requests whose subscriptions were cleared here are not expected to deliver into a
        // destroyed view.
        disposables.clear()
    }

    /**
     * Maps one server page of gift codes into list items, updates the paging state, and, when
     * filtering leaves a page empty, fetches the next page itself instead of rendering.
     */
    class GiftCodeListCallback(
        private val presenter: GiftCodeActivePresenter,
        private val paging: Paging
    ) : OnFilterCallBack<ReviewCodeActiveDto> {
        override fun onFilterResult(result: ApiFilterResultState) {
            when (result) {
                is ApiFilterResultState.OnSuccess -> {
                    val context = presenter.context
                    val reviewInfo = presenter.reviewInfo
                    // A null payload gives `maxPage` 0, `currentPage` 0 and no items, which the
                    // paging update below treats as the last page.
                    val reviewCodeActive = result.resultApi.dataOfFirst as ReviewCodeActiveDto?
                    val maxPage = reviewCodeActive?.pageTotal ?: 0
                    val currentPage = reviewCodeActive?.currentPage ?: 0
                    val codeInfoList = reviewCodeActive?.giftCodes
                    val templates = reviewCodeActive?.templateNormalPkg.toTemplateNormalPkgs()
                    val giftCodeList = ArrayList<GiftCodeInfo>()
                    if (codeInfoList != null) {
                        for (dto in codeInfoList) {
                            // Each code gets fresh copies of the page's templates rather than the
                            // shared instances. Only the `GiftNormalV2` branch uses them.
                            val templateCopies = templates.map { it.copy() }
                            // The active or inactive look is the same for every item in a page. It
                            // depends only on `reviewInfo.resultCode`, and 0 selects the inactive
                            // background, the disabled button colour and a false enabled flag.
                            val isInactive = reviewInfo.resultCode == 0
                            val templateList = templateCopies.toList()
                            val background = if (isInactive) R.drawable.bg_ripple_apply_code_inactive
                            else R.drawable.bg_ripple_apply_code_active
                            val buttonColor = if (isInactive) R.color.color_button_disable else R.color.color_button_enable
                            // `giftCodeType` 0 builds `GiftNormalV2`, 1 `GiftReferral`, 2
                            // `GiftEnt`, and any other value `GiftNormal`. Missing text fields
                            // fall back to empty strings.
                            val info: GiftCodeInfo = when (dto.giftCodeType) {
                                0 -> {
                                    var tag = ""
                                    // The tag is the part after a single hyphen: "abc-xyz" gives
                                    // "#xyz". A value with no hyphen, or with two hyphens such as
                                    // "a-b-c", leaves the tag empty.
                                    if (!dto.referPackageImg.isNullOrEmpty()) {
                                        val parts = dto.referPackageImg.split("-").toTypedArray()
                                        if (parts.size == 2) {
                                            tag = "#" + parts[1]
                                        }
                                    }
                                    GiftCodeInfo.GiftNormalV2(
                                        dto.giftCode ?: "",
                                        !isInactive,
                                        dto.packageName ?: "",
                                        dto.subscription ?: "",
                                        tag,
                                        templateList.toList(),
                                        dto.variableTemplate.toVariableTemplate()
                                    )
                                }
                                1 -> GiftCodeInfo.GiftReferral(
                                    dto.giftCode ?: "",
                                    dto.pkgUrl(),
                                    dto.getPackageColor(),
                                    background,
                                    buttonColor,
                                    !isInactive,
                                    dto.replaceEventText(context),
                                    dto.packageBrief ?: "",
                                    dto.subscription ?: ""
                                )
                                2 -> GiftCodeInfo.GiftEnt(
                                    dto.giftCode ?: "",
                                    dto.pkgUrl(),
                                    dto.getPackageColor(),
                                    background,
                                    buttonColor,
                                    !isInactive,
                                    dto.replaceEventText(context),
                                    dto.packageBrief ?: "",
                                    dto.subscription ?: "",
                                    companyId = dto.companyId ?: ""
                                )
                                else -> GiftCodeInfo.GiftNormal(
                                    dto.giftCode ?: "",
                                    dto.pkgUrl(),
                                    dto.getPackageColor(),
                                    background,
                                    buttonColor,
                                    !isInactive,
                                    dto.replaceEventText(context),
                                    dto.packageBrief ?: "",
                                    dto.subscription ?: ""
                                )
                            }
                            // filter item cho family & enterprise theo type bottom sheet
                            val sheetType = reviewInfo.sheetType
                            // When the sheet type is 1, 3 or 4, enterprise codes are dropped and
                            // every other item is kept. For example, a sheet type 3 page of two
                            // `GiftEnt` codes yields an empty list.
                            if (!((sheetType == 1 || sheetType == 3 || sheetType == 4) && info is GiftCodeInfo.GiftEnt)) {
                                giftCodeList.add(info)
                            }
                        }
                    }
                    (paging as Paging.API).apply {
                        isLoading = false
                        pageTotal = maxPage
                        this.currentPage = currentPage
                        // For example, `pageTotal` 5 with `currentPage` 5 is the last page, and
                        // `pageTotal` 0 is always last, even with `currentPage` 0.
                        isLastPage = maxPage == 0 || currentPage >= maxPage
                    }

                    // An empty filtered page with more pages left triggers the next page, without
                    // rendering and with loading still shown. This repeats until a page yields an
                    // item or the last page is reached; for example, page 1 of 3 holding only
                    // `GiftEnt` codes leads straight to a request for page 2.
                    if (!paging.isLastPage && giftCodeList.isEmpty()) {
                        paging.isLoading = true
                        paging.currentPage += 1
                        presenter.giftCodeGetListV3(paging)
                    } else {
                        // Loading is cleared before the list is delivered. The boolean tells the
                        // view whether the items were built in their inactive form.
                        presenter.view.run {
                            renderState(GiftCodeActiveState.OnLoading(false))
                            renderState(
                                GiftCodeActiveState.OnGetListGiftCodeSuccess(
                                    giftCodeList,
                                    presenter.reviewInfo.resultCode == 0,
                                    paging.isLastPage
                                )
                            )
                        }
                    }
                }
                else -> {
                    (paging as Paging.API).apply {
                        // Any non-success result leaves the paging on page 1, marked as last with
                        // no total, before the error is shown.
                        isLoading = false
                        pageTotal = 0
                        currentPage = 1
                        isLastPage = true
                    }
                    presenter.view.renderState(GiftCodeActiveState.OnLoading(false))
                    presenter.view.renderState(GiftCodeActiveState.OnError(result))
                }
            }
        }

    }

    /**
     * Handles the result of applying a code to the camera. Loading is cleared first for every
     * outcome. Success, cannot-apply and error all end in the bottom sheet showing the mutated
     * `reviewInfo`, and any other result renders `OnError`.
     */
    class ReviewOrderCallback(private val presenter: GiftCodeActivePresenter) : OnFilterCallBack<ReviewOrderDto> {
        override fun onFilterResult(result: ApiFilterResultState) {
            presenter.view.renderState(GiftCodeActiveState.OnLoading(false))
            val context = presenter.context
            when (result) {
                is ApiFilterResultState.OnSuccess -> {
                    (result.resultApi as ResultApi<ReviewOrderDto>).applyReviewOrderInfo(context, presenter.reviewInfo)
                    presenter.view.renderState(GiftCodeActiveState.OnShowBottomSheetFragment(presenter.reviewInfo))
                }
                is ApiFilterResultState.OnCameraCannotApplyCode -> {
                    presenter.reviewInfo.apply {
                        // The cannot-apply outcome writes 9 and the server error's title and
                        // message into `reviewInfo` before the sheet opens.
                        reviewBottomSheet.typeActionBottomSheet = 9
                        showCannotApplyCodeResult(context, result.error.title, result.error.message)
                    }
                    presenter.view.renderState(GiftCodeActiveState.OnShowBottomSheetFragment(presenter.reviewInfo))
                }
                is ApiFilterResultState.OnError -> {
                    presenter.reviewInfo.apply {
                        // A generic error stores 10 when the sheet type is 5 and 8 otherwise, then
                        // records a failed result through `updateResult`.
                        reviewBottomSheet.typeActionBottomSheet = if (sheetType == 5) {
                            10
                        } else {
                            8
                        }
                        updateResult(context, false)
                    }
                    presenter.view.renderState(GiftCodeActiveState.OnShowBottomSheetFragment(presenter.reviewInfo))
                }
                else -> {
                    presenter.view.renderState(GiftCodeActiveState.OnError(result))
                }
            }
        }

    }

    /**
     * Turns the license review response into the enterprise confirm sheet.
     */
    class LicenseReviewOrderCallback(
        private val presenter: GiftCodeActivePresenter,
        private val companyId: String
    ) : OnFilterCallBack<ReviewOrderEntInfoDTO> {
        override fun onFilterResult(result: ApiFilterResultState) {
            presenter.view.renderState(GiftCodeActiveState.OnLoading(false))
            when (result) {
                is ApiFilterResultState.OnSuccess -> {
                    // The first data item is converted, and its company id is replaced with the
                    // one that was requested. After the new-activation path, that id is the empty
                    // string.
                    presenter.view.renderState(GiftCodeActiveState.OnShowBottomSheetConfirmEnt(
                        presenter.reviewInfo.giftCode,
                        (result.resultApi.dataOfFirst as ReviewOrderEntInfoDTO).toReviewOrderEntInfo().copy(companyId = companyId))
                    )
                }
                else -> {
                    presenter.view.renderState(GiftCodeActiveState.OnError(result))
                }
            }
        }

    }

    /**
     * Decides the enterprise flow from the company list. A non-empty list opens the enterprise
     * review sheet. An empty one requests a new license with type 0 and an empty company id, and
     * that second request runs without the loading state being set again.
     */
    class ReviewOrderEntCallback(private val presenter: GiftCodeActivePresenter) : OnFilterCallBack<EnterpriseInfoDTO> {
        override fun onFilterResult(result: ApiFilterResultState) {
            presenter.view.renderState(GiftCodeActiveState.OnLoading(false))
            when (result) {
                is ApiFilterResultState.OnSuccess -> {
                    if (result.resultApi.data.isNotEmpty()) {
                        // hien thi man hinh xac nhan doanh nghiep
                        presenter.view.renderState(
                            GiftCodeActiveState.OnShowBottomSheerReviewOrderEnt(presenter.reviewInfo.giftCode)
                        )
                    } else {
                        // kich hoat cap moi
                        presenter.getLicenseReviewOrder(0, "")
                    }
                }
                else -> {
                    presenter.view.renderState(GiftCodeActiveState.OnError(result))
                }
            }
        }

    }

    /**
     * Fills `reviewInfo` with the cameras the code can be applied to, through `setCameraChoices`,
     * then shows the bottom sheet. Any other outcome renders `OnError` after loading is cleared.
     */
    class CameraActivateListCallback(
        private val presenter: GiftCodeActivePresenter,
    ) : OnFilterCallBack<CameraActiveDto> {
        override fun onFilterResult(result: ApiFilterResultState) {
            presenter.view.renderState(GiftCodeActiveState.OnLoading(false))
            when (result) {
                is ApiFilterResultState.OnSuccess -> {
                    result.setCameraChoices(presenter.reviewInfo)
                    presenter.view.renderState(GiftCodeActiveState.OnShowBottomSheetFragment(presenter.reviewInfo))
                }
                else -> {
                    presenter.view.renderState(GiftCodeActiveState.OnError(result))
                }
            }
        }

    }

}
