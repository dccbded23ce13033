/*
 * Handles swipe-to-refresh for three settings screens through one listener, picking a branch by
 * the type number: 0 for the audio-recording fragment, 1 for the rotate-image fragment, and any
 * other value for the SD-card fragment. Each branch refreshes the time-zone rules, asks that
 * fragment's presenter to reload, and stops the spinner at once instead of waiting for the reload
 * to finish.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.threeten.bp.zone.ZoneRulesProvider
import vn.belvelin.camera.databinding.FragmentAudioRecordingBinding
import vn.belvelin.camera.databinding.FragmentRotateImageBinding
import vn.belvelin.camera.databinding.FragmentSdCardBinding
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageAction
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageFragment
import vn.belvelin.camera.ui.setting.sdCard.SdCardAction
import vn.belvelin.camera.ui.setting.sdCard.SdCardFragment

class FragmentRefreshListener(
    private val fragment: BaseFragmentV3<*>,
    private val type: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (type) {
            // Each branch casts the fragment to one class, so a type that does not match the
            // fragment passed in throws ClassCastException.
            0 -> {
                (fragment as AudioRecordingFragment).let {
                    ZoneRulesProvider.refresh()
                    it.presenter.onAction(AudioRecordingAction.OnRefresh)

                    (it.binding as FragmentAudioRecordingBinding).swipeRefreshView?.run {
                        if (isRefreshing) isRefreshing = false
                    }
                }
            }
            1 -> {
                (fragment as RotateImageFragment).let {
                    ZoneRulesProvider.refresh()
                    it.presenter.dispatch(RotateImageAction.OnRefresh)

                    (it.binding as FragmentRotateImageBinding).multipleSwipeRefresh.run {
                        if (isRefreshing) isRefreshing = false
                    }
                }
            }
            else -> {
                (fragment as SdCardFragment).let {
                    // Unlike the other branches, the SD-card branch calls resetActivity first and
                    // sends its presenter action only after the spinner is cleared.
                    it.resetActivity()
                    ZoneRulesProvider.refresh()

                    (it.binding as FragmentSdCardBinding).multipleSwipeRefresh.run {
                        if (isRefreshing) isRefreshing = false
                    }
                    it.presenter.onAction(SdCardAction.OnCheckStatusCamera)
                }
            }
        }
    }
}
