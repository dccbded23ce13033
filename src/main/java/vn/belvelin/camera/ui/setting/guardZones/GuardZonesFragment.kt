/*
 * Shows a camera preview image with a grid of zone cells over it, lets the user switch cells on or
 * off by tapping or dragging, and then saves or discards the selection. Each user event becomes a
 * GuardZonesAction sent through presenter.dispatch. The presenter answers through showState with a
 * GuardZoneState, which this class applies to the grid, toolbar menu, banner, bottom sheet and
 * video player. The presenter is created in onCreate, so no action can be sent before then. The
 * adapter's selected ids are the state read on menu, touch and back-press events.
 */
package vn.belvelin.camera.ui.setting.guardZones

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import app.ui.listeners.ButtonClickDispatcher
import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentGuardZonesBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ContextFactory
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher
import vn.belvelin.camera.ui.setting.guardZones.adapter.GuardZonesAdapter
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.widgets.banner.MyBannerView
import vn.belvelin.camera.widgets.recycler.DragRecyclerView
import vn.belvelin.camera.widgets.toolbar.MyToolbar

/**
 * Also implements OnBackPressedHandler, so the host can ask this fragment whether a back press
 * should be consumed.
 */
class GuardZonesFragment : BaseFragmentV3<FragmentGuardZonesBinding>(), GuardZonesContract.View,
    OnBackPressedHandler {

    companion object {
        private const val requestCode = 0

    }

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter : GuardZonesContract.Presenter
    /**
     * Set only when the attaching context implements Callback and cleared in onDetach, so every
     * use goes through ?. and does nothing otherwise.
     */
    var callback: GuardZonesContract.Callback? = null

    /**
     * One adapter instance for the fragment's lifetime; each success state sets it on the
     * RecyclerView again and replaces its items.
     */
    val guardZonesAdapter: GuardZonesAdapter by lazy {
        GuardZonesAdapter()
    }

    /**
     * Both branches need an attached fragment, since requireContext throws when there is no
     * context. The instance outlives a single view, which is why onFragmentReady detaches it from
     * any old parent.
     */
    private val mFun3VideoView by lazy { Fun3VideoView(context ?: requireContext()) }
    /**
     * Configured in the OnUpdateMediaPlayer state and released in the OnShowLastViewState state.
     */
    private val mediaPlayer by lazy { Fun3MediaPlayer() }


    /**
     * Of these callbacks only confirm, cancel, clear and dismiss do anything; the rest are empty.
     */
    private val onBottomSheetCallback =  object : BottomSheetCallback {
        override fun onSubmit() {
        }

        override fun onHide() {
        }

        override fun onShow() {
        }

        override fun onConfirm() {
            // Confirming the sheet asks the presenter to discard all pending zone changes.
            presenter.dispatch(GuardZonesAction.OnDiscardChangesAllAction)
        }

        override fun onCancel() {
            // Cancelling the sheet sends the delete-all action, not a plain close.
            presenter.dispatch(GuardZonesAction.OnDeleteAllAction)
        }

        override fun onClear() {
            // Reuses the save button's dispatcher, so clearing from the sheet goes through the
            // same path as pressing save. The field is read when this runs, so it being declared
            // further down is fine.
            onMyButtonListener.onButtonClick()
        }

        override fun onPlaceSwitched(data: String) {
        }

        override fun onEdit() {
        }

        override fun onExpand() {
        }

        override fun onCollapse() {
        }

        override fun onDelete() {
        }

        override fun onDismiss() {
            // Any dismissal of the sheet is reported to the host as a retry.
            callback?.onRetry()
        }

        override fun onRetry() {
        }

        override fun onValueChanged(fromKey: String, toKey: String) {
        }

        override fun onPositionChanged(position: Int) {
        }

        override fun onRefresh() {
        }

        override fun onItemSelected() {
        }

        override fun onDataSaved(updateKey: String, data: String) {
        }

        override fun onInfoChanged(fromKey: String, toKey: String) {
        }

        override fun onLoadMore() {
        }

        override fun onListUpdated(updateKey: Int, data: ArrayList<*>) {
        }

        override fun onNameUpdated(fromKey: String, toKey: String) {
        }

        override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>?) {
        }

        override fun onReset() {
        }
    }

    private val onBannerListener = object : MyBannerView.BannerListener {

        override fun onLeftClick() {
            // Hides the banner directly without telling the presenter; a later OnUpdateBannerState
            // can make it visible again.
            binding.layoutBanner?.findViewById<MyBannerView>(R.id.my_banner)?.setVisibility(View.GONE)
        }

        override fun onRightClick() {
            // The right banner button reports a positive result to the host.
            callback?.onResult(true)
        }
    }

    /**
     * Shared by the save button and the bottom sheet's clear action.
     */
    private val onMyButtonListener = ButtonClickDispatcher(this, 5)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is taken only from a context that implements the contract; otherwise it
        // stays null.
        if(context is GuardZonesContract.Callback) callback =  context
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_guard_zones
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = AppController.getInstance().appComponent
        val fragmentContextModule = FragmentContextModule(this)
        val mvpFragmentModule = MvpFragmentModule((this))
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentContextModule(fragmentContextModule)
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(mvpFragmentModule)
            .build()
        val appServiceFamily = appComponent.provideAppServiceFamily()
        // The presenter is built here from the module's context, view and disposable provider,
        // with a repository that wraps the enterprise service and the app service family.
        presenter = GuardZonesPresenter(
            FragmentContextModule_ContextFactory.context(fragmentContextModule),
            mvpFragmentModule.view as GuardZonesContract.View,
            GuardZonesRepository(
                UiHelper.getEnterpriseService(appServiceFamily, appComponent),
                appServiceFamily
            ),
            FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule)
        )
        // Sends the fragment arguments, which may be null, before any other action, so the
        // presenter has its extras when later actions arrive.
        presenter.dispatch(GuardZonesAction.OnExtra(arguments))
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The provider is tied to viewLifecycleOwner at RESUMED. It is added only while the view
        // is resumed and removed when the view drops below that state.
        if(requireHost() is MenuHost){
            (requireHost() as MenuHost).addMenuProvider( object : MenuProvider{
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // No menu is inflated here. The presenter answers with
                    // OnCreateOptionsMenuState, and that state inflates the menu into the
                    // fragment's own toolbar.
                    presenter.dispatch(GuardZonesAction.OnCreateOptionsMenuAction(guardZonesAdapter.getSelectedIds()))
                }

                override fun onPrepareMenu(menu: Menu) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returns true to consume only the guard-zones item and false for any other
                    // item, so other handlers still receive those.
                    if(menuItem.itemId == R.id.item_guard_zones){
                        presenter.dispatch(GuardZonesAction.OnClickMenuOptionAction(guardZonesAdapter.getSelectedIds()))
                        return true
                    }
                    return  false
                }

                override fun onMenuClosed(menu: Menu) {
                }

            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
        binding.layoutBanner?.findViewById<MyBannerView>(R.id.my_banner)?.let {
            it.setBannerListener(onBannerListener)
            it.setTextDes(R.string.txt_des_dialog_guard_zones)
            it.setTextBtnLeft(R.string.txt_dialog_dismiss)
            it.setTextBtnRight(R.string.txt_dialog_turn_on)
        }
        binding.btnSave?.setMyButtonListener(onMyButtonListener)

        // The notice is built in two parts: the plain first string plus a space, then the second
        // string, which is fully clickable and link-coloured.
        val notice = resources.getString(R.string.txt_setup_guard_zones_notify_first)
        val text1 = SpannableString(notice)
        val text2 = resources.getString(R.string.txt_setup_guard_zones_notify_second)
        val text3 = SpannableString(text2)
        text3.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback?.onClose()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline; the colour comes from the ForegroundColorSpan
                // added below.
                ds.isUnderlineText = false
            }
        }, 0, text3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text3.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.link
                )
            ), 0, text3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvNotify?.let {
            it.text = String.format("%s ", text1)
            it.append(text3)
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the
            // text is only drawn.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.imgPreview?.let {
            val observer = it.viewTreeObserver
            if (observer != null) {
                // The grid fetch waits for the first pre-draw so that the preview image has been
                // measured.
                observer.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.imgPreview?.let {
                            val observerTree = it.viewTreeObserver
                            if (observerTree != null) {
                                // Removing the listener on the first call means the fetch is sent
                                // only once per view. Returning true still lets that frame draw.
                                observerTree.removeOnPreDrawListener(this)
                            }
                            // Height comes before width. For example, a 360 px wide, 640 px tall
                            // preview sends FetchGuardZonesAction(640, 360).
                            presenter.dispatch(GuardZonesAction.FetchGuardZonesAction(it.measuredHeight, it.measuredWidth))

                        }
                        return true
                    }
                })
            }
        }
        // Results posted under this key in the parent fragment manager go to a ListenerDispatcher
        // bound to this fragment. They are delivered only while this fragment is at least STARTED.
        parentFragmentManager.setFragmentResultListener("XYZZ", this,  ListenerDispatcher(this, 2))
        presenter.dispatch(GuardZonesAction.FetchLastViewAction(binding.imgPreview))
        (mFun3VideoView.parent as? ViewGroup)?.removeView(mFun3VideoView)
        binding.videoContainer.addView(mFun3VideoView)
    }

    /**
     * Tints the guard-zones icon and enables or disables that item together. It does nothing when
     * the toolbar, menu or item is not there, such as before OnCreateOptionsMenuState has inflated
     * it.
     */
    private fun setGuardZonesMenuActive(isActive: Boolean){
        binding.root?.findViewById<MyToolbar>(R.id.my_toolbar)?.let {
            it.menu?.let {menu ->
                menu.findItem(R.id.item_guard_zones)?.let { menuItem ->

                    menuItem.icon?.setTint(ContextCompat.getColor(
                        requireContext(),
                        if (isActive) R.color.color_item_menu_active else R.color.color_item_menu_inactive
                    ))
                    menuItem.setEnabled(isActive)
                }
            }
        }
    }

    /**
     * Shows the video container and the media controller so the error view is visible over the
     * preview.
     */
    private fun showErrorView() {
        binding.videoContainer?.visibility = View.VISIBLE
        binding.mediaController?.visibility = View.VISIBLE
        binding.mediaController?.let{
            getString(R.string.txt_error_image_guard_zones)
        }
    }

    /**
     * One branch per state, checked in order; a state that matches no branch is ignored.
     */
    override fun showState(state: GuardZoneState) {
        if (state is GuardZoneState.OnLoading) {
            resetActivity()
        } else if (state is GuardZoneState.OnHideLoading) {
            goBack()
        } else if(state is GuardZoneState.OnCreateOptionsMenuState){
            binding.root.findViewById<MyToolbar>(R.id.my_toolbar)?.let {
                // Inflates only when the item is missing, so repeated menu states don't add
                // duplicate items; clear removes whatever was there first.
                if(it.menu?.findItem(R.id.item_guard_zones) == null){
                    it.menu?.clear()
                    it.inflateMenu(R.menu.menu_guard_zones)
                }
            }
            setGuardZonesMenuActive(state.isEnableGuardZone)
        } else if (state is GuardZoneState.OnShowLastViewState) {
            // Switching to the last-view image hides the video area and releases both the video
            // view and the player, after detaching the controller from the player.
            binding.videoContainer?.visibility = View.GONE
            binding.mediaController?.visibility = View.GONE
            mFun3VideoView.release()
            binding.mediaController?.mediaControllerListener = null
            mediaPlayer.release()
            binding.rvGuardZones?.let{
                // Removing the touch listener before adding it keeps a single registration when
                // this state arrives more than once.
                it.removeOnItemTouchListener(onItemTouchMultiDragListener)
                it.addOnItemTouchListener(onItemTouchMultiDragListener)
            }
        }
        else if (state is GuardZoneState.OnShowGuardZonesRetryState) {
            showErrorView()
        }
        else if(state is GuardZoneState.OnUpdateBannerState){
            binding.layoutBanner.findViewById<MyBannerView>(R.id.my_banner)?.setVisibility(state.visible)

        }
        else if (state is GuardZoneState.OnGuardZonesFailedState) {
            showMessage(message = state.message)
        }
        else if (state is GuardZoneState.OnGuardZonesSuccessState) {
            binding.rvGuardZones?.let{
                it.isEnabled = false
                // A new grid layout is set on each success. For example, spanCount 4 with 16 cells
                // lays out a 4×4 grid.
                it.layoutManager = GridLayoutManager(context, state.spanCount)
                it.adapter = guardZonesAdapter
            }

            guardZonesAdapter.updateListItem(state.guardZones)
            setGuardZonesMenuActive(state.isGuard)
            // The save button, menu state and grid contents all come from the same success state,
            // so they stay consistent.
            binding.btnSave?.setButtonEnabled(state.isEnableButton)
        }
        else if (state is GuardZoneState.OnGuardZoneUpdateSuccessState) {
            callback?.onMessage(state.message)
        }
        else if(state is GuardZoneState.OnError){
            handleApiResult(state.apiFilterResult)
        }
        else if(state is GuardZoneState.OnMenuOptionState){
            val isChangeGuardZone = state.isChangeGuardZone
            val isDeleteAll = state.isDeleteAll
            // The tag check allows only one bottom sheet at a time.
            if (childFragmentManager.findFragmentByTag("BottomSheetFragment") == null) {
             BottomSheetFragment.newInstanceWithFlags(
                    2,
                    "",
                    "",
                    false,
                    isChangeGuardZone,
                    isDeleteAll,
                ).apply {
                     callback = onBottomSheetCallback
                }.also{
                    it.show(childFragmentManager, "BottomSheetFragment")
                }
            }
        }
        else if (state is GuardZoneState.OnUpdateTouchGuardZoneState) {
            binding.btnSave?.setButtonEnabled(state.isEnableButton)
            setGuardZonesMenuActive(state.isEnableGuardZone)
        }
        else if (state is GuardZoneState.OnUpdateMediaPlayer) {
            mediaPlayer.playState = 12
            mediaPlayer.playType = 10
            // The controller, video view and player are linked both ways so playback events can
            // reach the controller and the surface.
            mediaPlayer.controllerListener = binding.mediaController
            mediaPlayer.surfaceView = mFun3VideoView
            mediaPlayer.playSpeed = 0
            mediaPlayer.liveInfo = state.info
            // After playback, the last-view listener routes a saved frame or a failure back into
            // this fragment.
            mediaPlayer.mediaFileLastViewListener = onFun3MediaFileLastViewListener
            binding.mediaController?.mediaPlayer = mediaPlayer
            mFun3VideoView.controller = binding.mediaController
            mFun3VideoView.mediaPlayer = mediaPlayer
        }
    }

    override fun onBackPressed(): Boolean {
        // The presenter decides from the current selection whether there are unsaved changes.
        val isChanges = presenter.hasActiveZones(guardZonesAdapter.getSelectedIds())
        // The sheet is shown only if one is not already open.
        if(isChanges && childFragmentManager.findFragmentByTag("BottomSheetFragment") == null){
            BottomSheetFragment.newInstanceWithFlags(
                1,
                "",
                "",
                false,
                false,
                false,
            ).apply {
                callback = onBottomSheetCallback
            }.also{
                it.show(childFragmentManager, "BottomSheetFragment")
            }
        }
        // Returns true whenever there are changes, even if a sheet was already showing, so the
        // back press is consumed until the user resolves it through the sheet.
        return isChanges
    }

    // The first touched cell is toggled; cells dragged over afterwards take its new state.
    private val onItemTouchMultiDragListener =
        object : DragRecyclerView.OnItemTouchMultiDragListener() {
            // Starts at 0, so the first touch passes unless the device booted less than 500 ms
            // ago.
            private var lastClickTime: Long = 0
            // The value that cells dragged over take on, fixed by the first touch of the gesture.
            private var dragValue: Boolean = false
            override fun onDragStart(position: Int) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Ignore touches repeated within 500 ms
                if (elapsedRealtime - lastClickTime <= 500){
                    return
                }
                lastClickTime = elapsedRealtime
                // Positions beyond the adapter's items are skipped.
                if (position < guardZonesAdapter.itemCount) {
                    var isActive = false
                    guardZonesAdapter.getItem(position)?.also {data ->
                        val isNormal = data is GuardZones.Normal
                        // Only Normal cells toggle. For example, an inactive Normal cell becomes
                        // active, so dragValue is true and the drag then switches cells on. Any
                        // other cell type leaves dragValue false.
                        if(data is GuardZones.Normal) data.active = !data.active
                        guardZonesAdapter.notifyItemChanged(position, data)
                        isActive = if(isNormal) (data as GuardZones.Normal).active else false
                    }
                    dragValue = isActive
                    // The presenter is sent the full selection after each change so it can update
                    // the save button and menu.
                    presenter.dispatch(GuardZonesAction.OnTouchGridAction(guardZonesAdapter.getSelectedIds()))

                }

            }

            // Moves are not rate-limited; each cell entered is set to dragValue and sends another
            // touch action.
            override fun onDragMove(position: Int) {
                if (position < guardZonesAdapter.itemCount) {
                    guardZonesAdapter.getItem(position).also { data ->
                        if(data is GuardZones.Normal) data.active = dragValue
                        guardZonesAdapter.notifyItemChanged(position, data)
                    }

                    presenter.dispatch(GuardZonesAction.OnTouchGridAction(guardZonesAdapter.getSelectedIds()))
                }
            }

        }


    private val onFun3MediaFileLastViewListener =
        object : Fun3MediaPlayer.OnFun3MediaFileLastViewListener {
            override fun onFailed() {
                // A failed last-view capture falls back to the error view.
                showErrorView()
            }

            override fun onSaved(path: String?) {
                // A null path is sent as an empty string together with the preview image view.
                presenter.dispatch(GuardZonesAction.OnSaveMediaFileSuccess(binding.imgPreview, path.orEmpty()))
            }
        }

    override fun onDetach() {
        // Cleared before super so the host is not called back after detaching.
        callback = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the video view with each destroyed view; the lazy instance itself is kept and
        // added to the next view's container.
        mFun3VideoView.release()
    }
}
