/*
 * Drives the review-order bottom sheet as a small state machine keyed on
 * reviewInfo.reviewBottomSheet.typeActionBottomSheet. OnExtra must arrive first to set reviewInfo
 * from the bundle. OnViewReady then builds the list, texts and padding for the current type, and
 * OnButtonClick either moves to another type and reshows the sheet or starts a request. Results
 * come back through ResultPredicate and the two filter callbacks, which update the same reviewInfo
 * and re-render, while showFallbackState covers failures. Each request is added to
 * disposableProvider so that destroy can cancel it.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet

import android.content.Context
import android.os.Parcelable
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.body.GiftCodeActiveBody
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.ui.reviewOrder.list.ServiceCodeRepository
import vn.belvelin.camera.ui.reviewOrder.model.Choose
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.utils.exts.getActionBarHeight
import vn.belvelin.camera.utils.permission.isTiramisuOrAbove

class ReviewOrderBottomSheetPresenter(
    val context: Context,
    val view: ReviewOrderBottomSheetContract.View,
    val serviceCodeRepository: ServiceCodeRepository,
    disposableProvider: AppDisposableProvider,
) : ReviewOrderBottomSheetContract.Presenter {
    /**
     * Set by OnExtra; any other action that reads it before OnExtra throws
     * UninitializedPropertyAccessException. The filter callbacks and showFallbackState also read
     * and change it.
     */
    lateinit var reviewInfo: ReviewInfo

    /**
     * Holds the constructor's provider typed as DisposableProvider; request subscriptions are
     * added here and disposed together in destroy.
     */
    val disposableProvider: DisposableProvider = disposableProvider

    override fun dispatch(action: ReviewOrderBottomSheetContract.Action) {
        when (action) {
            is ReviewOrderBottomSheetContract.Action.OnExtra -> {
                // On Tiramisu and above the args are read through the typed lookup; older releases
                // use the deprecated key lookup.
                val data: Parcelable? = if (isTiramisuOrAbove()) {
                    action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                } else {
                    action.args?.getParcelable("BUNDLE VALUE OBJECT")
                }
                // A missing bundle, or a Parcelable that is not a ReviewInfo, is ignored here.
                if (data is ReviewInfo) {
                    reviewInfo = data
                }
                // Falls back to an empty ReviewInfo only when none was ever set, so a repeated
                // OnExtra without data keeps the earlier one.
                if (!::reviewInfo.isInitialized) {
                    reviewInfo = ReviewInfo()
                }
            }

            is ReviewOrderBottomSheetContract.Action.OnViewReady -> {
                // Each branch picks the list items, title, button text and bottom padding for one
                // sheet type; a type outside the listed values renders nothing.
                val data = reviewInfo.reviewBottomSheet
                when (data.typeActionBottomSheet) {
                    // choose camera
                    1 -> {
                        val chooseData = data.cameraActiveList
                        val title = context.getString(
                            R.string.text_review_order_bottom_sheet_title_choose_camera
                        )
                        val actionBtn = context.getString(
                            R.string.str_continue
                        )
                        // Padding is a multiple of the action bar height truncated to Int, e.g. a
                        // 56 px bar gives 56 * 2.3 = 128.8, so 128 px.
                        val maxViewHeight = (context.getActionBarHeight() * 2.3).toInt()
                        view.renderState(
                            ReviewOrderBottomSheetContract.State.OnUpdateInfo(
                                informationList = chooseData,
                                titleText = title,
                                visibleLine = true,
                                buttonText = actionBtn,
                                progressLoadingEnable = true,
                                buttonProgressBarEnable = false,
                                recycleViewPaddingBottomDimen = maxViewHeight,
                                titleBottomDimenResId = com.example.zxing.R.dimen.dp_24
                            )
                        )
                    }

                    // no active camera
                    0 -> {
                        // The empty case shows one notice row with the empty-content text in place
                        // of a camera list.
                        val chooseData = listOf(
                            Choose.Notice(
                                id = "0",
                                type = context.getString(R.string.text_review_order_bottom_sheet_content_empty)
                            )
                        )
                        val title = context.getString(
                            R.string.text_review_order_bottom_sheet_title_empty
                        )
                        val actionBtn = context.getString(
                            R.string.text_review_order_bottom_sheet_button_empty
                        )
                        val maxViewHeight = (context.getActionBarHeight() * 1.8).toInt()
                        view.renderState(
                            ReviewOrderBottomSheetContract.State.OnUpdateInfo(
                                informationList = chooseData,
                                titleText = title,
                                visibleLine = false,
                                buttonText = actionBtn,
                                progressLoadingEnable = false,
                                buttonProgressBarEnable = true,
                                recycleViewPaddingBottomDimen = maxViewHeight,
                                titleBottomDimenResId = com.example.zxing.R.dimen.dp_16
                            )
                        )
                    }

                    // upgrade choice
                    3, 5 -> {
                        val chooseData = data.packageInfoList
                        val title = context.getString(
                            R.string.text_review_order_bottom_sheet_title_upgrade
                        )
                        val actionBtn = context.getString(
                            R.string.str_continue
                        )

                        // Multiplying by a whole number keeps the result an Int, e.g. a 56 px bar
                        // gives 112 px.
                        val maxViewHeight = (context.getActionBarHeight() * 2)
                        view.renderState(
                            ReviewOrderBottomSheetContract.State.OnUpdateInfo(
                                informationList = chooseData,
                                titleText = title,
                                visibleLine = false,
                                buttonText = actionBtn,
                                progressLoadingEnable = true,
                                recycleViewPaddingBottomDimen = maxViewHeight,
                                buttonProgressBarEnable = false,
                                titleBottomDimenResId = com.example.zxing.R.dimen.dp_1
                            )
                        )
                    }

                    // review order
                    4, 6 -> {
                        // selectReviewOrder supplies the single review-order row this sheet lists.
                        val reviewOrder = data.selectReviewOrder()
                        val chooseData = listOf(reviewOrder)
                        val title = context.getString(
                            R.string.text_review_order_bottom_sheet_title_review_order
                        )
                        val actionBtn = context.getString(
                            R.string.btn_confirm_apply
                        )
                        // Padding grows when the order has a validFrom value: with a 56 px bar,
                        // 1.65 gives 92.4, truncated to 92, and 1.85 gives 103.6, truncated to
                        // 103.
                        val rate = if (reviewOrder.validFrom.isEmpty()) {
                            1.65
                        } else {
                            1.85
                        }
                        val maxViewHeight = (context.getActionBarHeight() * rate).toInt()
                        view.renderState(
                            ReviewOrderBottomSheetContract.State.OnUpdateInfo(
                                informationList = chooseData,
                                titleText = title,
                                visibleLine = false,
                                buttonText = actionBtn,
                                progressLoadingEnable = true,
                                buttonProgressBarEnable = false,
                                recycleViewPaddingBottomDimen = maxViewHeight,
                                titleBottomDimenResId = com.example.zxing.R.dimen.dp_1
                            )
                        )
                    }

                    // result sheets
                    7, 8, 9, 10 -> {
                        // Result sheets read their texts from bottomSheetResultInfo. In this code
                        // the type becomes 7 to 10 only in the filter callbacks and
                        // showFallbackState, right after updateResult or
                        // showCannotApplyCodeResult.
                        val reviewInfo = reviewInfo.bottomSheetResultInfo
                        val chooseData = listOf(
                            Choose.Notice(
                                id = "0",
                                type = reviewInfo.content
                            )
                        )
                        val title = reviewInfo.title
                        val actionBtn = reviewInfo.btnTitle
                        val maxViewHeight = (context.getActionBarHeight() * 1.8).toInt()
                        view.renderState(
                            ReviewOrderBottomSheetContract.State.OnUpdateInfo(
                                informationList = chooseData,
                                titleText = title,
                                visibleLine = false,
                                buttonText = actionBtn,
                                progressLoadingEnable = false,
                                buttonProgressBarEnable = true,
                                recycleViewPaddingBottomDimen = maxViewHeight,
                                titleBottomDimenResId = com.example.zxing.R.dimen.dp_16
                            )
                        )
                    }

                }
            }

            is ReviewOrderBottomSheetContract.Action.OnDialogCancel -> {
                // Dismissing the sheet continues the flow only for types 7, 8 and 10. Type 9, the
                // cannot-apply sheet, and every non-result type do nothing here, as does a null
                // callBack.
                when (reviewInfo.reviewBottomSheet.typeActionBottomSheet) {
                    7, 8, 10 -> {
                        action.callBack?.onContinue()
                    }
                }
            }

            is ReviewOrderBottomSheetContract.Action.OnButtonClick -> {
                // choose is the row the user selected; branches that need a Camera or Upgrade do
                // nothing when its subtype does not match.
                val choose = action.choose
                val data = reviewInfo.reviewBottomSheet
                when (data.typeActionBottomSheet) {
                    1 -> {
                        if (choose is Choose.Camera) {
                            // The serial is stored before the request so that the later activation
                            // body in types 4 and 6 uses the chosen camera.
                            reviewInfo.serial = choose.serial
                            view.renderState(ReviewOrderBottomSheetContract.State.OnLoading(true))
                            // The predicate handles results inside filter and errors show the
                            // fallback sheet; the subscription is tracked so destroy can cancel
                            // it.
                            disposableProvider.add(
                                serviceCodeRepository.requestGiftCode(
                                    reviewInfo.serial,
                                    reviewInfo.giftCode
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .filter(
                                        ResultPredicate(
                                            this,
                                            ResultPredicate.TYPE_REQUEST_GIFT_CODE
                                        )
                                    )
                                    .subscribe({}, { showFallbackState(this) })
                            )
                        }
                    }

                    0 -> {
                        // With no active camera, the button leads to the add-camera screen.
                        view.renderState(ReviewOrderBottomSheetContract.State.OnNavigationAddCamera)
                    }

                    3, 5 -> {
                        if (choose is Choose.Upgrade) {
                            data.upgrade = choose.upgrade
                            // Only type 5 relabels the selected order's package line, using the
                            // pre-apply label when an upgrade was chosen.
                            if (data.typeActionBottomSheet == 5) {
                                data.selectReviewOrder().apply {
                                    packageLabel = if (data.upgrade) {
                                        R.string.text_review_order_pre_apply_label_package
                                    } else {
                                        R.string.text_review_order_label_package
                                    }
                                }
                            }
                            // Both upgrade types move to review-order type 6 and reshow the sheet,
                            // so the next button press sends the activation request.
                            reviewInfo.reviewBottomSheet.typeActionBottomSheet = 6
                            view.renderState(ReviewOrderBottomSheetContract.State.OnShowBottomSheetFragment(reviewInfo))
                        }
                    }

                    4, 6 -> {
                        view.renderState(ReviewOrderBottomSheetContract.State.OnLoading(true))
                        val code = reviewInfo.giftCode
                        val serial = reviewInfo.serial
                        // Maps optionType and upgrade to the package option: optionType 2 with
                        // upgrade gives 1, optionType 0 with upgrade gives 2, and any case without
                        // upgrade or with another optionType gives 0.
                        val packageOption = reviewInfo.reviewBottomSheet.run {
                            when (optionType) {
                                2 -> {
                                    if (upgrade) 1 else 0
                                }

                                0 -> {
                                    if (upgrade) 2 else 0
                                }

                                else -> 0
                            }
                        }
                        val body = GiftCodeActiveBody(
                            code,
                            serial,
                            packageOption
                        )
                        // Users with full permission activate through familyService and all others
                        // through enterpriseService; both results go through the same activation
                        // predicate.
                        val apiResult = if (FUserFactory.getInstance().isFullPermission()) {
                            serviceCodeRepository.familyService.activateGiftCode(body)
                        } else {
                            serviceCodeRepository.enterpriseService.activateGiftCode(body)
                        }
                        // Errors thrown by the stream show the failed result sheet; normal results
                        // are handled inside the predicate, so onNext is empty.
                        disposableProvider.add(
                            apiResult
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(
                                    ResultPredicate(
                                        this,
                                        ResultPredicate.TYPE_REQUEST_GIFT_CODE_ACTIVE
                                    )
                                )
                                .subscribe({}, { showFallbackState(this) })
                        )
                    }

                    7, 8, 9, 10 -> {
                        // btnAction picks the follow-up: 1 opens the live stream, 0 refreshes the
                        // gift code, and any other value closes the sheet.
                        when (reviewInfo.bottomSheetResultInfo.btnAction) {
                            1 -> {
                                view.renderState(ReviewOrderBottomSheetContract.State.OnNavigationLiveStream)
                            }

                            0 -> {
                                view.renderState(ReviewOrderBottomSheetContract.State.OnRefreshGiftCode)
                            }

                            else -> {
                                view.renderState(ReviewOrderBottomSheetContract.State.OnClosed)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun destroy() {
        // Cancels the request subscriptions that OnButtonClick added.
        disposableProvider.dispose()
    }

    companion object {
        // Shows the failed result sheet after an API error.
        @JvmStatic
        fun showFallbackState(presenter: ReviewOrderBottomSheetPresenter) {
            val reviewInfo = presenter.reviewInfo
            // Type 10 is used when sheetType is 5 and type 8 otherwise; OnDialogCancel continues
            // the flow for both.
            reviewInfo.reviewBottomSheet.typeActionBottomSheet = if (reviewInfo.sheetType == 5) 10 else 8
            // Passes false where the success path in GiftCodeActiveFilterCallback passes true.
            reviewInfo.updateResult(presenter.context, false)
            presenter.view.renderState(
                ReviewOrderBottomSheetContract.State.OnShowBottomSheetFragment(presenter.reviewInfo)
            )
        }
    }
}
