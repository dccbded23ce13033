/*
 * Defines every render state that the SD card presenter and its result filter send to the view.
 */
package vn.belvelin.camera.ui.setting.sdCard

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.entities.FullRecordInfo
import vn.belvelin.camera.presentation.entities.SdCard

sealed class SdCardState {
    data class OnUpdateHeaderData(val headerObj: List<HeaderObj>) : SdCardState()

    data class OnUpdateInfoData(val sdCard: List<SdCard>) : SdCardState()

    data class OnUpdateStatusCamera(val isOnline: Boolean) : SdCardState()

    /**
     * Carries the non-success filter state from a failed camera status or full record request.
     */
    data class OnError(val apiFilterResultState: ApiFilterResultState) :
        SdCardState()

    /**
     * True while a request or the initial setup is running. The presenter renders false once the
     * storage check or the full record status call completes.
     */
    data class OnLoading(val loading: Boolean) : SdCardState()

    data class OnGetStatusFullRecordSuccess(val fullRecordInfo: FullRecordInfo) : SdCardState()

    data class OnUpdateFullRecordSuccess(val enabled: Boolean) : SdCardState()

    data class OnSetupFunPlayer(val videoLiveInfo: VideoLiveInfo) : SdCardState()

    object OnUpdateViewNoSdCard : SdCardState()
    object OnUpdateViewUnsupported : SdCardState()

    object OnUpdateFullRecordFailure : SdCardState()
    /**
     * Rendered once the partition counter reaches the requested partition count.
     */
    object OnUpdateSuccess : SdCardState()
}
