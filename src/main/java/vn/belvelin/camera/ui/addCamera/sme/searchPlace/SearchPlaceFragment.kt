/*
 * Builds its own presenter and adapter in onCreate from a Dagger fragment component and hands the
 * shared request from its arguments to the presenter. onViewCreated then wires the list, the input
 * field and the first load. Typed text filters the adapter's places. A click sends the place id to
 * the presenter, which answers through showPlaceChooser, and the host activity is then told
 * through onAuthChanged(false). Without arguments, or without the key, the request stays null.
 * References to the host, adapter and presenter are dropped on detach and destroy.
 */
package vn.belvelin.camera.ui.addCamera.sme.searchPlace

import android.content.Context
import android.os.Bundle
import android.view.View

import ftel.cmr.camera.R

import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest
import vn.belvelin.camera.databinding.FragmentSearchPlaceBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import vn.belvelin.camera.ui.addCamera.AddCameraContract
import vn.belvelin.camera.ui.addCamera.sme.searchPlace.adapter.SearchPlaceAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView

/**
 * Screen for finding one of the user's business places by name while adding a camera, opened from
 * the search item of the place chooser. Choosing a result selects that place on the shared request
 * and moves on the same way the chooser's continue button does.
 */
class SearchPlaceFragment :
    BaseFragmentV2<SearchPlacePresenter?, FragmentSearchPlaceBinding>(),
    SearchPlaceContract.View, SearchPlaceAdapter.Listener,
    MyInputLayoutV2.InputLayoutListener, MyMultiSwipeRefreshView.MultipleRefreshListener {

    /**
     * Kept apart from the base class's presenter, which createPresenter leaves null. It is typed
     * as the contract, so only the contract's calls are used here.
     */
    @JvmField
    var searchPresenter: SearchPlaceContract.Presenter? = null

    @JvmField
    var searchPlaceAdapter: SearchPlaceAdapter? = null

    /**
     * Set only when the host activity implements AddCameraContract.CallBack. showPlaceChooser
     * dereferences it with !!, so the host must implement that interface.
     */
    private var callBack: AddCameraContract.CallBack? = null

    override val layoutId: Int
        get() = R.layout.fragment_search_place

    override val anchorView: View?
        get() = binding?.inputLayout

    /**
     * The presenter is built in onCreate instead.
     */
    override fun createPresenter(): SearchPlacePresenter? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddCameraContract.CallBack) callBack = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentComponent = DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        // Built from the component's context and enterprise service, with this screen as view and
        // adapter listener.
        searchPresenter = SearchPlacePresenter(fragmentComponent.context(), this, fragmentComponent.appServiceEnterprise())
        searchPlaceAdapter = SearchPlaceAdapter(fragmentComponent.context(), this)
        // The host passes the shared add camera request under "ABC".
        arguments?.let { args ->
            searchPresenter!!.setCameraInfoRequest(args.getParcelable<AddCameraInfoRequest>("ABC"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.placeMultipleSwipeRefresh.configureRecycler(searchPlaceAdapter, createLinearLayoutManagerForFragment(this))
        binding!!.placeMultipleSwipeRefresh.setMultipleRefreshListener(this)
        binding!!.inputLayout.setInputLayoutListener(this)
        binding!!.inputLayout.requestFocusAndShowKeyboard()
        // The first load starts only after the recycler and the listeners are in place, so
        // showPlaces always has an adapter to fill.
        searchPresenter!!.start()
    }

    /**
     * Stopping the refresh here also ends the spinner after a failed load, because the presenter
     * sends an empty list in that case. The current text is reapplied, so a query typed before the
     * data arrived still takes effect.
     */
    override fun showPlaces(places: ArrayList<Any?>?) {
        binding?.placeMultipleSwipeRefresh?.stopRefreshing()
        searchPlaceAdapter!!.sourcePlaces = places
        // Runs the query typed so far against the new list.
        searchPlaceAdapter!!.filter.filter(binding?.inputLayout?.text)
    }

    override fun showPlaceChooser() {
        callBack!!.onAuthChanged(false)
    }

    override fun onPlaceClicked(placeId: String) {
        searchPresenter!!.selectPlace(placeId)
    }

    override fun onFilterResult(hasResults: Boolean) {
        binding!!.placeMultipleSwipeRefresh.showRecyclerView(hasResults)
    }

    override fun onInputTextChanged(inputLayout: MyInputLayoutV2) {
        searchPlaceAdapter!!.filter.filter(inputLayout.text)
    }

    /**
     * Reloads the whole list from the server; the typed text is reapplied when the new list
     * arrives.
     */
    override fun onActionButtonClick() {
        searchPresenter!!.start()
    }

    /**
     * The remaining input callbacks are not used by this screen.
     */
    override fun onInputKeyboardShown() {
    }

    override fun onKeyboardHidden(view: View) {
    }

    override fun onFocusGained(view: MyInputLayoutV2) {
    }

    override fun onDoneAction() {
    }

    override fun onImeNext(view: MyInputLayoutV2) {
    }

    override fun onPrefixClick() {
    }

    override fun onClearText() {
    }

    override fun onDetach() {
        callBack = null
        super.onDetach()
    }

    /**
     * The adapter's listener is cleared so the adapter no longer holds this fragment. The
     * presenter's destroy drops its view and request before the reference itself is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchPlaceAdapter!!.listener = null
        searchPlaceAdapter = null
        searchPresenter!!.destroy()
        searchPresenter = null
    }
}
