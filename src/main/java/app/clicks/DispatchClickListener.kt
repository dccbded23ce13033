/*
 * Routes clicks from many screens and widgets through one View.OnClickListener: each instance
 * pairs a target object with an integer kind, and onClick casts the target to the type that kind
 * expects before running that kind's action. Kind 2 drives a video player, branching on the
 * clicked view's id to start, pause, resume, seek, retry or toggle sound through FunSDK calls
 * keyed by the controller's playId. The other kinds hide or show widgets, dismiss dialogs, forward
 * to listeners or close screens. The listener keeps no state beyond its two fields, and every
 * change lands on the target. A kind paired with the wrong target type fails with
 * ClassCastException only when a click arrives.
 */
package app.clicks

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.lib.FunSDK
import ftel.cmr.camera.R
import java.io.File
import vn.belvelin.camera.data.model.local.soundConfig.SoundConfig
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.lib.video2.widget.controller.guardzone.GuardZonesFun2PlayerController
import vn.belvelin.camera.lib.video2.widget.controller.live.GridMultipleLiveStreamFun2PlayerController
import vn.belvelin.camera.lib.widget.player.view.FunVideoView
import vn.belvelin.camera.ui.dialog.error.ErrorDialogFragment
import vn.belvelin.camera.ui.dialog.v2.share.DialogShareFragment
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionFragment
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.PushToTalkView
import vn.belvelin.camera.ui.main.notification.adapter.DoNotDisturbStickyNoticeAdapter
import vn.belvelin.camera.ui.playerTest.view.BottomNavigationPlayerView
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeFragment
import vn.belvelin.camera.ui.setting.videoWatermark.VideoWatermarkFragment
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.adapter.AppInfoAdapter
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.adapter.LockAppAdapter
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordFragment
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordPresenter
import vn.belvelin.camera.utils.exts.findActivity
import vn.belvelin.camera.utils.exts.sendResultToAllFragments
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.banner.BannerView
import vn.belvelin.camera.widgets.button.ButtonProgressBarHorizontalView
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.pantilt.PanTiltPortraitView

/**
 * Both fields are fixed at construction. One instance can be set on several views of the same
 * target, which is why several kinds check which view was clicked. Any kind outside 0 to 18 falls
 * to the else branch, which needs target to be a Context.
 */
class DispatchClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Retry for the guard-zone player. The status group is hidden and the loading spinner
            // shown before openVideo runs, so progress is visible during the reopen. Each step
            // uses a null-safe call, so a missing view or player is skipped silently.
            0 -> {
                val playerController = target as GuardZonesFun2PlayerController
                playerController.statusGroup?.visibility = View.GONE
                playerController.loadingProgress?.visibility = View.VISIBLE

                playerController.mediaPlayer?.openVideo()
            }

            // Same retry pattern for a grid cell, but the reopen is left to the listener's
            // onRetry, and the live icon is made visible again.
            1 -> {
                val playerController = target as GridMultipleLiveStreamFun2PlayerController
                playerController.statusGroup?.visibility = View.GONE
                playerController.loadingProgress?.visibility = View.VISIBLE
                playerController.liveIcon?.visibility = View.VISIBLE
                playerController.listener?.onRetry()
            }

            2 -> {
                val videoView = target as FunVideoView
                val id = view.id
                // Set to true up front and cleared only in the else branch, so it ends true
                // exactly when the clicked id is one of the six buttons handled below.
                videoView.skipNextTap = true
                when {
                    id == R.id.app_video_fullscreen -> {
                        videoView.mediaController?.viewController?.onPlaybackStart()
                    }

                    // cancelHideTimer and showLoading run before the null check, so they happen
                    // even when no media controller is attached.
                    id == R.id.app_video_action -> {
                        videoView.cancelHideTimer()
                        videoView.showLoading()
                        val controller = videoView.mediaController
                        // With a controller present, the stored sound choice is applied to the SDK
                        // again after every play or pause click, whichever branch ran.
                        if (controller != null) {
                            // Once playback has begun, the button only toggles. Otherwise
                            // playStarted is set first, and playState chooses the action. State -1
                            // resets the render view and clears playStarted again, so the next
                            // click retries the start path. States with no branch leave
                            // playStarted true and make no further call.
                            if (controller.playStarted) {
                                controller.renderView.togglePlayPause()
                            } else {
                                controller.playStarted = true
                                when (controller.playState) {
                                    -1 -> {
                                        controller.renderView?.reset()
                                        controller.playStarted = false
                                    }

                                    // States 0, 4 and 7 all take the same startPlayback path.
                                    0 -> controller.startPlayback()

                                    // 1 pauses the running playback
                                    2 -> if (controller.isPlaying()) {
                                        FunSDK.MediaPause(controller.playId, 1, 0)
                                    }

                                    // 0 resumes the paused playback
                                    3 -> if (controller.isPaused() || controller.seekRetrying) {
                                        // Also resumes when seekRetrying has been set by the retry
                                        // button, even if isPaused reports false.
                                        FunSDK.MediaPause(controller.playId, 0, 0)
                                    }

                                    4 -> controller.startPlayback()

                                    7 -> controller.startPlayback()
                                }
                            }
                            // Volume 100 when sound is on, 0 when muted
                            FunSDK.MediaSetSound(
                                videoView.mediaController!!.playId,
                                if (videoView.soundEnabled) 100 else 0,
                                0
                            )
                        }
                    }

                    // Pauses first, then seeks from the current position. For example, position 20
                    // seeks to 12, and position 5 seeks to 5.
                    id == R.id.app_video_action_rewind -> {
                        videoView.cancelHideTimer()
                        videoView.mediaController?.let { controller ->
                            controller.pausePlayback()
                            val time = controller.currentPosition
                            // Steps back 8, staying in place when less than 8 has played
                            controller.seekTo(if (time >= 8) time - 8 else time)
                        }
                    }

                    // No clamp is applied here, so position 20 seeks to 28 and range handling is
                    // left to seekTo.
                    id == R.id.app_video_action_fast -> {
                        videoView.cancelHideTimer()
                        videoView.mediaController?.let { controller ->
                            controller.pausePlayback()
                            controller.seekTo(controller.currentPosition + 8)
                        }
                    }

                    // Resets the controller to state 0 with playStarted false, so the next play
                    // click takes the startPlayback path. It also sets seekRetrying so that a
                    // state-3 click can resume. The SDK is then asked to seek to the current
                    // position on the same playId.
                    id == R.id.app_video_retry -> {
                        videoView.cancelHideTimer()
                        videoView.mediaController?.let { controller ->
                            controller.renderView.onRetry()
                            controller.playState = 0
                            controller.playStarted = false
                            controller.seekRetrying = true
                            FunSDK.MediaSeekToTime(controller.playId, controller.currentPosition, 0, 0)
                        }
                    }

                    // Toggles sound, swaps the speaker icon, applies volume 100 or 0, and saves
                    // the choice in the user's SoundConfig so it is kept beyond this view. The
                    // second SoundConfig argument is always false here.
                    id == R.id.app_video_sound -> {
                        videoView.soundEnabled = !videoView.soundEnabled
                        videoView.soundButton.setImageResource(if (videoView.soundEnabled) com.example.zxing.R.drawable.ic_media_speaker else com.example.zxing.R.drawable.ic_media_speaker_mute)
                        FunSDK.MediaSetSound(
                            videoView.mediaController!!.playId,
                            if (videoView.soundEnabled) 100 else 0,
                            0
                        )
                        FUserFactory.getInstance().soundConfig =
                            SoundConfig(videoView.soundEnabled, false)
                    }

                    else -> {
                        videoView.skipNextTap = false
                    }
                }
            }

            3 -> {
                (target as ErrorDialogFragment).dismiss()
            }

            // Reads the Dialog parcel from the fragment's arguments. When typeResult is
            // "MemberInfoFragment", the result is sent to all fragments of the parent manager;
            // otherwise sendResultToParent receives it together with typeResult. A missing parcel
            // sends nothing, but the dialog is still dismissed. dismissAllowingStateLoss allows
            // that even after state has been saved.
            4 -> {
                val dialogShareFragment = target as DialogShareFragment
                val dialog =
                    dialogShareFragment.arguments?.getParcelable<Dialog>("BUNDLE VALUE OBJECT")
                dialog?.let {
                    if (it.typeResult == "MemberInfoFragment") {
                        val manager = dialogShareFragment.parentFragmentManager
                        manager.sendResultToAllFragments(DialogResult.OnResult(it.idDialog))
                    } else sendResultToParent(
                        DialogResult.OnResult(it.idDialog),
                        dialogShareFragment,
                        it.typeResult
                    )
                }
                dialogShareFragment.dismissAllowingStateLoss()
            }

            // Only the fab scrolls the list back to the top; clicks on any other view routed here
            // do nothing.
            5 -> {
                val strangerDetectionFragment = target as StrangerDetectionFragment
                if (view == strangerDetectionFragment.binding().fab) {
                    strangerDetectionFragment.binding().swipeRefresh.recyclerView.smoothScrollToPosition(0)
                }
            }

            // Only the close image finishes the activity.
            6 -> {
                val cmrGridMultipleLiveStreamActivity = target as CMRGridMultipleLiveStreamActivity
                if (view == cmrGridMultipleLiveStreamActivity.viewBinding.closeImage) {
                    cmrGridMultipleLiveStreamActivity.finish()
                }
            }

            // Releasing talk stops the ripple animation, tells the talk listener to stop, and then
            // marks push-to-talk inactive. Other views in the binding are ignored.
            7 -> {
                val pushToTalkView = target as PushToTalkView
                val binding = pushToTalkView.binding
                if (view == binding.ivPtt) {
                    binding.viewRippleBackground.stopTalkAnimation()
                    binding.viewRippleBackground.pushToTalkListener?.onTalkStop()
                    pushToTalkView.setPushToTalkActive(false)
                }
            }

            8 -> {
                (target as DoNotDisturbStickyNoticeAdapter.DoNotDisturbStickyNoticeViewHolder)
                    .doNotDisturbStickyNoticeListener.onStickyNoticeClick()
            }

            // The three buttons map to listener actions out of layout order: main is the first
            // action, left is the second and next is the third. Any other view does nothing.
            9 -> {
                val bottomNavigationPlayerView = target as BottomNavigationPlayerView
                when (view) {
                    bottomNavigationPlayerView.binding.nextButton -> {
                        bottomNavigationPlayerView.bottomNavigationListener?.onThirdAction()
                    }

                    bottomNavigationPlayerView.binding.mainButton -> {
                        bottomNavigationPlayerView.bottomNavigationListener?.onFirstAction()
                    }

                    bottomNavigationPlayerView.binding.leftButton -> {
                        bottomNavigationPlayerView.bottomNavigationListener?.onSecondAction()
                    }
                }
            }

            // Reports the saved QR image only when its file already exists on disk. A null qrSaver
            // throws from the !! operator; like any other exception here, it is caught and
            // printed, so the click then has no visible effect.
            10 -> {
                val downloadableQRCodeFragment = target as DownloadableQRCodeFragment
                try {
                    val file: File = downloadableQRCodeFragment.qrSaver!!.file

                    if (file.exists()) {
                        downloadableQRCodeFragment.callBack?.onSaved(file)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                VideoWatermarkFragment.updateWatermark(target as VideoWatermarkFragment)
            }

            // Forwards the click to the row's icon with performClick, so the icon's own click
            // handling runs as if it were tapped directly.
            12 -> {
                (target as AppInfoAdapter.VideoSoundViewHolder).binding.iconImage.performClick()
            }

            13 -> {
                (target as LockAppAdapter).onToggleClick.invoke()
            }

            // Flips the presenter's isReady flag and shows the matching auto-quality icon. The
            // presenter cast fails if the fragment holds a different presenter type.
            14 -> {
                val fragment = target as PlayVideoRecordFragment
                val presenter = fragment.presenter as PlayVideoRecordPresenter
                presenter.isReady = !presenter.isReady
                fragment.binding.ivQualityAuto.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.fragmentContext,
                        if (presenter.isReady) com.example.zxing.R.drawable.ic_auto_on else com.example.zxing.R.drawable.ic_auto_off
                    )
                )
            }

            // The left button reports an empty string with true. The right button passes its own
            // contentDescription as text, or an empty string when it has none, with false.
            15 -> {
                val bannerView = target as BannerView
                when (view) {
                    bannerView.binding.btnBnLeft -> {
                        bannerView.bannerListener?.onBannerAction("", true)
                    }
                    bannerView.binding.btnBnRight -> {
                        bannerView.bannerListener?.onBannerAction(view.contentDescription?.toString().orEmpty(), false)
                    }
                }
            }

            // Here the listener sits on the view itself. Unless calendarDateOfBirth is set, the
            // button switches to loading and disables itself before the listener runs. With the
            // flag set, the listener is called with no state change.
            16 -> {
                val buttonProgressBarHorizontalView = target as ButtonProgressBarHorizontalView
                if (view == buttonProgressBarHorizontalView) {
                    if (!buttonProgressBarHorizontalView.calendarDateOfBirth) {
                        buttonProgressBarHorizontalView.progressLoading = true
                        buttonProgressBarHorizontalView.buttonProgressBarEnable = false
                    }
                    buttonProgressBarHorizontalView.buttonProgressBarHorizontalListener?.onProgressBarClick(
                        buttonProgressBarHorizontalView
                    )
                }
            }

            // The button is disabled only when disableButtonAfterOnClick is true, and loading
            // follows progressLoadingEnable. Both are applied before the listener is notified.
            17 -> {
                val buttonProgressBarView = target as ButtonProgressBarView
                if (view == buttonProgressBarView.binding.button) {
                    buttonProgressBarView.setButtonProgressBarEnable(!buttonProgressBarView.disableButtonAfterOnClick)
                    buttonProgressBarView.setProgressLoading(buttonProgressBarView.progressLoadingEnable)
                    buttonProgressBarView.buttonProgressBarListener?.onProgressBarClick(
                        buttonProgressBarView
                    )
                }
            }

            // Any click routed here turns pan-tilt off, without checking which view was clicked.
            18 -> {
                val panTiltPortraitView = target as PanTiltPortraitView
                panTiltPortraitView.setPanTiltActive(false)
            }

            else -> {
                // Fallback for every unlisted kind: target must be a Context. findActivity
                // resolves its Activity, and back is pressed on it. Nothing happens when no
                // Activity is found.
                val toolbar = target as Context
                findActivity(toolbar)?.onBackPressed()
            }

        }
    }

}
