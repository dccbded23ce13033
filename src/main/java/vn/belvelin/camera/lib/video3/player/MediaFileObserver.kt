package vn.belvelin.camera.lib.video3.player

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

class MediaFileObserver(private val player: Fun3MediaPlayer, private val listenerId: Int, private val tag: String) :
    Observer<WorkInfo> {
    override fun onChanged(t: WorkInfo) {
        // Only a succeeded WorkInfo state notifies the listener; other states are ignored.
        if (t.state == WorkInfo.State.SUCCEEDED) {
            player.mediaFileListener?.onSuccess(listenerId, tag)
        }
    }
}
