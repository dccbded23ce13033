/*
 * Turns a camera-info API result into a VideoLiveInfo, caches its camera entry in UserFss by
 * serial, and passes the info to the callback. Any other result goes to the player listener's
 * onFailure.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.camera.toVideoLiveInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.entities.toCameraFss
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**xử lý api lấy thông tin Camera **/
internal class CameraInfoCallback(
    val callback: (videoInfo: VideoLiveInfo) -> Unit,
    val player : APIMediaPlayer
): OnFilterCallBack<CameraDto>
{
    override fun onFilterResult(state: ApiFilterResultState) {
        when(state){
            is ApiFilterResultState.OnSuccess -> {
                /** convert to model **/
                val result = (state.resultApi.dataOfFirst as CameraDto?).toVideoLiveInfo()

                val authSso = UserFss.authSso
                // Keyed by serial, so a repeat result for the same camera overwrites its cached
                // entry.
                val cameraFss = result.toCameraFss()
                /** cache save **/
                UserFss.instanceCameras[cameraFss.serial] = cameraFss

                callback.invoke(result)
            }
            else -> {
                // Any non-success state ends here, and the callback is not invoked; if the
                // listener is null, nothing is reported.
                player.listener?.onFailure()
            }
        }
    }
}
