/*
 * Routes Observer updates to one of three screens, choosing the branch by kind. Each branch casts
 * the target and the value to the types it expects, so a mismatched pair fails with a
 * ClassCastException. Network updates dismiss or show a network dialog on a BaseActivityV3, and
 * reconnect the socket once connected. Download work updates drive toasts, errors and the
 * downloaded file on a PlayVideoRecordPresenter. Wifi updates switch the WifiSetupFragment between
 * its no-wifi view and its input view.
 */
package vn.belvelin.camera.presentation.core.v3

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

import ftel.cmr.camera.R

import java.io.File

import vn.alrovan.filehelper.storage.FPath
import vn.alrovan.filehelper.storage.FunPath
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.socket.SocketSupport
import vn.belvelin.camera.ui.dialog.v2.DialogNormalFragment
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordContract
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordPresenter
import vn.belvelin.camera.ui.wifi.setup.pw.WifiSetupFragment
import vn.belvelin.camera.widgets.wifiSupport.MyWifiSupportView

// Shared observer: kind 0 handles network state, 1 download work state, anything else wifi state.
class ObserverDispatcher(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as BaseActivityV3<*>
                val isConnected = value as Boolean

                if (isConnected) {
                    // The dialog is found by the same tag it is shown under below, so both strings
                    // must stay equal. If no dialog is showing, nothing is dismissed, but the
                    // socket still reconnects.
                    val dialog = activity.supportFragmentManager
                        .findFragmentByTag("DialogNormalFragment_Network") as? DialogFragment
                    dialog?.dismissAllowingStateLoss()
                    SocketSupport.instance.reconnect()
                } else {
                    // Shown as not cancelable, under the tag that the connected branch looks up.
                    DialogNormalFragment
                        .newInstance(
                            Dialog(
                                layoutResource = R.layout.v2_dialog_fragment_normal,
                                textTitle = activity.getString(R.string.dialog_tile_warning_not_connection_network),
                                textContent = activity.getString(R.string.dialog_content_not_connection_network),
                                textLeft = activity.getString(R.string.dialog_btn_cancel_network),
                                textRight = "",
                                typeResult = activity.javaClass.simpleName,
                                isCancelable = false,
                                isNetwork = true,
                            )
                        )
                        .show(
                            activity.supportFragmentManager,
                            "DialogNormalFragment_Network"
                        )
                }
            }
            1 -> {
                val presenter = target as PlayVideoRecordPresenter
                // A null WorkInfo, or any state other than ENQUEUED, SUCCEEDED and FAILED, changes
                // nothing.
                val workInfo = value as WorkInfo?
                if (workInfo != null) {
                    if (workInfo.state == WorkInfo.State.ENQUEUED) {
                        (presenter.view as PlayVideoRecordContract.View).showToast(
                            presenter.context!!.getString(R.string.txt_downloading)
                        )
                    } else if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        // The worker's "download" output is read, with -1 when it is absent.
                        presenter.downloadId = workInfo.outputData.getLong("download", -1)
                        val cloudDownloadDir = FunPath.getInstance().cloudDownloadDir
                        // The directory is created if needed and then checked again. If it still
                        // does not exist, the error is shown and downloadFile is left unchanged.
                        FPath.ensureDirectoryExists(cloudDownloadDir)
                        val file = File(cloudDownloadDir)
                        if (!file.exists()) {
                            (presenter.view as PlayVideoRecordContract.View).showErrorMessage(
                                presenter.context!!.getString(R.string.txt_download_failed)
                            )
                            return
                        }
                        // For example, directory /x/cloud and fileName "a.mp4" give
                        // /x/cloud/a.mp4.
                        presenter.downloadFile = File(file.getPath(), presenter.fileName)
                    } else if (workInfo.state == WorkInfo.State.FAILED) {
                        (presenter.view as PlayVideoRecordContract.View).showErrorMessage(
                            presenter.context!!.getString(R.string.txt_download_failed)
                        )
                    }
                }
            }
            else -> {
                val target = target as WifiSetupFragment
                val noNetwork = value as Boolean
                // Updates that arrive while the fragment is not resumed are ignored.
                if (target.isResumed) {
                    if (!noNetwork) {
                        // With a network present, the wifi frequency picks the branch: 5180 MHz
                        // calls showNoWifiState(false), while 2437 MHz or a missing WifiManager
                        // falls to the else branch.
                        val wifiManager =
                            target.requireContext().applicationContext.getSystemService(
                                Context.WIFI_SERVICE
                            ) as WifiManager?
                        // Frequencies above 3000 MHz belong to the 5 GHz band
                        if (wifiManager != null && wifiManager.connectionInfo.frequency > 3000) {
                            target.showNoWifiState(false)
                        } else {
                            val binding = target.binding!!
                            // The switcher advances and reveals the button only while it still
                            // shows the support view, so repeated updates do not call showNext
                            // again.
                            if (binding.viewSwitcher.currentView is MyWifiSupportView) {
                                binding.viewSwitcher.showNext()
                                binding.button.visibility = View.VISIBLE
                            }
                            // The input is refreshed on every update that takes this branch,
                            // whichever view was showing.
                            binding.input.refresh()
                        }
                    } else {
                        target.showNoWifiState(true)
                    }
                }
            }
        }
    }
}
