/*
 * Shows the auto-detection settings as a header row plus a list of detection toggles, joined in a
 * ConcatAdapter inside a swipe-refresh recycler whose refresh gesture is turned off. onCreate
 * builds the Dagger component by hand and takes the adapters, the parent fragment manager and a
 * presenter from it, then loads the presenter's state from the fragment arguments. onViewCreated
 * must run after that, because it attaches the ConcatAdapter, sets edit mode and starts the
 * presenter. The presenter answers through the show* methods, which change the status flags of
 * adapter items by position and refresh only the rows that changed. Snackbars offer an upgrade or
 * support action, and going back posts a fragment result when detection is enabled.
 */
package vn.belvelin.camera.ui.setting.autoDetection

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import app.util.UiHelper
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse
import vn.belvelin.camera.databinding.FragmentMovementDetectBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ContextFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.ui.setting.InfoSetting
import vn.belvelin.camera.ui.setting.autoDetection.adapter.AutoDetectionAdapter
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

class AutoDetectionFragment :
	BaseFragmentV2<AutoDetectionPresenter?, FragmentMovementDetectBinding>(),
	AutoDetectionContract.View, AutoDetectionAdapter.Listener , OnBackPressedHandler{

	@JvmField
	var callback: AutoDetectionContract.Callback? = null

	@JvmField
	var headerAdapter: HeaderViewAdapter? = null
	@JvmField
	var detectionAdapter: AutoDetectionAdapter? = null
	@JvmField
	var concatAdapter: ConcatAdapter? = null
	@JvmField
	var fragmentManager: FragmentManager? = null
	@JvmField
	var snackBar: CustomSnackBar? = null
	@JvmField
	var detectionPresenter: AutoDetectionContract.Presenter? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The callback is set only when the host implements Callback; otherwise it stays null.
		if (context is AutoDetectionContract.Callback) {
			callback = context
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The component is read inside apply rather than injected into fields. The order matters
		// because both adapters must exist before the ConcatAdapter is built at the end.
		DaggerFragmentComponent.builder()
			.appComponent(AppController.getInstance().getAppComponent())
			.fragmentContextModule(FragmentContextModule(this))
			.mvpFragmentModule(MvpFragmentModule(this))
			.fragmentManagerModule(FragmentManagerModule(this))
			.headerViewModule(
				HeaderViewModule(
					arrayListOf(
						HeaderObj(R.string.header_camera_setting_auto_detection, 0, 0)
					)
				)
			)
			.adapterViewModule(AdapterViewModule(this))
			.build()
			.apply {
				headerAdapter = HeaderViewAdapter(headerViewModule.headers)
				detectionAdapter = AutoDetectionAdapter(
					FragmentContextModule_ContextFactory.context(fragmentContextModule),
					adapterViewModule.listener as AutoDetectionAdapter.Listener
				)
				fragmentManager = fragmentManagerModule.fragment.parentFragmentManager
				val family = appComponent.appServiceFamily
				detectionPresenter = AutoDetectionPresenter(
					FragmentContextModule_ContextFactory.context(fragmentContextModule),
					mvpFragmentModule.view as AutoDetectionContract.View,
					family,
					UiHelper.getEnterpriseService(
						family,
						appComponent
					)
				)
				// When arguments are present, a missing "SETTING INFO" parcelable throws at the
				// !!. A missing "PK_KEY" gives false, which is the getBoolean default.
				arguments?.apply {
					detectionPresenter!!.infoSetting = getParcelable<InfoSetting>("SETTING INFO")!!
					detectionPresenter!!.isDetectionEnabled = getBoolean("PK_KEY")
				}
				concatAdapter = ConcatAdapter(headerAdapter!!, detectionAdapter!!)
			}
	}

	override fun onDestroy() {
		super.onDestroy()
		headerAdapter = null
		detectionAdapter = null
		concatAdapter = null
		fragmentManager = null
		// The !! here assumes onCreate completed and set the presenter.
		detectionPresenter!!.destroy()
		detectionPresenter = null
	}

	override fun onStop() {
		super.onStop()
		// Clearing the reference on stop means the next request always builds a fresh snackbar.
		snackBar?.let {
			it.dismiss()
			snackBar = null
		}
	}

	/**
	 * Returns null because the presenter is built in onCreate and held in detectionPresenter
	 * instead.
	 */
	override fun createPresenter(): AutoDetectionPresenter? = null

	@get:LayoutRes
	override val layoutId: Int get() = R.layout.fragment_movement_detect

	override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.apply {
			swipeRefresh.configureRecycler(concatAdapter!!, createLinearLayoutManagerForFragment(this@AutoDetectionFragment))
			swipeRefresh.recyclerView.setHasFixedSize(true)
			swipeRefresh.isEnabled = false
		}
		// Edit mode is true only when isBasic, isIq and isFaceDetect are all true.
		detectionAdapter!!.editMode =
			detectionPresenter!!.infoSetting.run { isBasic && isIq && isFaceDetect }
		detectionPresenter!!.start()
	}

	override fun onEditRequested() {
		// Any visible snackbar is dismissed first, so only one is shown at a time.
		snackBar?.let {
			it.dismiss()
			snackBar = null
		}
		snackBar = CustomSnackBar.make(
			binding!!.snackBarContainer,
			7_000,
			false
		)
		snackBar?.apply {
			setMessage(getString(R.string.snackbar_movement_detect_title_upgrade))
			setAction(
				getString(R.string.text_btn_upgrade),
				AutoDetectionClickListener(this@AutoDetectionFragment, 1)
			)
		}
		snackBar?.show()
	}

	override fun onDetailRequested() {
		snackBar?.let {
			it.dismiss()
			snackBar = null
		}
		snackBar = CustomSnackBar.make(
			binding!!.snackBarContainer,
			7_000,
			false
		)
		snackBar?.apply {
			setMessage(getString(R.string.txt_alert_camera_setting_snackbar_movement_detect))
			setAction(
				getString(R.string.strings_auto_detection_support),
				AutoDetectionClickListener(this@AutoDetectionFragment, 0)
			)
		}
		snackBar?.show()
	}

	override fun onItemClick(position: Int, detectionItem: DetectionResponse.InfoAutoDetection) {
		detectionPresenter!!.applyDetection(position, detectionItem)
	}

	override fun showDetectionList(detectionList: ArrayList<*>) {
		// The cast is unchecked, so every element must be an InfoAutoDetection or the adapter
		// fails when it reads the item.
		detectionAdapter!!.updateItems(detectionList as List<DetectionResponse.InfoAutoDetection>)
	}

	override fun showPeopleDetectionOn() {
		// Only item 0 is switched on, and it is notified even if it was already on.
		val homeDetection = detectionAdapter!!.getItem(0)!!
		homeDetection.status = true
		detectionAdapter!!.notifyItemChanged(0)
	}

	override fun showPeopleDetectionOff() {
		// Clears every item that is on and notifies only those rows. For example, statuses [on,
		// off, on] refresh rows 0 and 2.
		for (i in 0 until detectionAdapter!!.itemCount) {
			val detection = detectionAdapter!!.getItem(i)!!
			if (detection.status) {
				detection.status = false
				detectionAdapter!!.notifyItemChanged(i)
			}
		}
	}

	override fun showVehicleDetectionOn() {
		// Item 0 is refreshed only if it changed, but item 1 is always refreshed. The adapter must
		// hold at least two items.
		val vehicleDetection = detectionAdapter!!.getItem(0)!!
		if (!vehicleDetection.status) {
			vehicleDetection.status = true
			detectionAdapter!!.notifyItemChanged(0)
		}
		val carDetection = detectionAdapter!!.getItem(1)!!
		carDetection.status = true
		detectionAdapter!!.notifyItemChanged(1)
	}

	override fun showVehicleDetectionOff() {
		// The first item is left untouched
		for (i in 1 until detectionAdapter!!.itemCount) {
			val detection = detectionAdapter!!.getItem(i)!!
			if (detection.status) {
				detection.status = false
				detectionAdapter!!.notifyItemChanged(i)
			}
		}
	}

	override fun showPetDetectionOn() {
		// Turns on every item that is off and notifies only the rows that changed.
		for (i in 0 until detectionAdapter!!.itemCount) {
			val detection = detectionAdapter!!.getItem(i)!!
			if (!detection.status) {
				detection.status = true
				detectionAdapter!!.notifyItemChanged(i)
			}
		}
	}

	override fun showPetDetectionOff() {
		// Touches index 2 only, so the adapter must hold at least three items.
		val petDetection = detectionAdapter!!.getItem(2)!!
		petDetection.status = false
		detectionAdapter!!.notifyItemChanged(2)
	}

	override fun onBackPressed(): Boolean {
		// Both branches return false, so the back press is never consumed here. The branches
		// differ only in whether an empty result is posted under TAGGGG to the parent fragment
		// manager.
		return if (detectionPresenter!!.isDetectionEnabled) {
			fragmentManager!!.setFragmentResult(TAGGGG, Bundle())
			false
		} else {
			false
		}
	}

	companion object {
		/**
		 * A listener in the parent fragment manager must register this same key to receive the
		 * back result.
		 */
		const val TAGGGG = "XYZZ"
	}

}
