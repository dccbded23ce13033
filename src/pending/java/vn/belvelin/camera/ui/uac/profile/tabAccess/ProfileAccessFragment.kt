package vn.belvelin.camera.ui.uac.profile.tabAccess

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentUserAccessBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.launchResult
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.uac.UACExtraResult
import vn.belvelin.camera.ui.uac.profile.UserProfileContract
import vn.belvelin.camera.ui.uac.profile.tabAccess.adapter.ProfileAccessAdapter

/**
 * Tab fragment for profile access entries; it renders presenter states and forwards list clicks
 * and bottom sheet choices as actions.
 */
class ProfileAccessFragment : BaseFragmentV3<FragmentUserAccessBinding>(), ProfileAccessContract.View {

    @Inject
    lateinit var presenter: ProfileAccessContract.Presenter

    companion object {}

    private var callback: UserProfileContract.Callback? = null
    /**
     * Created with the fragment, so this click lambda may only run once onCreate has injected the
     * presenter.
     */
    private val adapter = ProfileAccessAdapter {
        presenter.dispatch(ProfileAccessContract.Action.OnClickAccessAction(it))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_access

    /**
     * The callback is kept only when the host activity implements UserProfileContract.Callback;
     * otherwise it stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserProfileContract.Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onFragmentReady, so the presenter is set when the
        // first action is dispatched.
        DaggerFragmentComponent.builder()
            .appComponent(
                AppController.instance.appComponent
            )
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().multipleSwipeRefresh.oneWayInit(
            adt = adapter,
            descriptionEmptyId = R.string.text_access_place_empty,
            thumbEmpty = R.drawable.ic_sharers_empty
        )
        // Fragment arguments go to the presenter after the list is set up, so the states it
        // returns find the adapter attached.
        presenter.dispatch(ProfileAccessContract.Action.OnExtra(arguments))
    }

    override fun showState(state: ProfileAccessContract.State) {
        when (state) {
            is ProfileAccessContract.State.OnLoading -> {
                // A loading true state calls resetActivity, and loading false calls goBack.
                if (state.isLoading) {
                    this.resetActivity()
                } else {
                    this.goBack()
                }
            }

            is ProfileAccessContract.State.OnError -> {
                // ApiFilterResultState.OnError shows its message directly; any other result goes
                // to handleApiResult.
                when (val error = state.apiFilterResultState) {
                    is ApiFilterResultState.OnError -> {
                        showMessage(
                            message = error.error.message
                        )
                    }

                    else -> {
                        this.handleApiResult(
                            result = error
                        )
                    }
                }
            }

            is ProfileAccessContract.State.OnUserInputLostAccessCompany -> {
                // The result extra is set before finish, so the calling screen receives
                // OnLostAccessCompany with the message.
                activity?.launchResult {
                    putExtra("EXTRA_ACTIVITY_RESULT", bundleOf("PARCELABLE_ACTIVITY_RESULT" to UACExtraResult.OnLostAccessCompany(state.message)))
                }
                activity?.finish()
            }

            is ProfileAccessContract.State.OnUpdateCameraAccess -> {
                adapter.updateListItem(state.profileAccessList) {
                    // Runs after the adapter update, so the empty view is toggled from the new
                    // item count.
                    binding().multipleSwipeRefresh.toggleContentView(isNotEmpty())
                }
            }

            is ProfileAccessContract.State.OnNavigationBottomSheet -> {
                showNavigationBottomSheet(state.cameraInfo, state.menuAction, state.title, state.message)
            }
        }
    }

    /**
     * Opens the sheet for one camera entry; every follow-up sheet and confirmation reuses the same
     * cameraInfo.
     */
    private fun showNavigationBottomSheet(cameraInfo: ProfileAccess.CameraInfo, type: Int, title: String, name: String) {
        val bottomSheet = BottomSheetFragment.newInstanceWithText(
            type = type,
            title = title,
            content = name
        )
        // Option clicks open a follow-up sheet of the matching type; confirmations dispatch the request
        bottomSheet.callback = object : BottomSheetCallback {
            override fun onLeavePlaceClick(name: String, title: String) {
                // Each option click opens the confirm sheet for its own type: leave place 14,
                // unshare camera 15, unshare place 17, remove camera 20.
                showNavigationBottomSheet(cameraInfo, 14, title, name)
            }

            override fun onUnSharePlaceClick(name: String, title: String) {
                showNavigationBottomSheet(cameraInfo, 17, title, name)
            }

            override fun onUnShareCameraClick(name: String, title: String) {
                showNavigationBottomSheet(cameraInfo, 15, title, name)
            }

            override fun onRemoveCameraClick(name: String, title: String) {
                showNavigationBottomSheet(cameraInfo, 20, title, name)
            }

            override fun onLeavePlaceConfirm() {
                presenter.dispatch(ProfileAccessContract.Action.RequestPlaceLeaveAction(cameraInfo))
            }

            override fun onUnShareCameraConfirm() {
                presenter.dispatch(ProfileAccessContract.Action.RequestUserCameraUnSharedAction(cameraInfo))
            }

            override fun onUnSharePlaceConfirm() {
                presenter.dispatch(ProfileAccessContract.Action.RequestUserPlaceUnShareAction(cameraInfo))
            }

            override fun onRemoveCameraConfirm() {
                presenter.dispatch(ProfileAccessContract.Action.RequestUserCameraRemoveAction(cameraInfo))
            }
        }
        // The tag includes the type, so a follow-up sheet gets a different tag from the sheet that
        // opened it.
        bottomSheet.show(
            childFragmentManager,
            "${BottomSheetFragment::class.java.simpleName} $type"
        )
    }
}
