/*
 * Hosts the recorded-video playback screen by adding a PlayVideoRecordFragment with a fade and
 * forwarding the recording from the launching intent.
 */
package vn.belvelin.camera.ui.videoRecord

import android.os.Bundle
import ftel.cmr.camera.R
import app.util.addFragmentWithFade
import vn.belvelin.camera.data.model.local.VideoFullRecordLocal
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordFragment

class VideoRecordActivity : BaseActivityV3<ActivityCommonBinding>(), CoreView {
    override fun initViews(savedInstanceState: Bundle?) {
        // Adding is skipped when the fragment manager already holds this fragment, for example
        // after recreation, so no second copy is stacked.
        if (supportFragmentManager.findFragmentByTag(
                "PlayVideoRecordFragment"
            ) !is PlayVideoRecordFragment
        ) {
            // If the extras are missing, data is null and the fragment is still added.
            val data = intent.extras?.getParcelable<VideoFullRecordLocal>(
                "BUNDLE VALUE OBJECT"
            )
            addFragmentWithFade(
                PlayVideoRecordFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("DATA_MOTION", data)
                    }
                },
                "PlayVideoRecordFragment"
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_common
}
