/*
 * Turns the sheet's actions into results, and each branch first reads the picker data from the
 * argument bundle. A branch does nothing when the bundle or that entry is missing. OnExtra renders
 * the data. Apply returns the chosen time and closes the sheet, and an outside close returns the
 * data's id and consumed flag, both under the data's own requestKey.
 */
package vn.belvelin.camera.ui.bottomSheet.pickTimer

import android.os.Build
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.ui.bottomSheet.pickTimer.PickerTimeBottomSheetContract.Action
import vn.belvelin.camera.ui.bottomSheet.pickTimer.PickerTimeBottomSheetContract.View
import vn.belvelin.camera.utils.exts.getParcelableValue
import vn.belvelin.camera.utils.exts.sendResultToFragment

// The key the schedule screen puts the picker data under.
private const val BUNDLE_BOTTOM_SHEET = "BUNDLE VALUE OBJECT"

class PickerTimeBottomSheetPresenter(private val view: View) :
    PickerTimeBottomSheetContract.Presenter {
    override fun onAction(action: Action) {
        when (action) {
            is Action.OnExtra -> {
                val entity =
                    action.args?.getParcelableValue<BottomSheetTf.OnPickerTime>(BUNDLE_BOTTOM_SHEET)
                (entity as? BottomSheetTf.OnPickerTime)?.run {
                    return view.renderUI(PickerTimeBottomSheetContract.State.OnUpdateUI(this))
                }
            }

            is Action.OnClickButtonAction -> {
                val entity =
                    action.args?.getParcelableValue<BottomSheetTf.OnPickerTime>(BUNDLE_BOTTOM_SHEET)

                (entity as? BottomSheetTf.OnPickerTime)?.run {
                    // Reads hour and minute through the accessor that matches the API level. For a
                    // picker showing 7:30, the result holds the entry's id, 7 and 30.
                    val dataResult = BottomSheetResult.OnPickerTime(
                        this.id,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            action.wheelTimePicker.hour
                        else action.wheelTimePicker.currentHour,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            action.wheelTimePicker.minute
                        else action.wheelTimePicker.currentMinute
                    )
                    dataResult.sendResultToFragment(action.fm, requestKey)
                    // Dismissal happens only when the entry was read. The fragment has already set
                    // isTimeApplied, so the teardown this triggers sends no OnOutside result.
                    action.fm.dismissAllowingStateLoss()
                }
            }

            is Action.OnClickOutsideAction -> {
                val entity =
                    action.args?.getParcelableValue<BottomSheetTf.OnPickerTime>(BUNDLE_BOTTOM_SHEET)
                (entity as? BottomSheetTf.OnPickerTime)?.run {
                    // The fragment sends this on teardown only when no time was applied and the
                    // sheet is not being recreated for a configuration change.
                    val dataResult = BottomSheetResult.OnOutside(this.id, this.isConsumed)
                    dataResult.sendResultToFragment(action.fm, requestKey)
                }
            }
        }
    }

}
