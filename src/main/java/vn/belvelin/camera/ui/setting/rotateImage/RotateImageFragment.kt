/*
 * Shows the rotate-image setting as a header plus a toggle list in one RecyclerView. On ready it
 * builds the presenter through Dagger, wires the list and refresh listener, then dispatches the
 * transfer object from its arguments, or UnKnown if there is none. The presenter answers through
 * renderState with header and default-item data, toggle status and update results. Flipping the
 * toggle marks the activity result OK with an OnChangeRotateImage extra before dispatching
 * OnChangeToggle, so the caller learns of a change even if the update later fails.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentRotateImageBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.RotateImageTf
import vn.belvelin.camera.ui.setting.audioRecording.FragmentRefreshListener
import vn.belvelin.camera.ui.setting.audioRecording.adapter.SettingToggleAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class RotateImageFragment : BaseFragmentV3<FragmentRotateImageBinding>(),
    RotateImageContract.View {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_rotate_image
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set in onFragmentReady; the toggle listener and onDestroy both call it, so neither may run
     * before that.
     */
    lateinit var presenter: RotateImageContract.Presenter

    private val headerAdapter: HeaderViewAdapter by lazy { HeaderViewAdapter() }

    /**
     * Lazy, so the listener declared below is already initialized when the adapter is first built
     * in onFragmentReady.
     */
    private val rotateImageAdapter: SettingToggleAdapter by lazy { SettingToggleAdapter(onSettingToggleAdapterListener)  }

    private val onSettingToggleAdapterListener = object : SettingToggleAdapter.SettingToggleAdapterListener {
        override fun onToggleChanged(enabled: Boolean) {
            // The result is set on every toggle change, whatever the new value and whether or not
            // the update succeeds; the last setResult before the activity finishes is the one
            // delivered.
            requireActivity().setResult(
                Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        "EXTRA_ACTIVITY_RESULT", bundleOf(
                            "PARCELABLE_ACTIVITY_RESULT" to DataFragmentResult.OnChangeRotateImage
                        )
                    )
                }
            )
            presenter.dispatch(RotateImageAction.OnChangeToggle(enabled))
        }
    }

    private val refreshListener = FragmentRefreshListener(this, 1)

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        val component = DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        presenter = component.createRotateImagePresenter()

        // The header adapter goes first so the header row heads the list.
        with(binding.multipleSwipeRefresh.getRecyclerView()) {
            adapter = ConcatAdapter(
                headerAdapter,
                rotateImageAdapter
            )
            layoutManager = createLinearLayoutManagerForFragment(this@RotateImageFragment)
            setHasFixedSize(true)
        }

        with(binding.multipleSwipeRefresh) {
            setOnRefreshListener(refreshListener)
        }


        // A missing argument falls back to UnKnown, so the presenter always receives a non-null
        // transfer object.
        val data = arguments?.getParcelable<RotateImageTf>("BUNDLE VALUE OBJECT") ?: RotateImageTf.UnKnown
        presenter.dispatch(RotateImageAction.OnSentDataAction(data))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun renderState(state: RotateImageState) {
        when (state) {
            is RotateImageState.OnLoading -> {
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
            is RotateImageState.OnError -> {
                // Every error goes to the base handler, with no special codes as in the
                // move-camera screen.
                handleApiResult(state.apiFilterResultState)
            }
            is RotateImageState.OnUpdateHeaderData -> {
                headerAdapter.updateItems(state.headerObj)
            }
            is RotateImageState.OnUpdateDefaultData -> {
                rotateImageAdapter.updateItems(state.settings)
            }
            is RotateImageState.OnUpdateRotateSuccess -> {
                // Setting id 1 is the rotate toggle the presenter puts in the default data.
                rotateImageAdapter.setToggleChecked(
                    settingId = 1,
                    checked = state.enabled
                )
            }

            is RotateImageState.OnUpdateRotateFailure -> {
                // Only a message is shown; the toggle is not set back here.
                showMessage(getString(R.string.rotate_image_toggle_error))
            }

            is RotateImageState.OnGetStatusSuccess -> {
                // The fetched status drives the same toggle, id 1, as a successful update.
                rotateImageAdapter.setToggleChecked(1, state.rotate.enable)
            }
        }
    }
}
