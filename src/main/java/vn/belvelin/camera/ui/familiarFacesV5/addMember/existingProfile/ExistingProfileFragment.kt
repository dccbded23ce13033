/*
 * Shows a grid of familiar faces and lets the user pick one to hand back to the host.
 * onFragmentReady injects the presenter, wires the grid and confirm button, then dispatches
 * OnExtra before OnFetchData. The presenter replies through showState with loading, list or error
 * states. Confirming sends the selected face id to the presenter, which answers through the host's
 * Callback. Pressing back answers the host with null instead.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.databinding.FragmentFamiliarFaceExistingProfileBinding
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.adapter.ExistingProfileAdapter
import vn.belvelin.camera.utils.exts.getScreenWidth
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.isNewPermissionModel
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.createGridLayoutManager

class ExistingProfileFragment : BaseFragmentV3<FragmentFamiliarFaceExistingProfileBinding>(),
    ExistingProfileContract.View, OnBackPressedHandler {
    @Inject
    lateinit var presenter: ExistingProfileContract.Presenter

    /**
     * Assigned only in onAttach, and only when the hosting context implements Callback.
     */
    private lateinit var _callback: ExistingProfileContract.Callback

    override fun getLayoutRes(): Int = R.layout.fragment_familiar_face_existing_profile

    private val existingProfileAdapter by lazy {
        // Each tap reports the item back, and the confirm button is enabled only while that item
        // is selected.
        ExistingProfileAdapter(requireActivity().getScreenWidth()) { itemClick ->
            binding().buttonProgressBar.buttonProgressBarEnable = itemClick.selected
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        DaggerFragmentComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .also {
                // Injection must come first, because the presenter used by the button listener and
                // the dispatch calls below is a lateinit property filled here.
                it.inject(this)
            }
        binding().multipleSwipeRefresh.oneWayInit(
            existingProfileAdapter,
            createGridLayoutManager {
                // Header rows take a span of 3 and every other item a span of 1, so headers
                // stretch wider than single face cells.
                when (existingProfileAdapter.getItem(it)) {
                    is FamiliarFace.Header -> 3
                    else -> 1
                }
            }
        )
        binding().multipleSwipeRefresh.registerAddOnScrollListener()
        binding().buttonProgressBar.buttonProgressBarListener = (object :
            ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(view: ButtonProgressBarView) {
                // Reads the item at the adapter's selected position through a nullable cast, so a
                // missing item sends an empty id.
                val item = existingProfileAdapter.getItem(existingProfileAdapter.selectedPosition) as FamiliarFace?
                presenter.dispatch(ExistingProfileContract.Action.OnUpdateImageExistingProfile(item?.id.orEmpty(), _callback))
            }
        })
        // With the new permission model the typed getParcelable overload is used, and otherwise
        // the untyped one. Both read the key "BUNDLE ANY", and missing arguments give null.
        val extra: Parcelable? = if (isNewPermissionModel) arguments?.getParcelable("BUNDLE ANY", FamiliarFaceParcelable::class.java) else arguments?.getParcelable("BUNDLE ANY")
        // Must run before any confirm, since the presenter builds its result from the ids stored
        // by this action.
        presenter.dispatch(ExistingProfileContract.Action.OnExtra(extra as FamiliarFaceParcelable?))
        presenter.dispatch(ExistingProfileContract.Action.OnFetchData)
    }

    override fun showState(state: ExistingProfileContract.State) {
        when (state) {
            is ExistingProfileContract.State.OnLoading -> {
                if (state.isShow) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            is ExistingProfileContract.State.OnExistingProfile -> {
                existingProfileAdapter.updateListItem(state.faces)
                // A freshly loaded list disables the button again, so the user has to pick a face
                // before confirming.
                binding().buttonProgressBar.buttonProgressBarEnable = false
            }
            is ExistingProfileContract.State.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back hands the host a null result and returns true to mark the press as handled.
        _callback.onResult(null)
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExistingProfileContract.Callback) {
            _callback = context
        }
    }
}
