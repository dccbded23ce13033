/*
 * Turns the payload sent to the sheet into display items and turns a tapped item id into a result
 * for the caller. OnSentDataAction maps each entry to a Normal item and colours its title by
 * whether the entry is enabled. It then saves a BottomSheetModel.Four and renders the list.
 * OnClickItemAction reads that saved model, so it only works after the data action, and it renders
 * the chosen result with its request key.
 */
package vn.belvelin.camera.ui.bottomSheet.four

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.BottomSheetModel
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.result.MomentResult

class FourBottomSheetPresenter(
    context: Context?,
    private val view: FourBottomSheetContract.View,
    disposableProvider: AppDisposableProvider?
) : FourBottomSheetContract.Presenter {

    private val disposableProvider: DisposableProvider? = disposableProvider
    /**
     * Stays Nothing until the data action arrives; a click before that is dropped by the cast in
     * the click branch.
     */
    private var model: BottomSheetModel = BottomSheetModel.Nothing
    override fun onAction(action: FourBottomSheetAction) {
        when (action) {
            is FourBottomSheetAction.OnSentDataAction -> {
                val bottomSheet = action.tf
                val fours = bottomSheet.fours.map { bottomSheet ->
                    BottomSheetFour.Normal(
                        id = bottomSheet.id,
                        drawableId = bottomSheet.drawableId,
                        stringId = bottomSheet.stringId,
                        colorTextId = if (bottomSheet.enable) R.color.color_bottomsheet_four_title_active else R.color.color_bottomsheet_four_title_inactive,
                        enable = bottomSheet.enable,
                        isLine = bottomSheet.isLine
                    )
                }

                // The payload's id is kept as momentId. It later becomes memberId or the
                // MomentResult path, depending on the request key.
                model = BottomSheetModel.Four(
                    momentId = bottomSheet.id,
                    requestKey = bottomSheet.requestKey,
                    type = bottomSheet.type,
                    fours = fours
                )

                view.render(FourBottomSheetState.OnUpdateItem(fours))
            }
            is FourBottomSheetAction.OnClickItemAction -> {
                val fourModel = (model as? BottomSheetModel.Four) ?: return
                val requestKey = fourModel.requestKey
                val result: BottomSheetResult
                if (requestKey == "MemberInfoFragment") {
                    // For MemberInfoFragment, the sheet type picks the result:
                    // PROFILE_BOTTOM_SHEET gives a delete/edit-profile result and any other type a
                    // share/download-video result, both carrying the tapped id as a string.
                    val isMemberProfile = fourModel.type == "PROFILE_BOTTOM_SHEET"
                    result = if (isMemberProfile) {
                        BottomSheetResult.OnMemberInfoDeleteEditProfileResult(
                            id = action.idItem.toString(),
                            memberId = fourModel.momentId
                        )
                    } else {
                        BottomSheetResult.OnMemberInfoShareDownloadVideoResult(
                            id = action.idItem.toString(),
                            memberId = fourModel.momentId
                        )
                    }
                } else {
                    // Ids 1, 2 and 3 mark the result as sharing a file; for example, idItem 2
                    // gives isShareFile true, while idItem 4 gives false.
                    val isMyMoment = action.idItem == 2 || action.idItem == 1 || action.idItem == 3
                    val momentResult =
                        MomentResult(
                            pathOrUri = fourModel.momentId,
                            isShareFile = isMyMoment
                        )
                    result = BottomSheetResult.OnFourBottomSheet(
                        momentResult = momentResult
                    )
                }

                view.render(FourBottomSheetState.OnClickItemView(result, requestKey))
            }
        }
    }
}
