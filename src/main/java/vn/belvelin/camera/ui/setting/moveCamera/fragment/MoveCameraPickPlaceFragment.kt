/*
 * Shows a list of places the camera can be moved to, under one header row, and reports the move
 * result to the host. onFragmentReady builds the presenter through Dagger, sets up the list and
 * refresh listeners, then dispatches the transfer object from the arguments. The presenter answers
 * through renderState with loading, error, place-list, move-result and view-setup states. The
 * action button starts disabled for each new list and is enabled only through the place adapter's
 * lambda. A successful move goes to the host through callback, which is set in onAttach only when
 * the host implements the contract's Callback.
 */
package vn.belvelin.camera.ui.setting.moveCamera.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentMoveCameraBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.ui.setting.diagnostic.ButtonActionListener
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraAction
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraContract
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraState
import vn.belvelin.camera.ui.setting.moveCamera.adapter.MoveCameraPickPlaceAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView

class MoveCameraPickPlaceFragment: BaseFragmentV3<FragmentMoveCameraBinding>(), SwipeRefreshLayout.OnRefreshListener,
    MyMultiSwipeRefreshView.MultipleRefreshListener,
    MoveCameraContract.View {

    override fun getLayoutRes() = R.layout.fragment_move_camera

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in onFragmentReady from the Dagger component; reading it before then throws, so
     * onDestroy and renderState rely on that call having run.
     */
    lateinit var presenter: MoveCameraContract.Presenter

    private val headerViewAdapter: HeaderViewAdapter by lazy { HeaderViewAdapter() }

    /**
     * When the adapter invokes this lambda the action button is enabled; the OnListPlaceSuccess
     * branch disables it again, so a new list always needs a fresh pick.
     */
    val placeAdapter: MoveCameraPickPlaceAdapter by lazy { MoveCameraPickPlaceAdapter {
        binding.button?.setButtonEnabled(true)
    } }

    /**
     * Stays null unless the host context implements the Callback, and then the safe call drops
     * move success without effect.
     */
    var callback: MoveCameraContract.Callback? = null

    /**
     * The header adapter comes first, so the header row sits above the places in the one
     * RecyclerView.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(headerViewAdapter, placeAdapter)
    }

    override fun onFragmentReady(bundle: Bundle?) {
        // The presenter must exist before the dispatch at the end of this method, so the component
        // is built first.
        val component = DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()

        presenter = component.createMoveCameraPresenter()

        binding.swipeRefresh.configureRecycler(concatAdapter, createLinearLayoutManagerForFragment(this))
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setMultipleRefreshListener(this)
        binding.swipeRefresh.showRecyclerView(true)
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.setOnRefreshListener(this)
        // The transfer object is null when the arguments lack the key, and the action is built
        // with that null as is.
        presenter.dispatch(
            MoveCameraAction.OnSentDataFragmentAction(
                arguments?.getParcelable<MoveCameraInFragmentTf>("BUNDLE_MOVE_CAMERA")
            )
        )
    }

    override fun renderState(state: MoveCameraState) {
        when (state) {
            is MoveCameraState.OnLoading -> {
                // The flag toggles the loading dialog: true shows it, false dismisses it.
                if (state.isShow) resetActivity() else goBack()
            }
            is MoveCameraState.OnError -> {
                // Errors take three routes: camera-cannot-apply and the special code show the raw
                // message, and every other result goes to handleApiResult.
                when (val result = state.apiFilterResult) {
                    is ApiFilterResultState.OnCameraCannotApplyCode -> {
                        showMessage(result.error.message)
                    }
                    else -> when (result) {
                        is ApiFilterResultState.OnError -> {
                            // For error code 1448 the server's message is shown directly
                            if (result.error.codeStatus == 1448) {
                                showMessage(result.error.message)
                                // Returning leaves renderState, so handleApiResult is skipped and
                                // only one message appears.
                                return
                            }
                            handleApiResult(result)
                        }
                        else -> handleApiResult(state.apiFilterResult)
                    }
                }
            }

            is MoveCameraState.OnListPlaceSuccess -> {
                placeAdapter.updateListItem(state.places)
                // The selection is cleared (NO_POSITION is -1) so nothing stays picked from the
                // previous list.
                placeAdapter.selectedPosition = RecyclerView.NO_POSITION
                binding.button?.setButtonEnabled(false)
            }
            is MoveCameraState.OnMoveCameraSuccess -> {
                // Success is handed to the host rather than shown here.
                callback?.onMoveCameraSuccess(state.msg)
            }
            is MoveCameraState.OnMoveCameraFailure -> {
                showMessage(state.msg)
            }
            is MoveCameraState.OnSetViewPlaceFragment -> {
                with(binding) {
                    // primaryIndex labels the button, and secondaryIndex becomes the text of the
                    // only header row.
                    button.setText(state.moveCameraToPlaceModel.primaryIndex)
                    headerViewAdapter.updateItems(
                        listOf(HeaderObj(state.moveCameraToPlaceModel.secondaryIndex, 0, 0))
                    )

                    button.setMyButtonListener(
                        ButtonActionListener(
                            this@MoveCameraPickPlaceFragment,
                            state.moveCameraToPlaceModel,
                            1
                        )
                    )
                }
            }
            else -> {
                state.toString()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves callback null.
        if (context is MoveCameraContract.Callback) {
            callback = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onActionButtonClick() {

    }

    override fun onRefresh() {
        // Nothing is reloaded; the refresh indicator is only stopped.
        binding.swipeRefresh?.stopRefreshing()
    }

}
