/*
 * RxJava Predicate that hands each API Result to a presenter-specific callback chosen by caseInt.
 * The presenter is cast to the concrete type that case expects. A presenter paired with the wrong
 * caseInt therefore throws ClassCastException, which RxJava delivers to the stream's error handler
 * instead of the item. PackagePresenter uses case 0 through the primary constructor.
 */
package vn.belvelin.camera.ui.cloudServices

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.main.home.HomeBannerExecutiveCallback
import vn.belvelin.camera.ui.main.home.HomePresenter
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingPresenter
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingUpdateCallback
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesMotionZoneCallback
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesPresenter
import vn.belvelin.camera.ui.setting.rotateImage.RotateImagePresenter
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageUpdateCallback
import vn.belvelin.camera.ui.setting.sdCard.SdCardFullRecordCallback
import vn.belvelin.camera.ui.setting.sdCard.SdCardPresenter
import vn.belvelin.camera.ui.userModule.userAccount.devices.GetDevicesFilterCallBack
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesPresenter

// caseInt selects which presenter's callback handles the API result
class PresenterResultFilter(private val presenter: IPresenterV3, private val enterprise: Boolean,
                            private val caseInt: Int): Predicate<Result<*>> {
    /**
     * HomePresenter callers get case 1 without passing a number; every other presenter must pass
     * its case explicitly.
     */
    constructor(presenter: HomePresenter, enterprise: Boolean): this(presenter, enterprise, 1)
    @Throws(Exception::class)
    override fun test(t: Result<*>): Boolean {
        // A new callback is built for each emission. Any caseInt not listed (including negatives)
        // falls to GetDevicesFilterCallBack. The Boolean returned by filterApiResult decides whether
        // the item reaches subscribe.
        return when (caseInt) {
            // The enterprise flag is passed through to every callback; in case 0 it chooses
            // EnterPrise over Premium for packages that are not day-event ones.
            0 -> filterApiResult(t, PackagePresenter.ServicePackageListCallback(presenter as PackagePresenter, enterprise))
            1 -> filterApiResult(t, HomeBannerExecutiveCallback(presenter as HomePresenter, enterprise))
            2 -> filterApiResult(t, AudioRecordingUpdateCallback(presenter as AudioRecordingPresenter, enterprise))
            3 -> filterApiResult(t, GuardZonesMotionZoneCallback(presenter as GuardZonesPresenter, enterprise))
            4 -> filterApiResult(t, RotateImageUpdateCallback(presenter as RotateImagePresenter, enterprise))
            5 -> filterApiResult(t, SdCardFullRecordCallback(presenter as SdCardPresenter, enterprise))
            else -> filterApiResult(t, GetDevicesFilterCallBack(presenter as DevicesPresenter, enterprise))
        }
    }
}
