/*
 * Shows a header and a list of cameras in one recycler, lets the user pick a camera, and passes
 * the choice on to the host screen. onFragmentReady builds the presenter through Dagger, sets up
 * the recycler and header, then sends the presenter the bundle it was opened with. The presenter
 * answers through renderState. A camera list resets the selection. A modes result is combined with
 * the selected camera's serial and handed to the host callback. The presenter must be assigned
 * before any other method uses it.
 */
package vn.belvelin.camera.ui.setting.moveCamera.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.listeners.ButtonClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import java.util.ArrayList
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentMoveCameraBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.CameraInfo
import vn.belvelin.camera.presentation.entities.ModeInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraAction
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraContract
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraState
import vn.belvelin.camera.ui.setting.moveCamera.adapter.MoveCameraPickCameraAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView

class MoveCameraPickCameraFragment : BaseFragmentV3<FragmentMoveCameraBinding>(),
    MoveCameraContract.View,
    SwipeRefreshLayout.OnRefreshListener, MyMultiSwipeRefreshView.MultipleRefreshListener,
    BottomSheetCallback {

    companion object{
        /**
         * Used as the id of the only header row.
         */
        const val defaultIndex: Int = 0
    }

    /**
     * Assigned only in onFragmentReady. Reading a lateinit before that assignment throws, and that
     * includes the read in onDestroy.
     */
    lateinit var presenter: MoveCameraContract.Presenter

    private val headerViewAdapter by lazy {
        HeaderViewAdapter()
    }

    /**
     * Created on first access. The lambda enables the confirm button, and the adapter decides when
     * to run it.
     */
    val cameraAdapter by lazy {
        MoveCameraPickCameraAdapter {
            binding.button?.setButtonEnabled(true)
        }
    }

    /**
     * Header rows come first, so recycler positions for cameras are shifted by the header count.
     * The camera adapter's own positions are not shifted.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(headerViewAdapter, cameraAdapter)
    }

    /**
     * Public and nullable. If nothing sets it, showModePicker is skipped without error.
     */
    var callback: MoveCameraContract.Callback? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_move_camera
    }

    override fun onFragmentReady(bundle: Bundle?) {
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .createMoveCameraPresenter()
            .run {
                presenter = this
            }

        binding.swipeRefresh.configureRecycler(concatAdapter, createLinearLayoutManagerForFragment())
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setMultipleRefreshListener(this)
        binding.swipeRefresh.showRecyclerView(true)
        // Turns off the pull gesture, so reloadCameras is the only visible way to refetch the
        // list.
        binding.swipeRefresh.isEnabled = false

        binding.button.setMyButtonListener(ButtonClickDispatcher(this, 6))


        headerViewAdapter.updateItems(
            listOf(
                HeaderObj(
                    defaultIndex,
                    getString(R.string.title_header_camera_camera),
                    0
                )
            )
        )

        // If arguments is absent or lacks the key, the presenter receives a null payload.
        presenter.dispatch(
            MoveCameraAction.OnSentDataFragmentAction(
                arguments?.getParcelable<MoveCameraInFragmentTf>("BUNDLE_MOVE_CAMERA")
            )
        )
    }

    fun reloadCameras() {
        // Clears any refresh indicator before requesting cameras again.
        binding.swipeRefresh?.stopRefreshing()
        presenter.dispatch(MoveCameraAction.GetCamerasWithLicense)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements the contract is stored. Otherwise the previous value is
        // kept.
        if (context is MoveCameraContract.Callback) {
            callback = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed after the base fragment finishes its own teardown.
        presenter.destroy()
    }


    override fun renderState(state: MoveCameraState) {
        when (state) {
            is MoveCameraState.OnLoading -> {
                // Here isShow chooses between resetting the screen and leaving it.
                if (state.isShow) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is MoveCameraState.OnError -> {
                handleApiResult(state.apiFilterResult)
            }

            is MoveCameraState.OnListCameraSuccess -> {
                cameraAdapter.updateListItem(state.cameras)
                // -1 marks no selection. The button stays disabled until the adapter's lambda
                // enables it again.
                cameraAdapter.selectedPosition = -1
                binding.button?.setButtonEnabled(false)
            }

            is MoveCameraState.OnModesSuccess -> {
                // If nothing is selected (position -1) and getItem returns null, an empty
                // CameraInfo is used, so the serial sent is that default object's.
                val cameraInfo = cameraAdapter.getItem(cameraAdapter.selectedPosition) ?: CameraInfo()
                callback?.showModePicker(
                    MoveCameraInFragmentTf.OnExpiredLicenseToProfiles(
                        state.modes.filterIsInstance<ModeInfo>(),
                        cameraInfo.serial,
                        state.currentCompanyId
                    )
                )
            }

            else -> {
                // Any other state has no effect, because the string is built and then discarded.
                state.toString()
            }
        }
    }

    /**
     * The listener and bottom-sheet callbacks from here down have empty bodies, so these events
     * cause nothing in this screen.
     */
    override fun onValueChanged(id: String, value: String) {
    }

    /**
     * Even if swipe refresh were enabled again, this handler would not reload cameras.
     */
    override fun onRefresh() {
    }

    override fun onConfirm() {
    }

    override fun onDataSaved(parentId: String, value: String) {
    }

    override fun onPositionChanged(position: Int) {
    }

    override fun onNameUpdated(id: String, name: String) {
    }

    override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>) {
    }

    override fun onListUpdated(position: Int, data: ArrayList<*>) {
    }

    override fun onPlaceSwitched(text: String) {
    }

    override fun onExpand() {
    }

    override fun onReset() {
    }

    override fun onItemSelected() {
    }

    override fun onLoadMore() {
    }

    override fun onInfoChanged(id: String, info: String) {
    }

    /**
     * Clicks on the confirm button are not handled here. They go through the ButtonClickDispatcher
     * set up in onFragmentReady.
     */
    override fun onActionButtonClick() {
    }

    override fun onSubmit() {
    }

    override fun onCollapse() {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onDismiss() {
    }

    override fun onClear() {
    }

    override fun onDelete() {
    }

    override fun onEdit() {
    }

    /**
     * Retry has an empty body, so an error state offers no retry from this fragment.
     */
    override fun onRetry() {

    }

    override fun onCancel() {
    }
}
