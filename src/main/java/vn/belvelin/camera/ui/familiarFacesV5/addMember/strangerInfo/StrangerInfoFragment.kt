/*
 * Shows a stranger's captured face and lets the user either start a new profile or add the face to
 * an existing one. After injection the fragment wires its two buttons to presenter actions, then
 * reads the stranger parcel from its arguments and dispatches it. Presenter states come back
 * through showState. Navigation is delegated to the host activity, which becomes the callback in
 * onAttach.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentFamiliarFaceStrangerInfoBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.utils.permission.isTiramisuOrAbove
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class StrangerInfoFragment :
    BaseFragmentV3<FragmentFamiliarFaceStrangerInfoBinding>(),
    StrangerInfoContract.View {

    override fun getLayoutRes(): Int = R.layout.fragment_familiar_face_stranger_info

    @Inject
    lateinit var presenter: StrangerInfoContract.Presenter

    /**
     * Set only when the host context implements the callback; otherwise reading it on a button
     * click throws UninitializedPropertyAccessException.
     */
    lateinit var _callback: StrangerInfoContract.Callback

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Injection must run before the listeners or the dispatch below touch the presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        // The secondary button starts the new-profile check, and the primary button starts the
        // add-to-existing-profile check.
        binding.secondaryButton.buttonProgressBarListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(viewBtn: ButtonProgressBarView) {
                presenter.dispatch(StrangerInfoContract.Action.OnNavigationProfileInformation(_callback))
            }
        }
        binding.primaryButton.buttonProgressBarListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(viewBtn: ButtonProgressBarView) {
                presenter.dispatch(StrangerInfoContract.Action.OnNavigationAddExistingProfile(_callback))
            }
        }

        // Android 13 and later use the typed getParcelable overload and older versions the untyped
        // one, both under the same key.
        val parcelable: Parcelable? = if (isTiramisuOrAbove()) {
            arguments?.getParcelable("BUNDLE ANY", FamiliarFaceParcelable::class.java)
        } else {
            arguments?.getParcelable("BUNDLE ANY")
        }
        // A missing parcel passes as null, while a parcel of another class would throw here; the
        // presenter ignores anything but OnStrangerInfo.
        presenter.dispatch(StrangerInfoContract.Action.OnExtra(parcelable as FamiliarFaceParcelable?))
    }

    override fun showState(state: StrangerInfoContract.State) {
        when (state) {
            is StrangerInfoContract.State.OnLoading -> {
                if (state.loading) resetActivity() else goBack()
            }
            is StrangerInfoContract.State.OnViewStrangerInfo -> {
                // Hands the stranger to the layout's data binding variable.
                binding.stranger = state.strangerInfo
            }
            is StrangerInfoContract.State.OnError -> {
                handleApiResult(state.apiFilterResult)
            }
            is StrangerInfoContract.State.OnShowSnackBar -> {
                showMessageRes(state.contentId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StrangerInfoContract.Callback) _callback = context
    }

    companion object
}
