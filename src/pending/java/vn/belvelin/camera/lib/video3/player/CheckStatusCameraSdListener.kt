/*
 * Decides how to start an SD card record from a device state result. An online camera plays at
 * once; otherwise the server is asked for the camera's status by serial. The answer goes through
 * ApiResultFilter into OnSysDevStateV2Callback, which caches the state and either plays the record
 * or shows the offline error.
 */
package vn.belvelin.camera.lib.video3.player

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

/**
 * Plays the SD card record when the camera is online,
 * otherwise queries the camera state from the server
 */
class CheckStatusCameraSdListener(
    private val fss: CameraFss,
    private val card: VideoMotionInfo.SDCard,
    private val player: Fun3MediaPlayer
) : Fun3MediaPlayer.OnFun3SysGetDevState {

    override fun onResult(serial: String?, isOnline: Boolean) {
        if (isOnline) {
            player.playSdCardRecord(card)
        } else {
            val api = player.apiPlayer

            // 2. State change callback
            val callback = OnSysDevStateV2Callback(fss, card, player)

            // 3. Check camera state by serial
            val obx: Disposable = RestApiFactory.getInstance().client
                .checkCameraStatusBySerials(SerialsBody(listOf(serial)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ApiResultFilter({ callback(it == true) }, api, 0))
                .subscribe()
            // This is called right after subscribing, before the status response arrives.
            api.listener?.onSuccess()
        }
    }

    override fun onReceived(serial: String?) {
        // Not used
    }
}
