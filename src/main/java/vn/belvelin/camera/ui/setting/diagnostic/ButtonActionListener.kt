/*
 * Handles a button press on one of two screens, chosen by kind: kind 0 starts a diagnostic run on
 * a DiagnosticFragment, and any other kind acts on the place picked in a
 * MoveCameraPickPlaceFragment. The diagnostic path shows a determinate progress bar, starts a
 * ProgressTimer and resets the presenter's run state. After a short delay it fetches the
 * diagnostic check for the presenter's serial. Items with status 2 that carry extras have their
 * first extra's password decrypted and queued in the presenter's extras, which runNextExtra then
 * works through; with no such extras the result is shown at once.
 */
package vn.belvelin.camera.ui.setting.diagnostic

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.lib.FunSDK
import ftel.cmr.camera.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.apache.commons.lang3.StringUtils
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.SettingDiagnostic
import vn.belvelin.camera.data.model.server.SettingDiagnosticExtra
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor
import vn.belvelin.camera.presentation.entities.MoveCameraToPlaceModel
import vn.belvelin.camera.presentation.entities.PlaceInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraAction
import vn.belvelin.camera.ui.setting.moveCamera.adapter.MoveCameraPickPlaceAdapter
import vn.belvelin.camera.ui.setting.moveCamera.fragment.MoveCameraPickPlaceFragment
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.widgets.button.MyButtonApp

/**
 * Button listener shared by the diagnostic screen (kind 0) and the move-camera place picker.
 */
class ButtonActionListener(
    val fragment: Fragment,
    val payload: Any,
    val kind: Int
) : MyButtonApp.MyButtonListener {

    /**
     * Link clicks do nothing for either kind.
     */
    override fun onLinkClick() = Unit

    override fun onButtonClick() {
        // Any kind other than 0 goes to the place picker, so fragment and payload must then be a
        // MoveCameraPickPlaceFragment and a MoveCameraToPlaceModel, or the casts there throw
        // ClassCastException.
        when (kind) {
            KIND_DIAGNOSTIC -> diagnosticAction()
            else -> pickPlacesAction()
        }
    }
}

private const val KIND_DIAGNOSTIC = 0

/**
 * Needs fragment to be a DiagnosticFragment and payload a MyButtonApp, since both are cast without
 * checks.
 */
