/*
 * Shows the places a camera can be assigned to and lets the user pick one from the list or type a
 * new one, in a single RecyclerView built from four adapters joined end to end. Dagger fills the
 * presenter, adapters and fragment manager in onCreate, before anything else touches them. Adapter
 * listener callbacks pass the user's choices to presenter4, which answers through the show
 * methods; those methods feed the adapters and set the button's enabled state. Validation outcomes
 * go to the host activity through callBack. onDestroy nulls the injected fields, so any later call
 * throws on the !! dereferences.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest
import vn.belvelin.camera.data.model.server.PlaceCameraResponse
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
import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLInputPlaceAdapter
import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLInputPlaceEmptyAdapter
import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLPlaceAdapter
import vn.belvelin.camera.widgets.button.MyButtonApp
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

class FMLChoosePlaceFragment : BaseFragmentV2<FMLChoosePlacePresenter?, FragmentChoosePlaceBinding>(),
    FMLChoosePlaceContract.View,
    FMLPlaceAdapter.Listener,
    FMLInputPlaceAdapter.Listener,
    FMLInputPlaceEmptyAdapter.Listener,
    MyButtonApp.MyButtonListener {

    var inputLayout: View? = null

    /**
     * The base class gets no presenter from here; all presenter work goes through the injected
     * presenter4.
     */
    override fun createPresenter(): FMLChoosePlacePresenter? = null

    @Inject
    @JvmField
    var presenter4: FMLChoosePlaceContract.Presenter? = null

    @Inject
    @JvmField
    var headerAdapter: HeaderViewAdapter? = null

    @Inject
    @JvmField
    var placeAdapter: FMLPlaceAdapter? = null

    @Inject
    @JvmField
    var inputPlaceAdapter: FMLInputPlaceAdapter? = null

    @Inject
    @JvmField
    var inputPlaceEmptyAdapter: FMLInputPlaceEmptyAdapter? = null

    var concatAdapter: ConcatAdapter? = null

    @Inject
    @JvmField
    var placeFragmentManager: FragmentManager? = null

    var callBack: AddCameraContract.CallBack? = null

    override val layoutId: Int get() = R.layout.fragment_choose_place

    /**
     * Null until onInputBound supplies the input row, and null again after onDestroyView.
     */
    override val anchorView: View? get() = inputLayout

    override fun onInputBound(input: MyInputLayoutV2) {
        inputLayout = input
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? AddCameraContract.CallBack)?.let {
            callBack = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every @Inject field is filled here, and the steps below dereference them with !!, so
        // injection has to come first.
        DaggerFragmentComponent
            .builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(this))
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        // Without arguments setRequest is never called, and the presenter keeps whatever request
        // it already had.
        arguments?.let { args ->
            presenter4!!.setRequest(args.getParcelable<AddCameraInfoRequest>("INFO ADD CAMERA"))
        }
        // The argument order sets the row order: header rows, then listed places, then the
        // typed-place row, then the empty-state input.
        concatAdapter = ConcatAdapter(headerAdapter!!, placeAdapter!!, inputPlaceAdapter!!, inputPlaceEmptyAdapter!!)
        // Reload the places whenever a result is delivered under this key
        placeFragmentManager!!.setFragmentResultListener("1501", this) { _,_ ->
            presenter4!!.start()
        }
        setHasOptionsMenu(true)
    }

    /**
     * Adapters and presenter are destroyed before their references are cleared, so each destroy
     * call still has a live object.
     */
    override fun onDestroy() {
        super.onDestroy()
        headerAdapter = null
        placeAdapter!!.destroy()
        placeAdapter = null
        inputPlaceAdapter!!.destroy()
        inputPlaceAdapter = null
        concatAdapter = null
        presenter4!!.destroy()
        presenter4 = null
        placeFragmentManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on concatAdapter having been built in onCreate; a null adapter here would leave
        // the list empty.
        binding!!.recyclerView.adapter = concatAdapter
        binding!!.recyclerView.layoutManager = createLinearLayoutManagerForFragment(this)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.button.setMyButtonListener(this)
        // The button is enabled exactly when isPlaceEmpty() returns true, and showUpdatePlaces and
        // onPlaceSelected apply the same rule again.
        binding!!.button.setButtonEnabled(presenter4!!.isPlaceEmpty())
        // Results from start arrive later through showHeader, showUpdatePlaces, showNewPlaces and
        // showInputPlace.
        presenter4!!.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inputLayout = null
    }

    override fun onDetach() {
        super.onDetach()
        callBack = null
    }

    override fun onButtonClick() {
        presenter4!!.validateInput()
    }

    override fun onLinkClick() {
    }

    override fun showHeader(list: ArrayList<*>) {
        headerAdapter!!.updateItems(list)
    }

    override fun showPlaceNameError() {
        callBack!!.onValidationFailed()
    }

    override fun showUpdatePlaces(list: ArrayList<*>) {
        // The cast is unchecked, so the presenter must send PlaceCameraResponse elements here.
        placeAdapter!!.submitList(list as ArrayList<PlaceCameraResponse>)
        binding!!.button.setButtonEnabled(presenter4!!.isPlaceEmpty())
    }

    override fun showNewPlaces(list: ArrayList<*>) {
        inputPlaceAdapter!!.submitList(list as ArrayList<InputPlaceLocal>)
    }

    override fun showNameRequired() {
        callBack!!.onStreamEnabledChanged(false)
    }

    override fun showInputPlace(list: ArrayList<*>) {
        inputPlaceEmptyAdapter!!.submitList(list as ArrayList<InputPlaceLocal>)
    }

    override fun onAddPlaceRequested() {
        // Clears both name and info in the presenter and keeps the button disabled until text is
        // typed.
        presenter4!!.setPlaceInfo(null, null)
        binding!!.button.setButtonEnabled(false)
    }

    override fun onPlaceSelected(
        placeName: String?,
        placeInfo: String?
    ) {
        presenter4!!.setPlaceInfo(placeName, placeInfo)
        binding!!.button.setButtonEnabled(presenter4!!.isPlaceEmpty())
        // Picking a listed place wipes text typed into the first input row, so only one source of
        // place is active. For example, if "Office" was typed, inputText becomes "" and row 0 is
        // rebound.
        if (inputPlaceAdapter!!.itemCount != 0) {
            inputPlaceAdapter!!.getItem(0).let { item ->
                if(
                    StringUtils.isNotEmpty((item as InputPlaceLocal).inputText)
                ){
                    item.inputText = ""
                    inputPlaceAdapter!!.notifyItemChanged(0)
                }
            }
        }
    }

    override fun onTextChanged(
        text: String?,
        isEnterTextRequired: Boolean
    ) {
        // Typing unlocks list selection, sends the text as place info with a null name, and lets
        // the isEnterTextRequired flag decide the button state.
        placeAdapter!!.selectionLocked = false
        presenter4!!.setPlaceInfo(null, text)
        binding!!.button.setButtonEnabled(isEnterTextRequired)
        val adapter = placeAdapter!!
        // Any highlighted place is unmarked. For example, with selectedPosition 2, item 2 gets
        // isDefault false, is redrawn, and the position resets to NO_POSITION.
        if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
            (adapter.getItem(adapter.selectedPosition) as PlaceCameraResponse).isDefault =
                false
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = RecyclerView.NO_POSITION
        }
    }

    override fun onInputTapped() {
        // Tapping the input locks list selection and clears the presenter's place name.
        placeAdapter!!.selectionLocked = true
        presenter4!!.clearPlaceName()
        val adapter = placeAdapter!!
        // Drops any list highlight the same way onTextChanged does, so the list and the input are
        // never both selected.
        if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
            (adapter.getItem(adapter.selectedPosition) as PlaceCameraResponse).isDefault =
                false
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = RecyclerView.NO_POSITION
        }
        binding!!.button.setButtonEnabled(false)
    }
}
