/*
 * Defines a closed set of result messages, each a Parcelable subtype of one sealed class, so any
 * of them can be put into a Bundle or Parcel. Subtypes without data are objects, so one shared
 * instance stands for each. Subtypes with data are data classes, and their constructor properties
 * are what Parcelize writes and reads back. A receiver can match on the sealed type with an
 * exhaustive when.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.presentation.entities.EnterpriseInfo
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo

sealed class DataFragmentResult : Parcelable {
    @Parcelize
    class OnDismissSnackBar : DataFragmentResult()

    @Parcelize
    object OnBackToHome : DataFragmentResult()

    @Parcelize
    object OnBackWhenMoveCameraSuccess : DataFragmentResult()

    @Parcelize
    data class OnHandleFabClick(val show: Boolean) : DataFragmentResult()

    @Parcelize
    object OnDialogHandleKeyBackPress : DataFragmentResult()

    @Parcelize
    data class OnDataCalendarFilterResult(val time: Long?) : DataFragmentResult()

    @Parcelize
    data class OnDataMomentFilerResult(val hashMapTyeFormat: HashMap<String, String>, val hashMapMode: HashMap<String, String>, val hashMapCamera: HashMap<String, String>) : DataFragmentResult()

    @Parcelize
    data class OnOnlyDataMomentFilerResult(val value: String, val isFilterByFormat: Boolean) : DataFragmentResult()

    @Parcelize
    data class OnChooseSpeedVideoPlayer(val speedChange: Int) : DataFragmentResult()

    /**
     * Property types such as ReviewOrderEntInfo and EnterpriseInfo must be types Parcelize can
     * write, or these subclasses will not compile.
     */
    @Parcelize
    data class OnOpenConfirmEnt(val reviewOrderEntInfo: ReviewOrderEntInfo) : DataFragmentResult()

    @Parcelize
    data class OnOpenSelectEnterprise(val list: List<EnterpriseInfo>) : DataFragmentResult()

    @Parcelize
    data class OnOpenEnterEnterprise(val reviewOrderEntInfo: ReviewOrderEntInfo) : DataFragmentResult()

    /**
     * With all defaults, OnOpenResultEnt() carries two empty strings and false.
     */
    @Parcelize
    data class OnOpenResultEnt(val nameCompany: String = "", val idCompany: String = "", val resultEnt: Boolean = false) : DataFragmentResult()

    @Parcelize
    data class OnSwitchModeProfile(val profileId: String) : DataFragmentResult()

    @Parcelize
    object OnOpenTermPolicyFragment : DataFragmentResult()

    @Parcelize
    data class OnShowSnackBar(val message: String) : DataFragmentResult()

    @Parcelize
    object OnRefreshEnt : DataFragmentResult()

    @Parcelize
    object OnRefresh : DataFragmentResult()

    @Parcelize
    object OnTurnOffMediaSound : DataFragmentResult()

    @Parcelize
    object OnTurnOnMediaSound : DataFragmentResult()

    @Parcelize
    object OnAudioRecordingResult : DataFragmentResult()

    @Parcelize
    data class OnChangeWifi(val isSuccess: Boolean) : DataFragmentResult()

    @Parcelize
    object OnCheckSSID : DataFragmentResult()

    @Parcelize
    object OnNotificationDetectionResult : DataFragmentResult()

    @Parcelize
    object OnChangeRotateImage : DataFragmentResult()
}
