/*
 * Turns a back press from the QR scanner into a navigation state. It reads the OnFromAddCamera
 * object from the fragment's arguments and renders one of two states carrying its isRefresh flag.
 * Which state is chosen depends on whether the current user has full permission.
 */
package vn.belvelin.camera.ui.addCamera.qr

import android.os.Bundle
import android.os.Parcelable
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.presentation.entities.transfer.QRScanTf
import vn.belvelin.camera.utils.permission.isTiramisuOrAbove

class QRScanPresenterImpl(val view: QRScanContract.View) : QRScanContract.Presenter {

    override fun onNavigationBackPressed(payload: QRScanContract.Action.OnNavigationBackPressed) {
        // Newer API levels read the argument through a different accessor
        val isTiramisu: Boolean = isTiramisuOrAbove()
        val arguments: Bundle? = payload.args
        // The typed getParcelable(key, Class) overload exists from API 33. Older versions use the
        // untyped form.
        val tf: Parcelable? = if (isTiramisu) {
            arguments?.getParcelable("BUNDLE VALUE OBJECT", QRScanTf.OnFromAddCamera::class.java)
        } else {
            arguments?.getParcelable("BUNDLE VALUE OBJECT")
        }
        // A missing bundle, a missing key or a value of another type all end here without
        // rendering anything.
        if (tf is QRScanTf.OnFromAddCamera) {
            val isFullPermission: Boolean = FUserFactory.getInstance().isFullPermission
            if (isFullPermission) {
                view.render(QRScanContract.State.OnNavigationBackPressedFML(tf.isRefresh))
            } else {
                view.render(QRScanContract.State.OnNavigationBackPressedSME(tf.isRefresh))
            }
        }
    }
}
