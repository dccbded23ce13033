/*
 * Processes recorded audio chunks with WebRtcAudio and sends them to the camera through FunSDK.
 */
package vn.belvelin.camera.lib.video3.player

import android.os.SystemClock
import com.lib.FunSDK
import com.lib.WebRtcAudio.WebRtcAudio
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.AudioRecordThread

class TalkAudioListener(private val player: Fun3MediaPlayer) :AudioRecordThread.Listener {
    override fun onAudioData(size: Int, serial: String, audioData: ByteArray) {
        if(size>0){
            if (player.checkCameraLoggedIn()) {
                // When the camera is logged in but audio is unavailable, the chunk is dropped and
                // the thread does not sleep.
                if(player.isAudioAvailable){
                    FunSDK.DevSendTalkData(
                        serial,
                        WebRtcAudio.Process(audioData, size),
                        size
                    )
                }
                return
            }
        }
        // An empty chunk or a logged-out camera pauses the calling thread for 5 ms.
        SystemClock.sleep(5)
    }

}
