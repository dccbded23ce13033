/*
 * Adapts one object to several callback interfaces at once (an RxJava source, filter and combiner,
 * a WebView SSL callback, a fragment result listener and a calendar month listener), so one class
 * can serve many screens. Each instance wraps an `owner` and an integer `kind`; each callback
 * casts `owner` to the class that kind expects and forwards to that class's own logic. The caller
 * must pair `kind` with a matching owner type, because every branch casts without checking and a
 * mismatch throws ClassCastException when the callback fires. `test` and `onFragmentResult` switch
 * on `kind`, and any kind they do not list falls to their `else` owner. `subscribe`, `onSslError`,
 * `onMonthChanged` and `apply` ignore `kind` and assume a single owner type each.
 */
package vn.belvelin.camera.ui.filter.calendar.adapter

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.webkit.SslErrorHandler
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import com.example.calendarlib.CalendarDay
import com.example.calendarlib.MaterialCalendarView
import com.example.calendarlib.OnMonthChangedListener
import ftel.cmr.camera.R
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.IView
import vn.belvelin.camera.data.dbRoom.saveUserProfiles
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.data.model.server.UserDeviceList
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.model.local.DialogData
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.core.v3.filterIpcResult
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.result.MainResult
import vn.belvelin.camera.presentation.entities.resultExtra.ReviewOrderResultExtra
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.dialog.normal.DialogNormalFragment
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeFragment
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherFilterCallBack
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherPresenterImpl
import vn.belvelin.camera.ui.inbox.inboxs.InboxListResultCallback
import vn.belvelin.camera.ui.inbox.inboxs.InboxsPresenterImpl
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment
import vn.belvelin.camera.ui.main.home.HomeContract
import vn.belvelin.camera.ui.main.home.HomeFragment
import vn.belvelin.camera.ui.main.home.adapter.InformationCameraAdapter
import vn.belvelin.camera.ui.main.management.CameraManagementCallback
import vn.belvelin.camera.ui.main.management.ManagementContract
import vn.belvelin.camera.ui.main.management.ManagementFragment
import vn.belvelin.camera.ui.main.management.ManagementPresenterImpl
import vn.belvelin.camera.ui.main.notification.NotificationFragment
import vn.belvelin.camera.ui.main.setting.SettingContract
import vn.belvelin.camera.ui.main.setting.SettingFragment
import vn.belvelin.camera.ui.managementDevices.devices.ListDevicesFragment
import vn.belvelin.camera.ui.managementDevices.devices.ListDevicesPresenter
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailPresenter
import vn.belvelin.camera.ui.momentDetail.MomentDetailFilterCallback
import vn.belvelin.camera.ui.momentDetail.detail.DetailFragment
import vn.belvelin.camera.ui.places.add.address.AddAddressPlacePresenter
import vn.belvelin.camera.ui.places.sme.adminName.AdminNamePresenter
import vn.belvelin.camera.ui.places.update.UpdatePlacePresenter
import vn.belvelin.camera.ui.privacy.aboutUs.AboutUsFragment
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorPresenterFilterCallBack
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorFragment
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorPresenter
import vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList.ManagingModeListPresenter
import vn.belvelin.camera.ui.privacyReview.privacyModeList.PrivacyPreviewModeFragment
import vn.belvelin.camera.ui.privacyReview.privacyModeList.PrivacyPreviewModePresenter
import vn.belvelin.camera.ui.result.ResultFragment
import vn.belvelin.camera.ui.result.ResultPresenter
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActiveAction
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActiveFragment
import vn.belvelin.camera.ui.scanQr.ScanFragment
import vn.belvelin.camera.ui.scanQr.ScanPresenter
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingPresenter
import vn.belvelin.camera.ui.setting.audioRecording.AudioStatusCallback
import vn.belvelin.camera.utils.FileUtils
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove
import vn.belvelin.camera.utils.sslTolerant.SSLTolerantWebViewClient
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

