/*
 * Second bottom sheet's presenter: it keeps the view and a disposable provider, held as the
 * DisposableProvider type, and does nothing with the sent data.
 */
package vn.belvelin.camera.ui.bottomSheet.two

import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider

class TwoBottomSheetPresenter(
    private val view: TwoBottomSheetContract.View,
    disposableProvider: AppDisposableProvider
) : TwoBottomSheetContract.Presenter {

    private val disposableProvider: DisposableProvider = disposableProvider

    override fun onSentData(action: TwoBottomSheetAction.OnSentDataAction) {
        // The sent data is not handled.
    }
}
