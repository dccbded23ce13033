/*
 * Turns the fragment's actions into view states and button results. OnExtra reads the OnOneBS
 * model from the arguments and hands it to the view. OnButtonAction reads the same model, reports
 * the click to the requesting fragment under the model's requestKey, may open the app settings,
 * then either dismisses or locks the sheet. Arguments that hold no OnOneBS under the key are
 * ignored in both cases.
 */
package vn.belvelin.camera.ui.bottomSheet.alert

import android.os.Parcelable
import vn.belvelin.camera.launchSettingsForResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf
import vn.belvelin.camera.settingsLaunchingWay
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.utils.permission.isAtLeastTiramisu

class AlertBottomSheetPresenter(
    private val view: AlertBottomSheetContract.View
) : AlertBottomSheetContract.Presenter {

    override fun handleAction(action: AlertBottomSheetContract.Action) {
        when (action) {
            is AlertBottomSheetContract.Action.OnExtra -> {
                when (
                    val argument =
                        if (isAtLeastTiramisu()) {
                            // From Tiramisu on, the typed overload is used; on older versions the
                            // untyped one. A missing or other type does nothing.
                            action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                        } else {
                            action.args?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                        }
                ) {
                    is MaintenanceBottomSheetTf.OnOneBS -> {
                        view.renderState(AlertBottomSheetContract.State.OnUpdateUI(argument))
                    }
                }
            }
            is AlertBottomSheetContract.Action.OnButtonAction -> {
                // The model is read again from the arguments on each click rather than kept from
                // OnExtra, since the presenter holds only the view.
                when (
                    val argument =
                        if (isAtLeastTiramisu()) {
                            action.args?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                        } else {
                            action.args?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                        }
                ) {
                    is MaintenanceBottomSheetTf.OnOneBS -> {

                        // requestKey addresses the listening fragment, and id tells it which sheet
                        // answered.
                        val requestKey = argument.requestKey
                        val bottomSheetId = argument.id

                        // The alert has no checkbox, so the result always reports it unchecked.
                        val bsResult = BottomSheetResult.OnOneBottomSheet(
                            id = bottomSheetId,
                            isButtonLeftClick = action.isButtonLeftClick,
                            checkboxChecked = false
                        )

                        // Send response to parent Screen/Fragment
                        sendResultToFragment(bsResult, action.fragment, requestKey)

                        // The result has already been sent at this point, so the listener hears
                        // the click whether or not settings are opened or the sheet is closed.
                        val activity = action.fragment.activity

                        /**
                         * Open the app settings for the camera or microphone settings sheet
                         * when the clicked button is not the left one
                         * */
                        val shouldOpenSettings = !action.isButtonLeftClick &&
                                (bottomSheetId == "OPEN_CAMERA_APP_SETTINGS"
                                        || bottomSheetId == "PUSH_TO_TALK_OPEN_MICROPHONE_APP_SETTINGS")
                        // The launch needs the host's activityResult, so a host that is not a
                        // BaseActivityV3, or a fragment with no activity, skips it.
                        if (shouldOpenSettings && activity is BaseActivityV3<*>) {
                            launchSettingsForResult(
                                activity.activityResult,
                                settingsLaunchingWay()
                            )
                        }

                        // Dissmission Dialog or Show Process Loading on Button
                        if (!argument.hasButtonRightProcess) {
                            // Dismissing or locking depends only on hasButtonRightProcess, not on
                            // which button was clicked; for example, a left click on a sheet whose
                            // right button has progress also locks the sheet open and
                            // uncancelable.
                            view.renderState(AlertBottomSheetContract.State.OnDismissDialog)
                        } else {
                            view.renderState(AlertBottomSheetContract.State.OnLockUI)
                        }
                    }
                }
            }
        }
    }
}