// Shared listener; [kind] selects which owner's handler runs.
class MultiListener(val owner: Any, val kind: Int) :
    Predicate<Any>,
    ObservableOnSubscribe<Int>,
    SSLTolerantWebViewClient.SSLTolerantClient,
    FragmentResultListener,
    OnMonthChangedListener,
    BiFunction<Any, Any, Any> {
    /**
     * Runs when an RxJava Observable built on this source is subscribed; it fills camera
     * thumbnails from the local Room database and emits the adapter position of each item it
     * changed, so the caller can refresh just those rows.
     */
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        // Every item in the adapter must be a `CameraInformation`, or the cast in the loop throws
        // and the error goes to the emitter.
        val adapter = owner as InformationCameraAdapter
        for ((index, item) in adapter.items.withIndex()) {
            val information = item as CameraInformation
            // One blocking database lookup per camera, keyed by serial, so this should be
            // subscribed off the main thread.
            val lastView = DbProvider.getInstance().lastViewV2Dao.getLastView(information.serial)
            // A camera with no stored last view keeps its current thumbnail and its index is not
            // emitted; for example, with three items and a record only for the second, only index
            // 1 is emitted.
            lastView?.let {
                // A stored record with a null thumb still replaces the thumbnail, with an empty
                // string.
                information.thumbnail = it.thumb ?: ""
                // The thumbnail is changed on the shared item before its index is emitted, so an
                // observer that rebinds on this index already sees the new value.
                emitter.onNext(index)
            }
        }
    }

    /**
     * Acts as an RxJava filter over API `Result`s: true lets the result through, false drops it,
     * and each branch hands the decision to the matching presenter's own check.
     */
    override fun test(t: Any): Boolean {
        when (kind) {
            // Kind 16 delegates the whole decision to a static helper on `AdminNamePresenter`,
            // passing the presenter explicitly.
            16 -> return AdminNamePresenter.isSuccess(owner as AdminNamePresenter, t as Result<*>)
            // Kinds 17, 28 and 21 stand for the presenters' own result filters: an API error is
            // reported on their view and drops the result.
            17 -> {
                val presenter = owner as UpdatePlacePresenter
                return presenter.handleApiError(t as Result<IPCRepositoryDto<*>>, object : OnErrorCallBackApi {
                    override fun onError(code: Int, message: String?) {
                        presenter.view.showMessage(message)
                    }

                    // Failures raised through this callback are ignored here; only the boolean
                    // returned by `handleApiError` decides whether the result passes.
                    override fun onFailure(failure: Failure) {}
                })
            }
            // Kind 15 is handled entirely by `AddAddressPlacePresenter.handleResultError`, with no
            // callback built here.
            15 -> return AddAddressPlacePresenter.handleResultError(
                owner as AddAddressPlacePresenter,
                t as Result<*>
            )

            28 -> {
                val presenter = owner as ScanPresenter
                return presenter.handleApiError(t as Result<IPCRepositoryDto<*>>, object : OnErrorCallBackApi {
                    override fun onError(code: Int, message: String?) {
                        // For kind 28 an API error does not show a message; the only reaction here
                        // is to turn the scanner's torch off.
                        presenter.view.setTorchState(false)
                    }

                    override fun onFailure(failure: Failure) {}
                })
            }

            21 -> {
                val presenter = owner as ManagingModeListPresenter
                return presenter.handleApiError(t as Result<IPCRepositoryDto<*>>, object : OnErrorCallBackApi {
                    override fun onError(code: Int, message: String?) {
                        // `saveUserProfiles` is called with null before the message is shown, so
                        // whatever it does to stored profiles happens for every API error in this
                        // branch.
                        saveUserProfiles(null)
                        ((presenter as BasePresenterV2<*>).view as IView).showMessage(message)
                    }

                    override fun onFailure(failure: Failure) {}
                })
            }

            // Kind 25 uses the result presenter's subscription check as the filter.
            25 -> return ResultPresenter.checkPlaceSubscription(owner as ResultPresenter, t as Result<*>)
            // Kinds 20, 3, 8 and 13 share the generic `filterApiResult` and differ only in the
            // callback wrapped around their presenter.
            20 -> return filterApiResult(
                t as Result<*>,
                WarningErrorPresenterFilterCallBack(
                    owner as WarningErrorPresenter
                )
            )

            // Kind 12 takes the device list result, typed as
            // `Result<IPCRepositoryDto<UserDeviceList>>`; the generic cast is unchecked, so a
            // wrong payload type only fails later, where it is used.
            12 -> return ListDevicesPresenter.filterLoadResult(owner as ListDevicesPresenter, t as Result<IPCRepositoryDto<UserDeviceList>>)
            // Kind 2 alone uses the extension `filterIpcResult` on the result rather than
            // `filterApiResult`.
            2 -> return (t as Result<*>).filterIpcResult(
                DetailOtherFilterCallBack(
                    owner as DetailOtherPresenterImpl
                )
            )

            3 -> return filterApiResult(
                t as Result<*>,
                InboxListResultCallback(owner as InboxsPresenterImpl)
            )

            8 -> return filterApiResult(
                t as Result<*>,
                CameraManagementCallback(
                    owner as ManagementPresenterImpl
                )
            )

            13 -> return filterApiResult(
                t as Result<*>,
                MomentDetailFilterCallback(
                    owner as CMRMomentDetailPresenter
                )
            )

            else -> return filterApiResult(
                t as Result<*>,
                AudioStatusCallback(owner as AudioRecordingPresenter)
            )
        }
    }

    /**
     * WebView SSL callback for `AboutUsFragment`: it keeps the handler on the fragment and asks
     * the user through a modal dialog; this method itself neither proceeds nor cancels the
     * handler.
     */
    override fun onSslError(handler: SslErrorHandler, message: String) {
        val fragment = (owner as AboutUsFragment)
        // The handler is stored before any check, so it is kept even when no dialog can be shown.
        fragment.sslErrorHandler = handler
        val builder = DialogData.BuilderDialog()
        builder.type = R.layout.dialog_fragment_normal
        builder.title = "SSL Certificate Error"
        builder.message = message
        builder.positiveText = fragment.getString(R.string.str_ok)
        builder.negativeText = fragment.getString(R.string.str_cancel)
        builder.cancelOnTouchOutside = false
        // Both cancel flags are false, so the user can leave the dialog only through its OK or
        // Cancel buttons.
        builder.cancelable = false
        val dialogData = DialogData(builder)
        // With no view the fragment is not on screen, so no dialog is shown and the handler stays
        // pending on the fragment.
        if (fragment.view != null) {
            // A dialog already registered under this tag is reused, so repeated SSL errors do not
            // stack dialogs.
            val dF = fragment.parentFragmentManager.findFragmentByTag("DialogNormalFragment")
            // A reused dialog keeps its old arguments; the `dialogData` built above goes only into
            // a newly created dialog, so the message of a second error is not shown in it.
            val dialogFragment = (dF as? DialogFragment)?.let {
                it as? DialogNormalFragment
            } ?: run {
                DialogNormalFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("DIALOG", dialogData)
                    }
                }
            }
            // Sets this fragment as the dialog's target with request code 300; the call runs even
            // when the dialog is already showing.
            dialogFragment.setTargetFragment(fragment, 300)
            // If the dialog is already visible, for example after a second error, no transaction
            // is started.
            val onScreen = dialogFragment.isVisible
            if (!onScreen) {
                with(fragment.parentFragmentManager.beginTransaction()) {
                    val tag = "DialogNormalFragment"
                    // Adding a fragment that is already added throws IllegalStateException, so
                    // this guard covers a dialog found by tag but not yet visible.
                    if (!dialogFragment.isAdded) {
                        // Container id 0 adds the dialog with no view container, the usual way to
                        // show a DialogFragment through a transaction; `commit` runs it
                        // asynchronously.
                        add(0, dialogFragment, tag)
                        commit()
                    }
                }
            }
        }
    }

    /**
     * Receives results sent through the FragmentManager result API; most branches read one
     * Parcelable under "BUNDLE ANY" and act according to its subtype.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            26 -> {
                val fragment = owner as GiftCodeActiveFragment
                fragment.apply {
                    // On Android 13 and above the class-typed `getParcelable` overload is used;
                    // older versions fall back to the untyped call.
                    when (val data =
                        if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java) else result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnOpenConfirmEnt -> {
                            // Enterprise-flow results are turned into presenter actions, so the
                            // screen's navigation stays in the presenter.
                            presenter.dispatchAction(
                                GiftCodeActiveAction.OnOpenConfirmEnt(
                                    data.reviewOrderEntInfo
                                )
                            )
                        }

                        is DataFragmentResult.OnOpenSelectEnterprise -> {
                            presenter.dispatchAction(GiftCodeActiveAction.OnOpenSelectEnterprise(data.list))
                        }

                        is DataFragmentResult.OnOpenEnterEnterprise -> {
                            presenter.dispatchAction(GiftCodeActiveAction.OnOpenEnterEnterprise)
                        }

                        is DataFragmentResult.OnOpenResultEnt -> {
                            // The result bottom sheet is built from the company name, id and
                            // result carried in the bundle.
                            val fragmentC =
                                AppNavigation.newResultBottomSheet(
                                    data.nameCompany,
                                    data.idCompany,
                                    data.resultEnt
                                )
                            // Shown on the child fragment manager, so it belongs to this fragment
                            // and goes away with it.
                            fragmentC.show(childFragmentManager, fragmentC.tag)
                        }

                        is DataFragmentResult.OnSwitchModeProfile -> {
                            callback.onSwitchModeProfile()
                        }

                        is DataFragmentResult.OnOpenTermPolicyFragment -> {
                            callback.onOpenTermPolicy()
                        }

                        // `OnRefreshEnt` is matched by equality rather than by type, so it must be
                        // a single shared instance.
                        DataFragmentResult.OnRefreshEnt -> {
                            // Refreshes through the paging API owned by the swipe-refresh view.
                            refreshWithPaging(binding().multipleSwipeRefresh.pagingApi)
                        }

                        else -> {
                        }
                    }
                }
            }

            // Kind 19 reads the bundle only through the untyped `getParcelable` on every Android
            // version.
            19 -> {
                val fragment = owner as WarningErrorFragment
                fragment.apply {
                    when (val data = result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnShowSnackBar -> {
                            showMessage(data.message)
                        }

                        else -> {
                        }
                    }
                }
            }

            // The kinds 5, 10, 7 and 9 tab screens all forward `OnHandleFabClick` to their
            // swipe-refresh view, and each adds its own extra result types.
            5 -> {
                val fragment = owner as HomeFragment
                fragment.apply {
                    when (val data =
                        if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java) else result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnHandleFabClick -> {
                            binding().multipleSwipeRefresh.handleFabClick()
                        }

                        is MainResult.OnLostPermission -> {
                            presenter.handleAction(HomeContract.Action.OnLostPermission)
                        }

                        else -> {}
                    }
                }
            }

            // Kind 11 ignores the bundle, so any result for this listener reloads the device list.
            11 -> {
                ((owner as ListDevicesFragment).presenter as ListDevicesPresenter).loadDevices()
            }

            10 -> {
                val fragment = owner as SettingFragment
                fragment.apply {
                    when (val data =
                        if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java) else result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnHandleFabClick -> {
                            binding().multipleSwipeRefresh.handleFabClick()
                        }

                        is DialogResult.OnRightAction -> {
                            presenter.dispatchAction(SettingContract.Action.OnSignOut)
                        }

                        else -> {
                        }
                    }
                }
            }

            7 -> {
                val fragment = owner as ManagementFragment
                fragment.apply {
                    when (val data =
                        if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java) else result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnHandleFabClick -> {
                            binding().multipleSwipeRefresh.handleFabClick()
                        }

                        is ReviewOrderResultExtra.OnRefresh -> {
                            presenter.onAction(ManagementContract.Action.OnRefresh)
                        }

                        else -> {
                        }
                    }
                }
            }

            // Result of the Wi-Fi configuration step: the progress indicator is hidden first,
            // whatever the outcome.
            24 -> {
                val fragment = owner as ResultFragment
                fragment.setProgressVisible(false)
                // This branch expects an `OnChangeWifi` in the bundle; a missing value makes the
                // `!!` below throw NullPointerException.
                val extra = result.getParcelable<DataFragmentResult.OnChangeWifi>("BUNDLE ANY")
                val isConfigWifiSuccess = extra!!.isSuccess
                if (isConfigWifiSuccess) {
                    // On success, the only action is to notify the callback; when `callback` is
                    // null, nothing happens at all.
                    fragment.callback?.onConfigWifiSuccess()
                } else {
                    val message =
                        fragment.getString(R.string.text_config_wifi_add_network_toast_fail)
                    // On failure, a snackbar is shown in the fragment's snackbar layout;
                    // `binding!!` throws if the view binding is already gone.
                    CustomSnackBar.makeWithPadding(
                        fragment.binding!!.snackBarLayout,
                        5000,
                        16,
                        16,
                        0,
                        false
                    )
                        .also { snackBar ->
                            snackBar.setMessage(message)
                            snackBar.show()
                        }
                }
            }

            9 -> {
                val fragment = owner as NotificationFragment
                fragment.apply {
                    when (val data =
                        if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java) else result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnHandleFabClick -> {
                            binding().multipleSwipeRefresh.handleFabClick()
                        }

                        else -> {
                        }
                    }
                }
            }

            14 -> {
                val fragment = owner as DetailFragment
                fragment.apply {
                    when (val data =
                        if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java) else result.getParcelable<Parcelable>("BUNDLE ANY")) {
                        is DataFragmentResult.OnChooseSpeedVideoPlayer -> {
                            // Applies the chosen playback speed directly to the player.
                            binding().previewPlayerView.funPlayer.playSpeed = data.speedChange
                        }

                        is DialogResult.OnResult -> {
                            // `OnResult` removes the file identified by `idResult`, resumes
                            // playback and cancels the download with the same id, so all three
                            // steps must agree on that id.
                            FileUtils.deleteFile(data.idResult)
                            binding().previewPlayerView.funPlayer.resume()
                            // `downloadReceiver` is read through `.value`, so if it is a lazy
                            // value, this first use creates it.
                            downloadReceiver.value.cancelDownload(data.idResult)
                        }

                        else -> {
                        }
                    }
                }
            }

            // Kinds 1 and 4 delegate to static handlers and pass along the request key as well as
            // the bundle.
            1 -> DetailLicenseCodeFragment.onFragmentResult(
                owner as DetailLicenseCodeFragment,
                requestKey,
                result
            )

            // Kind 22 ignores the bundle and reloads the mode list; `presenter!!` throws if the
            // presenter is not set yet.
            22 -> {
                val fragment = owner as PrivacyPreviewModeFragment
                fragment.apply {
                    presenter!!.loadModes()
                }
            }

            4 -> {
                LiveFragment.handleFragmentResult(owner as LiveFragment, requestKey, result)
            }

            else -> {
                // The fallback kind treats any result as a cue to check the camera permission
                // again, for example after the user answers a permission prompt.
                val fragment = owner as ScanFragment
                fragment.apply {
                    val hasPermission =
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    // Starts the camera only when permission is granted and it has not started
                    // yet, so a repeated result does not open it twice.
                    if (hasPermission && !cameraStarted) {
                        // The flag is set before the camera is set up, so a second result that
                        // arrives during setup is skipped.
                        cameraStarted = true
                        initCameraSource()
                        startCameraPreview()
                    }
                }
            }
        }
    }

    /**
     * Calendar paging callback for `CalendarFilterViewHolder`: it records the newly shown day on
     * the current filter and reports the end of a newly reached month to the listener.
     */
    override fun onMonthChanged(view: MaterialCalendarView, day: CalendarDay) {
        val container = owner as CalendarFilterViewHolder

        // 1. Get current state
        val currentFilter = container.callback?.getItem()

        // 2. Check if month actually changed
        val isSameMonth = currentFilter?.isSameMonth(day) ?: true
        // The selected day is stored before the month check, so it is kept even when the month
        // stays the same.
        currentFilter?.selectedDay = day
        if (!isSameMonth) {
            // Report the last day of the new month, in epoch seconds
            val timestampFirstDayOfMonth = DateUtils.parseTimestamp("${day?.date}", "yyyy-MM-dd")
            val lastDayOfMonth = DateUtils.getLastDayOfMonth(timestampFirstDayOfMonth)
            // The millisecond time is divided by 1000 to get seconds; for example, 1,000,000 ms
            // becomes 1,000 s.
            container.listener?.onDateDeselected(lastDayOfMonth.time / 1000L)
        }
    }

    /**
     * RxJava BiFunction that merges two mode-list results into one value, as a zip-style operator
     * would need.
     */
    override fun apply(
        t1: Any,
        t2: Any
    ): Any {
        // Both inputs are cast to mode-list results; the generic types are unchecked, so a wrong
        // payload fails only inside `buildModeList`.
        return PrivacyPreviewModePresenter.buildModeList(owner as PrivacyPreviewModePresenter, t1 as Result<IPCRepositoryDto<UserProfileModeDto>>, t2 as Result<IPCRepositoryDto<UserProfileModeDto>>)
    }

}
