/*
 * Shows the speed list in an expanded bottom sheet and returns the user's choice to the caller
 * through the parent fragment manager's result API. onCreate builds the presenter. viewReady then
 * attaches the adapter and asks the presenter for speeds, passing the current speed from the
 * arguments. The presenter answers synchronously through showSpeeds. A tap posts the chosen value
 * under the key passed as the TAG argument and closes the sheet.
 */
package vn.belvelin.camera.lib.video3.speed

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetPlayerSpeedFragmentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.utils.exts.configureBehavior
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.setBottomSheetAnimation
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class SpeedBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetPlayerSpeedFragmentBinding>(), SpeedContract.View {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun getLayoutId() = R.layout.bottom_sheet_player_speed_fragment

    lateinit var presenter: SpeedContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build().run {
                // The view handed to the presenter comes from the MVP module and is cast to
                // SpeedContract.View, and the cast throws if that object does not implement the
                // contract.
                presenter = SpeedBottomSheetPresenter(mvpFragmentModule.getView() as SpeedContract.View)
            }
    }

    /**
     * This is built at construction, but the lambda only touches parentFragmentManager and
     * arguments when a row is tapped, after the fragment is attached.
     */
    private val adapter = SpeedAdapter {
        val bundle = bundleOf(
            "BUNDLE ANY" to DataFragmentResult.OnChooseSpeedVideoPlayer(it.value),
        )

        // Send the chosen speed back to the caller as a fragment result
        parentFragmentManager.setFragmentResult(arguments?.getString("TAG") ?: "", bundle)
        // Allowing state loss lets the sheet close even when the tap lands after the host has
        // saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        setBottomSheetAnimation()
        getBottomSheetBehavior()?.setMaxWidth(LinearLayout.LayoutParams.MATCH_PARENT)
        getBottomSheetBehavior().configureBehavior(
            state = BottomSheetBehavior.STATE_EXPANDED
        )

        binding.run {
            speedList.layoutManager = createLinearLayoutManagerForFragment()
            speedList.adapter = adapter
            // Bundle.getInt returns 0 when PK_KEY is absent, so OnExtra carries null only when
            // there are no arguments at all, and a missing key selects the normal speed.
            presenter.handleAction(SpeedContract.Action.OnExtra(arguments?.getInt("PK_KEY")))
        }
    }

    override fun showSpeeds(success: SpeedContract.State.OnSuccess) {
        adapter.updateListItem(success.speeds)
    }
}
