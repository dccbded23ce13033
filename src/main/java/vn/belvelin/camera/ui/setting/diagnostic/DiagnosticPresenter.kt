/*
 * Drives the diagnostic screen and the device-side part of a diagnostic run. Its init reads serial
 * and mode from the bundle and adds deviceOptListener to the SDK support listeners. Once extras
 * are filled, runNextExtra logs in for extras[extraIndex]. A login success sends that extra's cmd
 * as a JSON config, and either the reply (message 5129) or a login failure updates the matching
 * diagnostic's status, advances extraIndex and calls runNextExtra again. Past the last extra,
 * releaseSession detaches the listener and handle, and the view shows diagnostics.
 */
package vn.belvelin.camera.ui.setting.diagnostic

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import com.lib.FunSDK
import com.lib.IFunSDKResult
import com.lib.MsgContent
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.SettingDiagnostic
import vn.belvelin.camera.data.model.server.SettingDiagnosticExtra
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.lib.FunSupport
import vn.belvelin.camera.lib.OnFunDeviceOptListener
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2

class DiagnosticPresenter(bundle: Bundle?) : BasePresenterV2<DiagnosticContract.View>(), IFunSDKResult {

    var serial: String? = null
    @JvmField var mode: Int = 0
    /**
     * 0 means no FunSDK user is registered; a nonzero handle is used for DevSetConfigByJson and
     * UnRegUser.
     */
    var loginHandle = 0
    @JvmField var diagnostics : List<@JvmSuppressWildcards SettingDiagnostic>? = null
    var extras : ArrayList<SettingDiagnosticExtra>? = null
    /**
     * Index into extras of the extra being processed; each finished login or config reply moves it
     * on by one.
     */
    var extraIndex : Int = 0
    @JvmField var autoStart = false
    @JvmField var running = false

    /**
     * login receives extra.loginHash() as its hash, and these callbacks get that hash back to find
     * the extra.
     */
    val deviceOptListener = object : OnFunDeviceOptListener {

        override fun onDeviceOptSuccess(hashCode: Int, sn: String?) {

            // Callbacks arriving before any run has filled extras are ignored.
            if (extras == null) {
                return
            }

            // A success for another serial is ignored and does not advance extraIndex.
            if (serial == sn) {

                for (extra in extras!!) {

                    if (extra.loginHash() == hashCode) {

                        // hashCode is passed as the seq and comes back as msgContent.seq in
                        // OnFunSDKResult; the timeout is 60000 ms.
                        FunSDK.DevSetConfigByJson(loginHandle,
                            serial,
                            "",
                            extra.cmd,
                            -1,
                            60000,
                            hashCode)

                        // Stops at the first match, so extras sharing a hash send cmd only once.
                        break
                    }
                }
            }
        }

        override fun onDeviceOptFailed(hashCode: Int) {

            if (extras == null) {
                return
            }

            // The status lives on the diagnostic item, so the failed extra is matched through its
            // diagnostic's first extra and marked 0.
            for (extra in diagnostics!!) {

                if (extra.status == 2) {
                    if (!extra.extrasData.isEmpty()) {
                        if (extra.extrasData[0].loginHash() == hashCode) {
                            extra.status = 0
                            break
                        }
                    }
                }
            }

            // A failed login still advances, so one unreachable login does not stall the rest.
            extraIndex++

            runNextExtra()
        }

        override fun onRecordFilesFound(hashCode: Int, dataFiles: Array<H264_DVR_FILE_DATA>?) {

        }

    }

    // Logs in for the next pending extra, or reports the result once all of them are done.
    fun runNextExtra() {

        // With no extras this returns without showing a result.
        if (extras!!.isEmpty()) {
            return
        }

        // Example: with 2 extras, indexes 0 and 1 each log in; when the index reaches 2 the
        // session is released and the result shown.
        if (extraIndex < extras!!.size) {

            val extra = extras!![extraIndex]

            // A later run re-registers what the previous run's release detached.
            if (extraIndex == 0) {
                // The contains check stops a second add, as init already adds the listener.
                if (!FunSupport.sdkSupport.listeners.contains(deviceOptListener)) {
                    FunSupport.sdkSupport.listeners.add(deviceOptListener)
                }
                if (loginHandle == 0) {
                    loginHandle = FunSDK.RegUser(this)
                }
            }

            FunSupport.sdkSupport.login(
                extra.loginHash(),
                serial.orEmpty(),
                extra.login.user,
                extra.login.pwd
            )
        } else {

            // release session
            releaseSession()

            // With no view attached the result is not shown.
            if (view != null) {
                view?.showResult(diagnostics, true)
            }
        }

    }

    override fun OnFunSDKResult(msg: Message, msgContent: MsgContent?): Int {

        when (msg.what) {

            // reply to the config sent with DevSetConfigByJson, its seq is the extra's login hash
            5129 -> {
                // A negative arg1 or missing content leaves the status at 2, but the index still
                // advances below.
                if (msg.arg1 >= 0 && msgContent != null) {
                    for (diagnostic in diagnostics!!) {
                        if (diagnostic.status == 2 && !diagnostic.extrasData.isEmpty()
                            && diagnostic.extrasData[0].loginHash() == msgContent.seq) {
                            // Status 1 marks the config as applied for that item.
                            diagnostic.status = 1
                            break
                        }
                    }
                }

                extraIndex++

                runNextExtra()
            }
        }

        return 0
    }

    fun releaseSession() {

        FunSupport.sdkSupport.listeners.remove(deviceOptListener)

        // Resetting the index lets the next run start from the first extra.
        extraIndex = 0

        if (loginHandle != 0) {
            FunSDK.UnRegUser(loginHandle)
            loginHandle = 0
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {

        // Every mode registers the listener in init, so every mode releases the session on destroy.
        releaseSession()

        super.onDestroy(owner)
    }

    companion object {
        @JvmStatic
        fun handleRequestResult(presenter: DiagnosticPresenter, result: Result<*>): Boolean = presenter.handleApiError(result as Result<IPCRepositoryDto<*>>, object : OnErrorCallBackApi {
            override fun onError(code: Int, message: String?) {
                presenter.view!!.showFailureIfPending()
            }

            override fun onFailure(failure: Failure) {
            }
        })
    }

    init {

        if (bundle != null) {


            serial = bundle.getString("SERIAL")

            mode = bundle.getInt("PK_KEY")

            // Mode 2 takes its diagnostics from the bundle under VALUE.
            if (mode == 2) {
                diagnostics = bundle.getParcelableArrayList(
                    "VALUE")
            } else if (mode == 0) {
                extraIndex = 0

                // register login handle
                if (loginHandle == 0) {
                    loginHandle = FunSDK.RegUser(this)
                }
            }

            // Only mode 0 starts with autoStart false.
            autoStart = mode != 0

            running = false
        }

        // Added even when the bundle is null.
        FunSupport.sdkSupport.listeners.add(deviceOptListener)
    }

}
