/*
 * Runs the add-camera step where the user picks one of the listed places or types a new place
 * name, then hands navigation back to the host activity. In onCreate, Dagger fills the presenter
 * and four adapters, and the adapters are chained into one ConcatAdapter so that the header, place
 * list, footer labels and input share one RecyclerView. The presenter pushes data in through the
 * show and set methods. Clicks and text from the adapters and the button go back to presenter3.
 * Navigation goes out through the host's AddCameraContract.CallBack. Teardown is staged: view
 * references are dropped in onDestroyView, the callback in onDetach, and the adapters and
 * presenter in onDestroy.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import ftel.cmr.camera.R

import javax.inject.Inject

import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.FooterObjSme
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest
import vn.belvelin.camera.data.model.server.place.PlaceInfoResponse
import vn.belvelin.camera.databinding.FragmentChoosePlaceBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import vn.belvelin.camera.ui.addCamera.AddCameraContract
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal
import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMEChoosePlaceAdapter
import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMEInputPlaceAdapter
import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMELabelTextAddPlaceAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.button.MyButtonApp
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2
import vn.belvelin.camera.widgets.toolbar.MyToolbar

/**
 * Implements the listeners of three adapters and of the button itself, so every user event from
 * the list ends up in this class.
 */
class SMEChoosePlaceFragment :
    BaseFragmentV2<SMEChoosePlacePresenter?, FragmentChoosePlaceBinding>(),
    SMEChoosePlaceContract.View, SMEChoosePlaceAdapter.Listener, SMELabelTextAddPlaceAdapter.Listener, SMEInputPlaceAdapter.Listener,
    MyButtonApp.MyButtonListener {
    @JvmField
    @Inject
    var presenter3: SMEChoosePlaceContract.Presenter? = null

    @JvmField
    @Inject
    var headerAdapter: HeaderViewAdapter? = null

    @JvmField
    @Inject
    var choosePlaceAdapter: SMEChoosePlaceAdapter? = null


    @JvmField
    @Inject
    var labelTextAdapter: SMELabelTextAddPlaceAdapter? = null

    @JvmField
    @Inject
    var inputPlaceAdapter: SMEInputPlaceAdapter? = null

    /**
     * Built in onCreate from header, place list, label and input adapters, in that order, which is
     * the order their rows appear in the list.
     */
    private var concatAdapter: ConcatAdapter? = null

    @JvmField
    @Inject
    var fragmentManager: FragmentManager? = null
    /**
     * Set only when the host context implements AddCameraContract.CallBack; otherwise it stays
     * null and every callBack!! call throws.
     */
    private var callBack: AddCameraContract.CallBack? = null
    private var toolbar: MyToolbar? = null
    /**
     * Filled when the input adapter reports its view through onInputAttached and served as
     * anchorView; null before that and after onDestroyView.
     */
    private var inputLayout: View? = null
    /**
     * Written by setFooterVisible and applied to the search menu item in onPrepareOptionsMenu.
     */
    private var searchVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddCameraContract.CallBack) callBack = context
    }

    override val layoutId: Int
        get() = R.layout.fragment_choose_place

    override val anchorView: View?
        get() = inputLayout

    override fun createPresenter(): SMEChoosePlacePresenter? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the presenter, the adapters and the fragment manager
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(this))
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        val args = arguments
        if (args != null) {
            // May be null even when arguments exist, and is passed on unchanged; with no arguments
            // at all the presenter gets no request.
            val infoAddCamera: AddCameraInfoRequest? = args.getParcelable("INFO ADD CAMERA")
            presenter3!!.setCameraInfoRequest(infoAddCamera)
        }
        val adapters = arrayOf<RecyclerView.Adapter<*>>(headerAdapter!!, choosePlaceAdapter!!, labelTextAdapter!!, inputPlaceAdapter!!)
        concatAdapter = ConcatAdapter(*adapters)
        // Each result posted under this key to the injected FragmentManager makes the presenter
        // run start() again, delivered only while this fragment's lifecycle is at least started.
        fragmentManager!!.setFragmentResultListener("1500", this, FragmentResultListener { _, _ -> presenter3!!.start() })

        // Enable the fragment to contribute menu items
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = binding!!.root.findViewById(R.id.my_toolbar)
        binding!!.recyclerView.adapter = concatAdapter
        binding!!.recyclerView.setLayoutManager(createLinearLayoutManagerForFragment(this))
        binding!!.button.setMyButtonListener(this)
        // Runs after the adapter and layout manager are attached, so data the presenter pushes
        // lands in a bound list.
        presenter3!!.start()
    }

    /* Menu */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates into the toolbar rather than the passed menu, and only when the search item is
        // missing, so repeated calls add no duplicate items.
        if (toolbar!!.menu.findItem(R.id.item_search_place) == null) {
            toolbar!!.menu.clear()
            toolbar!!.inflateMenu(R.menu.menu_search_place)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = toolbar!!.menu.findItem(R.id.item_search_place)
        // item? skips the update while the toolbar menu has no search item yet.
        item?.isVisible = searchVisible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_search_place -> {
                // Reports onSaveSuccess to the host and consumes the event; any other item falls
                // through to the superclass.
                callBack!!.onSaveSuccess()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setFooterVisible(visible: Boolean) {
        searchVisible = visible
        // Invalidating the menu makes onPrepareOptionsMenu run again and apply the new flag;
        // activity!! throws if the fragment is detached.
        activity!!.invalidateOptionsMenu()
    }

    /* Menu End */
    override fun showHeaders(headers: ArrayList<Any?>) {
        headerAdapter!!.updateItems(headers)
    }

    override fun showFooterItems(footers: ArrayList<Any?>?) {
        // The cast target is non-null, so a null footers list throws here.
        labelTextAdapter!!.updateData(footers as List<FooterObjSme>)
    }

    override fun showLocalInput(data: ArrayList<Any?>) {
        inputPlaceAdapter!!.updateData(data as List<InputPlaceLocal>)
    }

    override fun showPlaces(selectedPosition: Int, places: ArrayList<Any?>?) {
        // The selection is set before updateData, so the adapter already holds it when it receives
        // the new list.
        choosePlaceAdapter!!.selectedPosition = selectedPosition
        choosePlaceAdapter!!.updateData(places as List<PlaceInfoResponse.PlaceInfo>)
    }

    override fun setPlaceSelected(selected: Boolean) {
        // The button stays enabled only while the presenter reports a selected place.
        binding!!.button.setButtonEnabled(selected)
    }

    override fun showPlaceChooser() {
        callBack!!.onAuthChanged(false)
    }

    override fun navigateToAddPlaceName() {
        callBack!!.onAddressChanged(null)
    }

    override fun onPlaceSelected(placeId: String, placeName: String) {
        // The presenter gets the place id first, then its name.
        presenter3!!.selectPlace(placeId)
        presenter3!!.setPlaceName(placeName)
    }

    override fun onAddPlaceClicked() {
        callBack!!.onNextStep()
    }

    override fun onButtonClick() {
        presenter3!!.onContinue()
    }

    override fun onInputAttached(input: MyInputLayoutV2) {
        inputLayout = input
    }

    override fun onTextChanged(text: String, hasText: Boolean) {
        // The button is enabled only while the typed name is non-empty, and each edit replaces the
        // presenter's place name.
        binding!!.button.setButtonEnabled(hasText)
        presenter3!!.setPlaceName(text)
    }

    override fun onLinkClick() {
    }

    override fun onDestroyView() {
        // View references are cleared before super so they do not outlive the destroyed view.
        inputLayout = null
        toolbar = null
        super.onDestroyView()
    }

    override fun onDetach() {
        callBack = null
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        headerAdapter = null
        choosePlaceAdapter = null
        inputPlaceAdapter = null
        // The label adapter's listener is cleared before the adapter reference is dropped.
        labelTextAdapter!!.listener = null
        labelTextAdapter = null
        concatAdapter = null
        // Once the presenter is destroyed and nulled, any later call through presenter3!! throws.
        presenter3!!.destroy()
        presenter3 = null
        fragmentManager = null
    }
}
