package vn.belvelin.camera.ui.bottomSheet.five

import com.example.datepickerspinner.Utils
import javax.inject.Inject
import vn.belvelin.camera.presentation.entities.BottomSheetModel
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult

class FiveBottomSheetPresenter @Inject constructor(
    private val view: FiveBottomSheetContract.View
) : FiveBottomSheetContract.Presenter {
    /**
     * Set only by OnExtra; a click before OnExtra would throw an uninitialized property error.
     */
    private lateinit var bsModel: BottomSheetModel.Five
    override fun dispatchAction(action: FiveBottomSheetContract.Action) {
        when (action) {
            is FiveBottomSheetContract.Action.OnExtra -> {
                with(action.tf) {
                    bsModel = BottomSheetModel.Five(
                        timeStamp = timeStamp,
                        id = id,
                        title = title,
                        requestKey = requestKey
                    )
                    // No stored time stamp means the picker starts at the current time
                    val timeStamp = if (bsModel.timeStamp == 0L) Utils.getTimestampCurrent()
                    else
                        bsModel.timeStamp
                    val state = FiveBottomSheetContract.State.OnUpdateItem(bsModel, timeStamp)
                    view.renderState(state)
                }
            }

            is FiveBottomSheetContract.Action.OnClickTextViewLeft -> {
                // Reset always delivers zero, the same value that means no stored time stamp when
                // the sheet is reopened.
                sendClickButton(0L)
            }

            is FiveBottomSheetContract.Action.OnClickButtonRight -> {
                // A null picker value sends no result at all, so the caller sees nothing for that
                // click.
                action.timeStamp?.let { sendClickButton(it) }
            }
        }

    }

    /**
     * Packs the item id and time stamp into a result routed by the request key from OnExtra.
     */
    private fun sendClickButton(timespamp : Long) {
        val result = BottomSheetResult.OnFiveBottomSheet(
            bsModel.id,
            timespamp
        )
        val state = FiveBottomSheetContract.State.OnUpdateClickButton(
            requestKey = bsModel.requestKey,
            result = result
        )
        view.renderState(state)
    }
}
