/*
 * Closed set of Parcelable live-moment events: filter updates, show/hide flags, download outcomes,
 * player input and actions on manual moments. Each subtype is either a singleton object or a data
 * class. Receivers can therefore branch with an exhaustive when and compare payloads by value.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.ui.playerTest.view.TimerBanner

sealed class LiveMomentResult:Parcelable{

    @Parcelize
    object OnLiveBackToTop : LiveMomentResult()

    @Parcelize
    data class OnTimerBanner(val show:Boolean,val bn: TimerBanner):LiveMomentResult()

    /**
     * Nests a DataFragmentResult subtype instead of copying its fields.
     */
    @Parcelize
    data class OnUpdateFilterCalendarLiveStreaming(val data: DataFragmentResult.OnDataCalendarFilterResult):LiveMomentResult()

    @Parcelize
    data class OnNavigationBottom(val show:Boolean):LiveMomentResult()

    @Parcelize
    data class OnFabButton(val show:Boolean):LiveMomentResult()

    @Parcelize
    data class OnUpdateFilterTypeLiveStreaming(val data: DataFragmentResult.OnOnlyDataMomentFilerResult):LiveMomentResult()

    @Parcelize
    data class OnStartDownload(val onlyDownload:Boolean):LiveMomentResult()

    @Parcelize
    data class OnDownloadComplete(val moment: Moment,val path:String):LiveMomentResult()

    @Parcelize
    data class OnDownloadMotionFailed(val moment: Moment):LiveMomentResult()

    /**
     * The moment is nullable, so receivers must handle a null value.
     */
    @Parcelize
    data class OnPlayerPlayVideo(val moment: Moment?):LiveMomentResult()

    /**
     * Elements are typed only as Parcelable, so receivers must cast each one to its concrete type.
     */
    @Parcelize
    data class OnPlayerDataSource(val videoMotions:List<Parcelable>):LiveMomentResult()

    @Parcelize
    data class OnRefreshDataMomentFilterCalendar(val time:Long):LiveMomentResult()

    /**
     * The fields are concrete java.util.HashMap types, so callers must pass HashMap instances
     * rather than other Map implementations.
     */
    @Parcelize
    data class OnRefreshDataMomentFilterType(
        val hashMapTyeFormat: java.util.HashMap<String, String>,
        val hashMapMode: java.util.HashMap<String, String>,
        val hashMapCamera: java.util.HashMap<String, String>):LiveMomentResult()

    @Parcelize
    data class OnDownloadVideoMoment(val path:String,val isShare:Boolean):LiveMomentResult()

    @Parcelize
    data class OnRemoveManualMoment(val path: String):LiveMomentResult()

    @Parcelize
    data class OnShareManualMoment(val path: String):LiveMomentResult()

    @Parcelize
    data class OnManualMoment(val path: String,val updateReaded:Boolean):LiveMomentResult()

}
