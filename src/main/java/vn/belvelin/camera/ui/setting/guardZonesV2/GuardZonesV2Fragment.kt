/*
 * Hosts the guard-zone editor: a live video or last-view image with a draggable scale view over a
 * grid of zone cells. The pre-draw listener builds the grid and the rectangle. Each rectangle
 * change from the scale view is turned into a sorted list of selected cell ids in
 * presenter.zoneItems. That list is compared with presenter.activeZones to drive the hasSelection,
 * hasChanges and canExit flags, the save button and the toolbar menu icon. Saving, clearing and
 * leaving go through the bottom sheet, the presenter and the host callback.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import ftel.cmr.camera.R

import java.util.Collections

import vn.belvelin.camera.data.modelV16.factory.user.toVideoLiveInfo
import vn.belvelin.camera.databinding.FragmentGuardZonesV2Binding
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.setting.guardZonesV2.adapter.GuardZoneV2Adapter
import vn.belvelin.camera.ui.setting.guardZonesV2.inf.GuardZoneV2Callback
import vn.belvelin.camera.ui.setting.guardZonesV2.inf.GuardZoneV2View
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.widgets.banner.MyBannerView
import vn.belvelin.camera.widgets.button.MyButtonApp
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar
import vn.belvelin.camera.widgets.toolbar.MyToolbar

class GuardZonesV2Fragment : BaseFragmentV2<GuardZoneV2Presenter, FragmentGuardZonesV2Binding>(),
    GuardZoneV2View, OnBackPressedHandler, MyBannerView.BannerListener, MyButtonApp.MyButtonListener,
    ScaleView.ScaleViewListener {
    lateinit var adapter: GuardZoneV2Adapter
    lateinit var videoView: Fun3VideoView
    lateinit var mediaPlayer: Fun3MediaPlayer
    @JvmField var banner: MyBannerView? = null
    @JvmField var callback: GuardZoneV2Callback? = null
    lateinit var toolbar: MyToolbar
    /**
     * Columns and rows are set by GuardZonesPreDrawListener and stay 0 until the preview has been
     * measured.
     */
    var columnCount = DEFAULT_VALUE
    var rowCount = DEFAULT_VALUE
    /**
     * Gates onBackPressed. While it is false and zones have loaded, back is intercepted to show
     * the confirmation sheet.
     */
    @JvmField var canExit = false
    @JvmField var hasSelection = false
    @JvmField var hasChanges = false

    /**
     * Used once the player has saved a last-view file: a saved path is loaded into the preview,
     * and a failure switches to the error state.
     */
    val fileLastViewListener = object : Fun3MediaPlayer.OnFun3MediaFileLastViewListener {
        override fun onSaved(path: String?) {
            presenter!!.loadImage(binding.imgPreview, path)
        }

        override fun onFailed() {
            showImageError()
        }
    }

    fun showSnackBar(message: String) {
        val snackBar: CustomSnackBar =
            CustomSnackBar.make(binding.rootLayout, 5000, false)
        snackBar.setMessage(message)
        snackBar.show()
        canExit = false
        val setZones = presenter!!.zoneItems
        Collections.sort(setZones)
        // Wrapping each list in a one-element array makes contentEquals compare the two lists with
        // List.equals, which is element by element and order-sensitive; that is why zoneItems is
        // sorted first.
        val changed = !arrayOf<Any>(presenter!!.activeZones).contentEquals(arrayOf<Any>(setZones))
        binding.btnSave.setButtonEnabled(changed)
        updateMenuIcon(hasChanges || hasSelection)
    }

    fun showImageError() {
        binding.videoContainer.visibility = View.VISIBLE
        binding.mediaController.visibility = View.VISIBLE
        // Stops the scale view from accepting drags while no image is shown.
        binding.scaleView.interactive = false
        binding.mediaController.showError(getString(R.string.txt_error_image_guard_zones))
    }

    /**
     * Does nothing without a selection. Otherwise it collapses the rectangle to zero and empties
     * zoneItems, so hasChanges becomes true only if activeZones is non-empty.
     */
    override fun onCancel() {
        if (!hasSelection) return
        hasSelection = false
        binding.scaleView.setBottomY(0)
        binding.scaleView.setLeftX(0)
        binding.scaleView.setTopY(0)
        binding.scaleView.setRightX(0)
        binding.scaleView.invalidate()

        presenter!!.zoneItems = ArrayList()

        Collections.sort(presenter!!.zoneItems)
        hasChanges = !arrayOf<Any>(presenter!!.activeZones).contentEquals(arrayOf<Any>(presenter!!.zoneItems))
        canExit = !hasChanges
        binding.btnSave.setButtonEnabled(hasChanges)
        updateMenuIcon(hasChanges || hasSelection)

        binding.btnSave.setButtonEnabled(hasChanges)
    }

    /**
     * Tints and enables or disables the toolbar item. It is a no-op until the menu has been
     * inflated into the toolbar.
     */
    fun updateMenuIcon(isEnabled: Boolean) {
        val menuItem = toolbar.menu.findItem(R.id.item_guard_zones)
        if (menuItem != null) {
            menuItem.icon!!.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    if (isEnabled) R.color.color_item_menu_active else R.color.color_item_menu_inactive
                )
            )
            menuItem.isEnabled = isEnabled
        }
    }

    /**
     * canExit is set before saving, so a back press during or after the save is not intercepted.
     */
    override fun onConfirm() {
        if (!hasChanges) return
        canExit = true
        binding.btnSave.setButtonEnabled(false)
        presenter!!.scheduleLoad()
    }

    override fun onButtonClick() {
        presenter!!.getRestApi()
    }

    /**
     * Returning true consumes the back press. The tag check keeps a second sheet from stacking if
     * one is already showing.
     */
    override fun onBackPressed(): Boolean {
        if (!canExit && presenter!!.zonesLoaded) {
            if (childFragmentManager.findFragmentByTag("BottomSheetFragment") == null) {
                val bottomSheet = BottomSheetFragment.newInstanceWithFlags(
                    1, "", "",
                    false, false, false
                )
                bottomSheet.callback = this
                bottomSheet.show(childFragmentManager, "BottomSheetFragment")
            }
            return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host context implements GuardZoneV2Callback, so later
        // callback!! calls fail for other hosts.
        if (context is GuardZoneV2Callback) callback = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView.release()
        banner = null
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Finish any drag in progress on the scale view
        val event = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 100,
            MotionEvent.ACTION_UP,
            0f,
            0f,
            0
        )
        binding.scaleView.onTouchEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireHost() is MenuHost) {
            (requireHost() as MenuHost).addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                    // Inflates into the fragment's own toolbar rather than the menu passed in. The
                    // find-item check stops repeated onCreateMenu calls from inflating twice.
                    if (toolbar.menu.findItem(R.id.item_guard_zones) == null) {
                        toolbar.menu.clear()
                        toolbar.inflateMenu(R.menu.menu_guard_zones)
                        toolbar.menu.findItem(R.id.item_guard_zones)
                            .setEnabled(hasChanges || hasSelection)
                    }
                }

                override fun onPrepareMenu(menu: Menu) {}
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.item_guard_zones) {
                        val changed = hasChanges
                        if (changed || hasSelection) {
                            val isSelection = hasSelection
                            if (childFragmentManager.findFragmentByTag("BottomSheetFragment") == null) {
                                // Sheet type 2 carries whether there are unsaved changes and
                                // whether there is a selection, captured at the moment of the
                                // click.
                                val bottomSheet = BottomSheetFragment.newInstanceWithFlags(
                                    2, "", "",
                                    false, changed, isSelection
                                )
                                bottomSheet.callback = this@GuardZonesV2Fragment
                                bottomSheet.show(childFragmentManager, "BottomSheetFragment")
                            }
                        }
                        return true
                    }
                    return false
                }

                override fun onMenuClosed(menu: Menu) {}
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }

        // The player objects must exist before playVideo below and before onDestroyView releases
        // videoView.
        videoView = Fun3VideoView(requireContext())
        mediaPlayer = Fun3MediaPlayer()
        binding.videoContainer.addView(videoView)

        toolbar = binding.root.findViewById<MyToolbar>(R.id.my_toolbar)!!
        binding.btnSave.setMyButtonListener(this)
        banner = binding.layoutBanner.findViewById(R.id.my_banner)
        banner!!.setBannerListener(this)
        banner!!.setTextDes(R.string.txt_des_dialog_guard_zones)
        banner!!.setTextBtnLeft(R.string.txt_dialog_dismiss)
        banner!!.setTextBtnRight(R.string.txt_dialog_turn_on)
        val firstPart =
            SpannableString(resources.getString(R.string.txt_setup_guard_zones_iq_notify_first))
        val secondPart =
            SpannableString(resources.getString(R.string.txt_setup_guard_zones_notify_second))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(v: View) {
                callback!!.onClose()
            }
        }
        secondPart.setSpan(clickableSpan, 0, secondPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        secondPart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.link)),
            0, secondPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // String.format keeps only the text of the first part. The clickable, link-coloured second
        // part is appended as a span, and LinkMovementMethod is what makes that span receive
        // clicks.
        binding.tvNotify.text = String.format("%s ", firstPart)
        binding.tvNotify.append(secondPart)
        binding.tvNotify.movementMethod = LinkMovementMethod.getInstance()

        val serial = presenter!!.serial
        val imgView = binding.imgPreview
        val camera = presenter!!.getCamera(serial)
        if (camera != null) {
            presenter!!.playVideo(this, mediaPlayer, videoView, camera.toVideoLiveInfo(false), fileLastViewListener, binding.mediaController)
        }
        presenter!!.getlastViewV2(imgView, serial)
        // Any result posted under this key on the parent fragment manager reloads the guard zones,
        // for as long as this fragment's lifecycle is active.
        parentFragmentManager.setFragmentResultListener("XYZZ", this) { _, _ ->
            presenter!!.loadGuardZones()
        }
    }

    /**
     * Rebuilds zoneItems from every draft cell whose origin lies inside the half-open rectangle.
     * With steps 40 and 41 and a rectangle (0, 0, 80, 82), cells at x 0 and 40 and y 0 and 41 are
     * selected, four ids in all.
     */
    override fun onRectChanged(left: Int, top: Int, right: Int, bottom: Int, scaleOffset: Int) {
        if (presenter!!.zoneItems.size != 0) presenter!!.zoneItems.clear()
        for (item in presenter!!.zoneDrafts) {
            val itemX = item.x
            val itemY = item.y
            // Cells are ordered row by row, nothing after this one can be inside the rectangle
            if (itemX >= right && itemY >= bottom - scaleOffset) break
            if (itemX >= left && itemX < right && itemY >= top && itemY < bottom)
                presenter!!.zoneItems.add(item.id)
        }
        hasSelection = presenter!!.zoneItems.size != 0
        Collections.sort(presenter!!.zoneItems)
        // The save button is enabled, and exit blocked, exactly when the new selection differs
        // from the saved zones.
        hasChanges = !arrayOf<Any>(presenter!!.activeZones).contentEquals(arrayOf<Any>(presenter!!.zoneItems))
        updateMenuIcon(hasSelection || hasChanges)
        canExit = !hasChanges
        binding.btnSave.setButtonEnabled(hasChanges)
    }

    override fun createPresenter() = GuardZoneV2Presenter(requireContext(), arguments).apply {
        view = this@GuardZonesV2Fragment
    }

    override fun onDismiss() {
        callback!!.onRetry()
    }

    /**
     * Clearing from the bottom sheet goes through the same presenter call as the save button.
     */
    override fun onClear() {
        onButtonClick()
    }

    override fun onLinkClick() {}
    override fun onRightClick() {
        callback!!.onResult(true)
    }

    override fun onLeftClick() {
        banner!!.setVisibility(View.GONE)
    }

    override val layoutId: Int
        get() = R.layout.fragment_guard_zones_v2

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
