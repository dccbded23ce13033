package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

/**
 *
 *
 * @property [MediaPlayer] Đây là lớp interface phục vụ việc chơi đa phương tiện
 * đóng gói các player khác nhau.
 *
 *
 */
interface MediaPlayer {

    /**
     *
     * Chức năng cốt lõi [playVideo]
     * Phát Video Motion
     * */
    fun playVideo(myCurrentVideoMotionInfo: VideoMotionInfo)

    /**
     * Đây là interface cho player FunSDK
     * */
    interface FUnSDK

    /**
     * Đây là interface riêng cho player exo
     * */
    interface Exo

}
