/*
 * Shows a list of camera modes under a header and lets the user pick one to move the camera to,
 * with an MVP presenter doing the work. When the fragment is ready it builds the presenter through
 * Dagger, wires the recycler and button, and sends the presenter the transfer object from its
 * arguments. The presenter replies through renderState: a mode list fills the adapter,
 * confirmation states open a bottom sheet, and place results go to the host's callback. A
 * right-button result from either sheet arrives under one shared request key and makes the
 * presenter fetch the place list for the selected mode's companyId.
 */
package vn.belvelin.camera.ui.setting.moveCamera.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.listeners.ButtonClickDispatcher
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.databinding.FragmentMoveCameraBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraAction
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraContract
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraState
import vn.belvelin.camera.ui.setting.moveCamera.adapter.MoveCameraPickModeAdapter
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView

class MoveCameraPickModeFragment : BaseFragmentV3<FragmentMoveCameraBinding>(),
    MoveCameraContract.View, SwipeRefreshLayout.OnRefreshListener,
    MyMultiSwipeRefreshView.MultipleRefreshListener {

    /**
     * Set in onFragmentReady, so that method must run before any dispatch, and before onDestroy
     * calls destroy.
     */
    lateinit var presenter: MoveCameraContract.Presenter
    /**
     * Stays null unless the host context implements MoveCameraContract.Callback, in which case the
     * callback?. calls in renderState do nothing.
     */
    private var callback: MoveCameraContract.Callback? = null
    private val headerViewAdapter by lazy { HeaderViewAdapter() }

    /**
     * The adapter's callback turns the check button on. OnModesSuccess turns it off again after
     * each reload, so a new selection is needed before checking.
     */
    val modeAdapter by lazy {
        MoveCameraPickModeAdapter {
            binding.button.setButtonEnabled(true)
        }
    }

    /**
     * The header adapter comes first, so the single header row sits above all mode rows in one
     * list.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerViewAdapter, modeAdapter)
    }

    override fun getLayoutRes() = R.layout.fragment_move_camera

    override fun onFragmentReady(saveInstanceState: Bundle?) {
        // The component is built from the app-wide component plus fragment-scoped modules. The
        // presenter must exist before the dispatch and result listener further down.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .run {
                presenter = createMoveCameraPresenter()
            }

        binding.swipeRefresh.configureRecycler(
            concatAdapter,
            createLinearLayoutManagerForFragment()
        )
        binding.swipeRefresh.apply {
            setOnRefreshListener(this@MoveCameraPickModeFragment)
            setMultipleRefreshListener(this@MoveCameraPickModeFragment)
            // Both refresh listeners are registered, yet the view is disabled right after.
            setEnabled(false)
            showRecyclerView(true)
        }


        // The button checks the move to the selected mode (ButtonClickDispatcher kind 7).
        binding.button.setMyButtonListener(ButtonClickDispatcher(this, 7))

        headerViewAdapter.updateItems(
            listOf(
                HeaderObj(
                    0,
                    getString(R.string.title_header_mode_camera),
                    0
                )
            )
        )

        // getParcelable returns null when arguments are missing or lack this key, so the presenter
        // may receive a null transfer object.
        presenter.dispatch(
            MoveCameraAction.OnSentDataFragmentAction(
                arguments?.getParcelable<MoveCameraInFragmentTf>("BUNDLE_MOVE_CAMERA")
            )
        )

        // Both bottom sheets use FRAGMENT_BOTTOM_SHEET as their request key, so their results land
        // here and are handled the same way.
        listenForResult(FRAGMENT_BOTTOM_SHEET) {
            if (it is BottomSheetResult.OnOneBottomSheet) {
                // Only a result whose isButtonLeftClick is false moves on. The left button,
                // labelled str_revoke on both sheets, does nothing here.
                if (!it.isButtonLeftClick) {
                    presenter.dispatch(
                        MoveCameraAction.OnGetPlaceListMoveCamera(
                            modeAdapter.getSelectedItem().companyId
                        )
                    )
                }
            } else  {
                "$className other callback: $it".d()
            }
        }
    }

    /**
     * The spinner stops at once instead of waiting for the result. The new list arrives later
     * through renderState as OnModesSuccess.
     */
    override fun onRefresh() {
        presenter.dispatch(MoveCameraAction.GetListMode)
        binding.swipeRefresh.stopRefreshing()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is used only if it implements the contract callback. Any other host
        // leaves callback null.
        if (context is MoveCameraContract.Callback) {
            this.callback = context
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
    /**
     * Turns each presenter state into UI work. States not listed below are only logged.
     */
    override fun renderState(state: MoveCameraState) {
        when (state) {
            is MoveCameraState.OnLoading -> {
                if (state.isShow) resetActivity()
                else goBack()
            }

            is MoveCameraState.OnError -> (state.apiFilterResult).let { result ->
                when (result) {
                    is ApiFilterResultState.OnCameraCannotApplyCode -> toast(result.error.message)
                    is ApiFilterResultState.OnError -> when (result.error.codeStatus) {
                        // This status code gets a plain toast of the server message. Every other
                        // OnError goes through handleApiResult.
                        1448 -> toast(result.error.message)
                        else -> handleApiResult(result)
                    }

                    else -> handleApiResult(result)
                }
            }

            is MoveCameraState.OnSettingMoveCameraByPlaceMultipleMode -> {
                // Hands the transfer object to the host, which takes over the flow for the
                // multiple-mode case.
                callback?.onSettingPlaceMultipleMode(state.modeCameraTF)
            }

            is MoveCameraState.OnExpiredLicenseMoveCameraByPlaceMultipleMode -> {
                callback?.onExpiredLicensePlaceMultipleMode(state.modeCameraTF)
            }

            is MoveCameraState.OnModeChange -> {
                // This sheet can be dismissed with isCancelable true. The stop-basic-package sheet
                // sets it false, so the user has to pick one of its buttons.
                showBottomSheetFragment(
                    OneBottomSheetFragment.newInstance(
                        BottomSheetTf.OnOneBS(
                            title = requireContext().getString(R.string.service_change_move_camera),
                            boldStrings = mutableListOf(
                                BoldString(
                                    requireContext().getString(R.string.message_confirm_service_change_move_camera_v1),
                                    false
                                ),
                                BoldString(requireContext().getString(R.string.str_accept), true),
                                BoldString(
                                    requireContext().getString(R.string.message_confirm_service_change_move_camera_v2),
                                    false
                                )
                            ),
                            textBtnLeft = requireContext().getString(R.string.str_revoke),
                            textBtnRight = requireContext().getString(R.string.str_accept),
                            isCancelable = true,
                            requestKey = FRAGMENT_BOTTOM_SHEET
                        )
                    ), "OneBottomSheetFragment"
                )
            }

            is MoveCameraState.OnStopApplyBasicPackage -> {
                // Same layout as the OnModeChange sheet, but with isCancelable false and different
                // strings. Its accept result goes through the same listener and also dispatches
                // OnGetPlaceListMoveCamera.
                showBottomSheetFragment(
                    OneBottomSheetFragment.newInstance(
                        BottomSheetTf.OnOneBS(
                            title = requireContext().getString(R.string.stop_apply_basic_package),
                            boldStrings = mutableListOf(
                                BoldString(
                                    requireContext().getString(R.string.message_confirm_stop_apply_basic_package_v1),
                                    false
                                ),
                                BoldString(requireContext().getString(R.string.str_accept), true),
                                BoldString(
                                    requireContext().getString(R.string.message_confirm_stop_apply_basic_package_v2),
                                    false
                                )
                            ),
                            textBtnLeft = requireContext().getString(R.string.str_revoke),
                            textBtnRight = requireContext().getString(R.string.str_accept),
                            isCancelable = false,
                            requestKey = FRAGMENT_BOTTOM_SHEET
                        )
                    ), "OneBottomSheetFragment"
                )
            }

            is MoveCameraState.OnModesSuccess -> {
                // A full reload replaces the list and clears the selection. For example, if row 2
                // was selected before a refresh, selectedPosition becomes -1 and the button is
                // disabled until the user picks again.
                modeAdapter.updateListItem(state.modes)
                modeAdapter.selectedPosition = -1
                binding.button.setButtonEnabled(false)
            }

            is MoveCameraState.OnNotModeChange -> {
                // Reads the current selection when this state arrives. The selected item's
                // companyId becomes modeId, and places and serial come from the state.
                modeAdapter.getSelectedItem().also { selectedItem ->
                    presenter.dispatch(
                        MoveCameraAction.OnNavigationMoveCameraByPlace(
                            modeId = selectedItem.companyId,
                            places = state.places,
                            serial = state.serial
                        )
                    )
                }
            }

            else -> "${state}".d()
        }
    }

    override fun onActionButtonClick() {
    }


    companion object {
        /**
         * Request key shared by both bottom sheets and the single listener in onFragmentReady.
         * Changing it in one place alone would stop results reaching the listener.
         */
        private const val FRAGMENT_BOTTOM_SHEET = "FM_BOTTOM_SHEET"
    }
}
