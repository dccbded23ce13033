/*
 * Builds the PlayerWebSocket for one camera serial and wires its callbacks to the media player.
 * Disallowed messages and allowed messages for this serial both reconnect live. Denied messages
 * show error text built from context strings, and a lost permission also sets the play state and
 * informs the listener.
 */
package vn.belvelin.camera.lib.video3.socket

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

fun initPlayerSocket(
    context: Context?,
    serial: String,
    listener: Fun3MediaPlayer.MediaPlayerSocketListener?,
    mediaPlayer: Fun3MediaPlayer
): PlayerWebSocket {
    return PlayerWebSocket(
        onDisallowed = {
            mediaPlayer.reconnectLive(true)
        },
        messageHandler = { allowLive ->
            if (allowLive.serial == serial) {
                // Messages for other serials are ignored; an allowed one reconnects just as the
                // disallowed path does.
                if (allowLive.isAllow) {
                    mediaPlayer.reconnectLive(true)
                } else {
                    // The title appears only for limit-watch with a non-null context, and CCU
                    // content wins over limit-watch; with both flags set, the title is
                    // limit-streaming, the content is exceeded-concurrent, and the reconnect
                    // button shows.
                    mediaPlayer.onError(
                        reasonTitle = if (allowLive.isLimitWatch && context != null) context.getString(
                            R.string.fun_player_issue_title_limit_streaming
                        ) ?: "" else "",
                        reasonContent = when {
                            allowLive.isCcu -> {
                                context?.getString(R.string.fun_player_issue_exceeded_concurrent) ?: ""
                            }
                            allowLive.isLimitWatch && context != null -> context.getString(
                                R.string.fun_player_issue_content_limit_streaming
                            ) ?: ""
                            else -> {
                                ""
                            }
                        },
                        showReconnectButton = allowLive.isCcu,
                        withRetry = false
                    )
                    // Permission loss sets playState to 22 and reports a failure with code 1447; a
                    // null context gives an empty title and message.
                    if (allowLive.isPermission) {
                        mediaPlayer.playState = 22
                        listener?.onLostPermission(
                            ApiFilterResultState.OnLostPermissionPlaceOrCamera(
                                Failure(
                                    codeStatus = 1447,
                                    title =     if (context == null) "" else context.getString(R.string.string_live_streaming_title_loss_permission) ?: "",
                                    message = if (context == null) "" else context.getString(R.string.string_live_streaming_content_loss_permission) ?: "",
                                )
                            )
                        )
                    }
                }
            }

        }
    )
}