private fun ButtonActionListener.diagnosticAction() {

    val diagnosticFragment = fragment as DiagnosticFragment
    val myButtonApp = payload as MyButtonApp

    // A press while running is true does nothing, so a second press cannot reset the lists of a
    // run in progress.
    if (!(diagnosticFragment.presenter as DiagnosticPresenter).running) {

        (diagnosticFragment.presenter as DiagnosticPresenter).autoStart = false

        val container = diagnosticFragment.binding.loadingFrame

        // Reuses a bar inflated by an earlier press, so repeated presses do not add more bars to
        // loadingFrame.
        var progress = container.findViewById<View>(R.id.progress_bar) as ProgressBar?

        if (progress == null) {
            val child = View.inflate(diagnosticFragment.requireContext(), R.layout.progress_bar_horizontal, null)
            progress = child.findViewById<View>(R.id.progress_bar) as ProgressBar
            progress.isIndeterminate = false

            // max is set only when the bar is first inflated; later presses keep that value.
            progress.max = diagnosticFragment.maxProgress
            diagnosticFragment.binding.loadingFrame.addView(child)
        }

        // Not null here: the bar was either found in the container or just inflated.
        progress!!.visibility = View.VISIBLE

        // Each press builds a new ProgressTimer from the fragment's totalMillis and tickMillis and
        // stores it in the fragment before starting it.
        diagnosticFragment.timer = ProgressTimer(diagnosticFragment, diagnosticFragment.totalMillis, diagnosticFragment.tickMillis, progress)
        diagnosticFragment.timer?.start()

        with(diagnosticFragment.presenter as DiagnosticPresenter) {
            // Fresh lists and a zero extraIndex make runNextExtra start from the first extra of
            // this run.
            diagnostics = ArrayList<SettingDiagnostic>()
            extras = ArrayList<SettingDiagnosticExtra>()
            running = true

            extraIndex = 0
            // register login handle
            if (loginHandle == 0) {
                // Registers the presenter as the FunSDK result receiver; the nonzero handle stops
                // a second registration, and releaseSession sets it back to 0.
                loginHandle = FunSDK.RegUser(this)
            }

            // Waits 300 ms before requesting the check for serial; the response is handled on the
            // main thread.
            Single
                .timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap { RestApiFactory.getInstance().client.getDiagnosticCheck(serial) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { DiagnosticPresenter.handleRequestResult(this, it) }
                .subscribe(object : DisposingMaybeObserver<Result<IPCRepositoryDto<SettingDiagnostic>>>() {
                    override fun onSubscribe(d: Disposable) {
                        // Adding the subscription to the presenter's disposables lets the
                        // presenter dispose the request.
                        disposables.add(d)
                    }

                    override fun onSuccess(value: Result<IPCRepositoryDto<SettingDiagnostic>>) {

                        // Of the callbacks, only onData acts on the response.
                        BasePresenterV2.handleResult(value, object : OnResultApiCallBack<SettingDiagnostic> {
                            override fun onMessage(message: String?, code: Int, data: List<SettingDiagnostic>?) {
                                // no-op
                            }

                            override fun onResult(result: Any?, method: String?) {
                                // no-op
                            }

                            override fun onSuccess(type: Any?) {
                                // no-op
                            }

                            override fun onFinished(type: Any?) {
                                // no-op
                            }

                            override fun onData(data: List<SettingDiagnostic>?) {
                                // Null data returns without touching diagnostics, extras or the
                                // view.
                                if (data == null) {
                                    return
                                }

                                // Later SDK replies change status on these same objects, so the
                                // list shown at the end holds the updated values.
                                diagnostics = data

                                for (extra in data) {
                                    // Only status 2 items with at least one extra are checked on
                                    // the device, and only their first extra is used.
                                    if (extra.status == 2) {
                                        if (!extra.extrasData.isEmpty()) {

                                            var token = SharedPref.getInstance().get("token user", "").trim()
                                            val pref = SharedPref.getInstance()
                                            // iteration falls back to 100 when no value is stored.
                                            val iteration = pref.getInt("iteration", 100)

                                            val key = "REPLACE_WITH_TOKEN_KEY"
                                            val checkSymbol = FssJnCryptor.decrypt(iteration, token, key)

                                            // The decrypted value replaces the stored token when
                                            // it is non-empty or when the stored token is empty;
                                            // otherwise the stored token itself is the password
                                            // key.
                                            if (!StringUtils.isEmpty(checkSymbol) || !StringUtils.isNotEmpty(token)) {
                                                token = checkSymbol
                                            }

                                            with(extra.extrasData[0]) {

                                                // The password is replaced on the extra object
                                                // itself, so the matching entry in diagnostics holds
                                                // the decrypted value afterwards.
                                                login.pwd = FssJnCryptor.decrypt(iteration, login.pwd, token)

                                                extras!!.add(this)
                                            }
                                        }
                                    }
                                }

                                // Example: two status-2 items with extras give extras of size 2
                                // and a login for index 0; none give an immediate result built
                                // from data.
                                if (extras!!.isEmpty()) {

                                    view!!.showResult(data, true)
                                } else {
                                    runNextExtra()
                                }

                            }

                        })
                    }
                })

            // The button is disabled right after subscribing, before the response arrives.
            myButtonApp.setButtonEnabled(false)
        }
    }
}

private fun ButtonActionListener.pickPlacesAction() {
    val moveCameraToPlaceFragment = fragment as MoveCameraPickPlaceFragment
    val myButtonApp = payload as MoveCameraToPlaceModel

    // getItemOrNull gives null when nothing is selected or the position is out of range, and the
    // empty PlaceInfo then supplies its default placeId and cameraList.
    val selectedPlace = with(moveCameraToPlaceFragment.placeAdapter) {
        getItemOrNull(this.selectedPosition) ?: PlaceInfo()
    }

    when (myButtonApp) {
        is MoveCameraToPlaceModel.ConfirmMoveCamera -> {
            // Asks the presenter to check the move to the selected place.
            moveCameraToPlaceFragment.presenter.dispatch(
                MoveCameraAction.CheckMoveCameraToPlace(selectedPlace.placeId)
            )
        }

        is MoveCameraToPlaceModel.SelectCameraMoveCamera -> {
            // apply clears isSelected on the camera objects themselves, so the selected place's
            // own list loses its selection too.
            moveCameraToPlaceFragment.callback?.showCameraPicker(MoveCameraInFragmentTf.OnExpiredLicenseToCamera(selectedPlace.placeId, selectedPlace.cameraList.map {
                it.apply {
                    this.isSelected = false
                }
            }, myButtonApp.currentCompanyId))
        }

        is MoveCameraToPlaceModel.Nothing -> {}
    }
}
