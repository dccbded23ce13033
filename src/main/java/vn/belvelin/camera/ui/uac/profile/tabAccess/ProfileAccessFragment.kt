/*
 * Shows a user's access entries in a swipe-refresh list and passes every user action to an
 * injected presenter as a ProfileAccessContract.Action. Adapter item clicks and the fragment
 * arguments go to the presenter. The presenter answers through showState, which refills the list,
 * reports errors, opens bottom sheets or ends the host activity with a result. Bottom sheets
 * chain: an option chosen in a menu sheet opens a confirm sheet for the same cameraInfo, and that
 * sheet's confirm button dispatches the matching request. Injection in onCreate must come before
 * onFragmentReady, because that method already dispatches to the presenter.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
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

class ProfileAccessFragment : BaseFragmentV3<FragmentUserAccessBinding>(), ProfileAccessContract.View {

    /**
     * Filled by the Dagger inject call in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var presenter: ProfileAccessContract.Presenter

    companion object {}

    /**
     * Stays null unless the host context implements UserProfileContract.Callback.
     */
    private var callback: UserProfileContract.Callback? = null
    /**
     * The adapter is built with the fragment, before injection, but the lambda reads presenter
     * only when an item is clicked, after onCreate has run.
     */
    private val adapter = ProfileAccessAdapter {
        presenter.dispatch(ProfileAccessContract.Action.OnClickAccessAction(it))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_access

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserProfileContract.Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the fragment component on top of the app-wide component and injects this
        // fragment, which sets presenter before onFragmentReady uses it.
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
        // The empty text and image set here are what toggleContentView shows when it is passed
        // false.
        binding().multipleSwipeRefresh.oneWayInit(
            adt = adapter,
            descriptionEmptyId = R.string.text_access_place_empty,
            thumbEmpty = R.drawable.ic_sharers_empty
        )
        // Passes the raw arguments bundle, which may be null, as the first action.
        presenter.dispatch(ProfileAccessContract.Action.OnExtra(arguments))
    }

    override fun showState(state: ProfileAccessContract.State) {
        when (state) {
            is ProfileAccessContract.State.OnLoading -> {
                if (state.isLoading) {
                    this.resetActivity()
                } else {
                    this.goBack()
                }
            }

            is ProfileAccessContract.State.OnError -> {
                // An ApiFilterResultState.OnError shows only its error message; every other result
                // state goes to the shared handleApiResult.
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
                // Sets the activity result with UACExtraResult.OnLostAccessCompany nested in a
                // bundle, then finishes the activity; with no attached activity, neither call
                // runs.
                activity?.launchResult {
                    putExtra("EXTRA_ACTIVITY_RESULT", bundleOf("PARCELABLE_ACTIVITY_RESULT" to UACExtraResult.OnLostAccessCompany(state.message)))
                }
                activity?.finish()
            }

            is ProfileAccessContract.State.OnUpdateCameraAccess -> {
                // The content-or-empty toggle runs in the adapter's completion callback, after the
                // new items are applied; an empty list shows the empty state.
                adapter.updateListItem(state.profileAccessList) {
                    binding().multipleSwipeRefresh.toggleContentView(it.isNotEmpty())
                }
            }

            is ProfileAccessContract.State.OnNavigationBottomSheet -> {
                showNavigationBottomSheet(state.cameraInfo, state.menuAction, state.title, state.message)
            }
        }
    }

    /**
     * Each call builds a new sheet whose callback captures cameraInfo, so a confirm sheet opened
     * from a menu sheet acts on the same item.
     */
    private fun showNavigationBottomSheet(cameraInfo: ProfileAccess.CameraInfo, type: Int, title: String, name: String) {
        val bottomSheet = BottomSheetFragment.newInstanceWithText(
            type,
            title,
            name
        )
        // Option clicks open a follow-up sheet of the matching type; confirmations dispatch the request
        bottomSheet.callback = object : BottomSheetCallback {
            // The menu sheets report their option through the callback each sheet type uses:
            // place leave (16) onNameUpdated, place unshare (12) onEditName, camera unshare (13)
            // onContentSelected, camera remove (19) onValueChanged; each passes content, title.
            override fun onNameUpdated(name: String, title: String) {
                // The confirm sheet shows the title and content that the menu sheet reported, with
                // cameraInfo passed on unchanged.
                showNavigationBottomSheet(cameraInfo, 14, title, name)
            }

            override fun onEditName(name: String, title: String) {
                showNavigationBottomSheet(cameraInfo, 17, title, name)
            }

            override fun onContentSelected(name: String, title: String) {
                showNavigationBottomSheet(cameraInfo, 15, title, name)
            }

            override fun onValueChanged(name: String, title: String) {
                showNavigationBottomSheet(cameraInfo, 20, title, name)
            }

            // The confirm sheets' right buttons: 14 onReset, 15 onRetry, 17 onRefresh, 20 onSubmit.
            override fun onReset() {
                // Each confirm dispatches one request for the captured item, and the presenter
                // answers through showState.
                presenter.dispatch(ProfileAccessContract.Action.RequestPlaceLeaveAction(cameraInfo))
            }

            override fun onRetry() {
                presenter.dispatch(ProfileAccessContract.Action.RequestUserCameraUnSharedAction(cameraInfo))
            }

            override fun onRefresh() {
                presenter.dispatch(ProfileAccessContract.Action.RequestUserPlaceUnShareAction(cameraInfo))
            }

            override fun onSubmit() {
                presenter.dispatch(ProfileAccessContract.Action.RequestUserCameraRemoveAction(cameraInfo))
            }

            // The sheets report nothing else this screen acts on.
            override fun onDataSaved(key: String, content: String) {}
            override fun onListUpdated(itemSize: Int, dataList: ArrayList<*>) {}
            override fun onConfirm() {}
            override fun onItemSelected() {}
            override fun onPositionChanged(position: Int) {}
            override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>) {}
            override fun onLoadMore() {}
            override fun onClear() {}
            override fun onDelete() {}
            override fun onExpand() {}
            override fun onEdit() {}
            override fun onPlaceSwitched(text: String) {}
            override fun onHide() {}
            override fun onCollapse() {}
            override fun onInfoChanged(key: String, value: String) {}
            override fun onCancel() {}
            override fun onDismiss() {}
            override fun onShow() {}
        }
        // The tag joins the class name and the type, for example "BottomSheetFragment 14", so menu
        // and confirm sheets get different tags in childFragmentManager.
        bottomSheet.show(
            childFragmentManager,
            "${BottomSheetFragment::class.java.simpleName} $type"
        )
    }
}
