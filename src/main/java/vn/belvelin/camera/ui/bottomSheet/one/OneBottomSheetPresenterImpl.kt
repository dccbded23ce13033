/*
 * Turns the fragment's actions into results and view states, holding no state beyond the view:
 * every action re-reads the BottomSheetTf model from the arguments it carries. OnExtra renders the
 * model. A button action sends an OnOneBottomSheet result under the model's requestKey, may start
 * a launch for two settings ids, then dismisses or locks the sheet. A teardown sends an OnOutside
 * result, and arguments that are null or hold another type produce nothing.
 */
package vn.belvelin.camera.ui.bottomSheet.one

import android.os.Parcelable
import vn.belvelin.camera.defaultLaunchingWay
import vn.belvelin.camera.launchWithWay
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.utils.permission.isAtLeastTiramisu

class OneBottomSheetPresenterImpl(
    val view: OneBottomSheetContract.View
) : OneBottomSheetContract.Presenter {

    override fun handleAction(action: OneBottomSheetContract.Action) {
        when (action) {
            is OneBottomSheetContract.Action.OnExtra -> {
                val bundle = action.args
                // When isAtLeastTiramisu() is true, the class-checked getParcelable overload is
                // used, otherwise the untyped one; either gives null when the bundle is null or
                // lacks the key.
                val bsb: Parcelable? = if (isAtLeastTiramisu()) {
                    bundle?.getParcelable("BUNDLE_BOTTOM_SHEET", BottomSheetTf::class.java)
                } else {
                    bundle?.getParcelable("BUNDLE_BOTTOM_SHEET")
                }

                // Null or any other variant is ignored, so the layout keeps its defaults.
                when (bsb) {
                    is BottomSheetTf.OnOneBS -> {
                        view.renderState(OneBottomSheetContract.State.OnUpdateUI(bsb))
                    }

                    is BottomSheetTf.OnOneBS2 -> {
                        view.renderState(OneBottomSheetContract.State.OnUpdateUI2(bsb))
                    }

                    else -> {}
                }
            }

            is OneBottomSheetContract.Action.OnButtonAction -> {
                val bundle = action.args
                val bsb: Parcelable? = if (isAtLeastTiramisu()) {
                    bundle?.getParcelable("BUNDLE_BOTTOM_SHEET", BottomSheetTf::class.java)
                } else {
                    bundle?.getParcelable("BUNDLE_BOTTOM_SHEET")
                }
                // Both candidate states are prepared up front; the decision below picks exactly
                // one of them.
                val onDismissDialogState = OneBottomSheetContract.State.OnDismissDialog
                val onLockUIState = OneBottomSheetContract.State.OnLockUI
                val fragment = action.fragment
                val isButtonLeftClick = action.isButtonLeftClick
                val checkboxChecked = action.checkboxChecked
                when (bsb) {
                    is BottomSheetTf.OnOneBS -> {
                        val requestKey = bsb.requestKey
                        val id = bsb.id
                        // The result is sent before any state change, so the requester learns of
                        // the click even if the sheet is dismissed right after.
                        sendResultToFragment(
                            result = BottomSheetResult.OnOneBottomSheet(
                                id = id,
                                isButtonLeftClick = isButtonLeftClick,
                                checkboxChecked = checkboxChecked
                            ),
                            fragment = fragment,
                            requestKey = requestKey
                        )
                        when {
                            // Only a right-button click with either settings id reaches
                            // launchWithWay, using the activity's activityResult launcher; if the
                            // host activity is not a BaseActivityV3, nothing is launched.
                            !isButtonLeftClick && id == "OPEN_CAMERA_APP_SETTINGS"
                                    || !isButtonLeftClick && id == "PUSH_TO_TALK_OPEN_MICROPHONE_APP_SETTINGS" -> {
                                (fragment.activity as? BaseActivityV3<*>)?.let { baseActivity ->
                                    launchWithWay(
                                        baseActivityContractLauncher = baseActivity.activityResult,
                                        launchingWay = defaultLaunchingWay(),
                                    )
                                }
                            }
                        }
                        when {
                            // Dismiss when the left button was clicked with
                            // dismissWhenButtonLeftClick set, or the right button was clicked with
                            // hasButtonRightProcess unset; otherwise lock. For example, a right
                            // click with hasButtonRightProcess = true locks the sheet, and a left
                            // click with dismissWhenButtonLeftClick = false also locks it.
                            isButtonLeftClick && bsb.dismissWhenButtonLeftClick
                                    || !isButtonLeftClick && !bsb.hasButtonRightProcess -> {
                                view.renderState(onDismissDialogState)
                            }

                            else -> {
                                view.renderState(onLockUIState)
                            }
                        }
                    }
                    is BottomSheetTf.OnOneBS2 -> {
                        // Same flow as the OnOneBS branch, reading the same fields from OnOneBS2.
                        val requestKey = bsb.requestKey
                        val id = bsb.id
                        sendResultToFragment(
                            result = BottomSheetResult.OnOneBottomSheet(
                                id = id,
                                isButtonLeftClick = isButtonLeftClick,
                                checkboxChecked = checkboxChecked
                            ),
                            fragment = fragment,
                            requestKey = requestKey
                        )
                        when {
                            !isButtonLeftClick && id == "OPEN_CAMERA_APP_SETTINGS"
                                    || !isButtonLeftClick && id == "PUSH_TO_TALK_OPEN_MICROPHONE_APP_SETTINGS" -> {
                                (fragment.activity as? BaseActivityV3<*>)?.let { baseActivity ->
                                    launchWithWay(
                                        baseActivityContractLauncher = baseActivity.activityResult,
                                        launchingWay = defaultLaunchingWay(),
                                    )
                                }
                            }
                        }
                        when {
                            isButtonLeftClick && bsb.dismissWhenButtonLeftClick
                                    || !isButtonLeftClick && !bsb.hasButtonRightProcess -> {
                                view.renderState(onDismissDialogState)
                            }
                            else -> {
                                view.renderState(onLockUIState)
                            }
                        }
                    }
                    else -> {}
                }
            }

            is OneBottomSheetContract.Action.OnClickOutsideAction -> {
                // Sent from the fragment's onDestroyView, so it runs however the sheet closes,
                // button dismissals included.
                val bundle = action.args
                val bsb: Parcelable? = if (isAtLeastTiramisu()) {
                    bundle?.getParcelable("BUNDLE_BOTTOM_SHEET", BottomSheetTf::class.java)
                } else {
                    bundle?.getParcelable("BUNDLE_BOTTOM_SHEET")
                }
                val fragment = action.fragment
                when (bsb) {
                    is BottomSheetTf.OnOneBS -> {
                        val requestKey = bsb.requestKey
                        val id = bsb.id
                        // isUpdatedWhenDetach is passed through from the model unchanged, so the
                        // receiver can tell how to treat the detach.
                        sendResultToFragment(
                            result = BottomSheetResult.OnOutside(
                                id = id,
                                isUpdatedWhenDetach = bsb.isUpdatedWhenDetach
                            ),
                            fragment = fragment,
                            requestKey = requestKey
                        )
                    }
                    is BottomSheetTf.OnOneBS2 -> {
                        val requestKey = bsb.requestKey
                        val id = bsb.id
                        sendResultToFragment(
                            result = BottomSheetResult.OnOutside(
                                id = id,
                                isUpdatedWhenDetach = bsb.isUpdatedWhenDetach
                            ),
                            fragment = fragment,
                            requestKey = requestKey
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
