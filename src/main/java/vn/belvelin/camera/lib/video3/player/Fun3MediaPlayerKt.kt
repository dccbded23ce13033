/*
 * Routes the player's current motion info to the caller's handlers. Unknown info plays live and
 * non-video info goes to the image handler. SDCard, Manual and Motion video each go to their own
 * handler, followed by SDK or EXO.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

/**
 * Điều khiển Chỉ dẫn các loại player
 * */
fun Fun3MediaPlayer.handleVideoPlaying(
    playMotionSDK:(VideoMotionInfo.Motion)->Unit={},
    playMotionExo:(VideoMotionInfo.Motion)->Unit={},
    playMotionSDCard:(VideoMotionInfo.SDCard)->Unit={},
    playMotionManual:(VideoMotionInfo.Manual)->Unit={},
    playLive:()->Unit={},
    playMotionImage:(VideoMotionInfo)->Unit={},
    SDK:(VideoMotionInfo)->Unit={},
    EXO:(VideoMotionInfo.Motion)->Unit={}
) {
    val motionInfo = getCurrentMotionInfo()
    // Unknown info is checked before isVideo, so it never reaches the image handler.
    if (motionInfo is VideoMotionInfo.UnKnown) {
        playLive()
        SDK(motionInfo)
        return
    }
    if (!motionInfo.isVideo) {
        playMotionImage(motionInfo)
        return
    }
    when (motionInfo) {
        is VideoMotionInfo.SDCard -> {
            playMotionSDCard(motionInfo)
            SDK(motionInfo)
        }
        is VideoMotionInfo.Manual -> {
            playMotionManual(motionInfo)
            SDK(motionInfo)
        }

        is VideoMotionInfo.Motion -> {
            // Only Motion items whose label equals "FaceDetect" exactly, case included, take the
            // Exo path, and all others take SDK.
            if (motionInfo.momentLabel == "FaceDetect") {
                playMotionExo(motionInfo)
                EXO(motionInfo)
            } else {
                playMotionSDK(motionInfo)
                SDK(motionInfo)
            }

        }
        else -> {}
    }
}
