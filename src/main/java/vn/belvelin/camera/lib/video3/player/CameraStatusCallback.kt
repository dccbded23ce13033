/*
 * Reports a camera's online status. On success, the state's isStatusOnline value goes to the
 * callback; any other state calls the player listener's onFailure.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.camera.isStatusOnline
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

internal class CameraStatusCallback(
    val callback: (cameraStatus: Boolean?) -> Unit,
    val player : APIMediaPlayer
): OnFilterCallBack<CameraStatusDto>
{
    override fun onFilterResult(state: ApiFilterResultState) {
        when(state){
            is ApiFilterResultState.OnSuccess -> {
                // An offline status is still a success, so it is passed on unchanged rather than
                // reported as a failure.
                val result = state.isStatusOnline()
                callback.invoke(result)
            }
            else -> {
                player.listener?.onFailure()
            }
        }
    }
}
