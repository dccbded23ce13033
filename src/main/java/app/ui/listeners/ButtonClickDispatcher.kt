/*
 * Routes a MyButtonApp click to the fragment that owns the button, picking the handling from the
 * integer type given at construction. Each branch casts instance to one fragment class. It then
 * either dispatches a presenter action built from that fragment's adapter selection, calls a
 * callback or static handler, or dismisses the fragment. The type must match the fragment's class,
 * or the cast throws ClassCastException. Link clicks are ignored.
 */
package app.ui.listeners

import androidx.fragment.app.Fragment
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.entities.CameraInfo
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.bottomSheet.three.ThreeBottomSheetFragment
import vn.belvelin.camera.ui.contacts.AllContactsAction
import vn.belvelin.camera.ui.contacts.AllContactsFragment
import vn.belvelin.camera.ui.contacts.adapter.ContactAdapter
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeFragment
import vn.belvelin.camera.ui.setting.diagnostic.DiagnosticFragment
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesAction
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesFragment
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraAction
import vn.belvelin.camera.ui.setting.moveCamera.adapter.MoveCameraPickCameraAdapter
import vn.belvelin.camera.ui.setting.moveCamera.fragment.MoveCameraPickCameraFragment
import vn.belvelin.camera.ui.setting.moveCamera.fragment.MoveCameraPickModeFragment
import vn.belvelin.camera.ui.support.sendMessage.SendMessageFragment
import vn.belvelin.camera.widgets.button.MyButtonApp

class ButtonClickDispatcher(private val instance: Fragment, private val type: Int) :
    MyButtonApp.MyButtonListener {
    override fun onButtonClick() {
        when (type) {
            BUTTON_CLICK_MOVE_CAMERA_PICK_MODE -> {
                // The bare cast smart-casts the private val instance for the rest of the branch,
                // which gives access to the fragment's presenter and adapter without a new
                // variable.
                instance as MoveCameraPickModeFragment

                instance.presenter.dispatch(
                    MoveCameraAction.CheckMoveCameraToMode(
                        instance.modeAdapter.getSelectedItem()
                    )
                )
            }

            BUTTON_CLICK_MOVE_CAMERA_PICK_CAMERA -> {
                instance as MoveCameraPickCameraFragment

                val adapter = instance.cameraAdapter as MoveCameraPickCameraAdapter
                // If the selected position yields no item, a default CameraInfo is used instead,
                // so the serial check below never sees null.
                val cameraInfo = adapter.getItem(adapter.selectedPosition) as CameraInfo?
                val validCamera = cameraInfo ?: CameraInfo()
                val serialNumberLength = validCamera.serial.length

                // GetListMode is dispatched only for a camera with a non-empty serial, and
                // otherwise the click does nothing.
                if (serialNumberLength > 0) {
                    instance.presenter.dispatch(MoveCameraAction.GetListMode)
                }
            }

            BUTTON_CLICK_GUARD_ZONES -> {
                instance as GuardZonesFragment

                // The adapter's selected IDs are sent as they are, so an empty selection still
                // triggers an update action.
                instance.presenter.dispatch(
                    GuardZonesAction.OnUpdateGuardZoneAction(
                        instance.guardZonesAdapter.getSelectedIds()
                    )
                )
            }

            BUTTON_CLICK_DIAGNOSTIC -> {
                instance as DiagnosticFragment
                // This button only reports cancellation to the fragment's callback and dispatches
                // nothing to a presenter.
                instance.callback.onDiagnosticCancelled()
            }

            BUTTON_CLICK_DETAIL_LICENSE -> DetailLicenseCodeFragment.requestDetailForCompany(instance as DetailLicenseCodeFragment)

            BUTTON_CLICK_ALL_CONTACTS -> {
                instance as AllContactsFragment

                val allContactsPresenter = instance.presenter

                // The selected contact may be null when nothing is picked, and the nullable value
                // is passed straight into the action.
                val allContactsAdapter = instance.contactAdapter as ContactAdapter

                allContactsPresenter.handleAction(
                    AllContactsAction.OnExecutiveButtonClickAction(
                        allContactsAdapter.getItem(allContactsAdapter.selectedPosition) as ContactInfo?
                    )
                )
            }

            BUTTON_CLICK_THREE_BOTTOM_SHEET -> ThreeBottomSheetFragment.onButtonClicked(instance as ThreeBottomSheetFragment)

            // The plain bottom sheet's button just closes the sheet.
            BUTTON_CLICK_BOTTOM_SHEET -> (instance as BottomSheetFragment).dismiss()

            else -> (instance as SendMessageFragment).presenter?.sendMessage()
        }
    }

    /**
     * Codes 0 to 7 select the branches above. Any other value, such as 8, falls through to the
     * SendMessageFragment branch, where a null presenter makes the click a no-op.
     */
    companion object {
        private const val BUTTON_CLICK_BOTTOM_SHEET = 0
        private const val BUTTON_CLICK_THREE_BOTTOM_SHEET = 1
        private const val BUTTON_CLICK_ALL_CONTACTS = 2
        private const val BUTTON_CLICK_DETAIL_LICENSE = 3
        private const val BUTTON_CLICK_DIAGNOSTIC = 4
        private const val BUTTON_CLICK_GUARD_ZONES = 5
        private const val BUTTON_CLICK_MOVE_CAMERA_PICK_CAMERA = 6
        private const val BUTTON_CLICK_MOVE_CAMERA_PICK_MODE = 7
    }

    /**
     * MyButtonListener requires this callback, but link clicks have no effect here.
     */
    override fun onLinkClick() = Unit
}
