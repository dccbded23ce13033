/*
 * Lists contacts under a header, lets the user pick one, and sends the pick to the presenter when
 * the button is pressed. onCreate builds a Dagger component, creates the presenter from its parts
 * and registers the permission observer. onFragmentReady wires the list and the button, requests
 * one permission, and passes the ContactType from the arguments to the presenter. The presenter
 * answers through showState, which updates the adapters, the button text or messages, or forwards
 * results to the host's AllContactsCallback. The presenter is destroyed in onDestroy.
 */
package vn.belvelin.camera.ui.contacts

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter

import ftel.cmr.camera.R

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentEContactListBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType
import vn.belvelin.camera.ui.contacts.adapter.ContactAdapter
import vn.belvelin.camera.utils.permission.PermissionGroup
import vn.belvelin.camera.utils.permission.RequestPermissionsLifecycleObserver
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class AllContactsFragment : BaseFragmentV3<FragmentEContactListBinding>(),
    AllContactsContract.View {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AllContactsContract.Presenter

    /**
     * Stays null unless the host context implements the callback, in which case the callback
     * states in showState are dropped by the safe calls.
     */
    var callback: AllContactsContract.AllContactsCallback? = null

    private val headerAdapter by lazy { HeaderViewAdapter() }

    /**
     * Being lazy, the adapter is built after construction, when onItemContactsClick, declared
     * further down, already holds its value.
     */
    val contactAdapter by lazy { ContactAdapter(onItemContactsClick) }

    /**
     * The permission result is ignored, since this callback does nothing.
     */
    private val permissionCallback: (Boolean) -> Unit = { }

    /**
     * Needs an attached activity; it is first touched in onCreate, when it is added as a lifecycle
     * observer.
     */
    private val requestPermissionsLifecycleObserver by lazy {
        RequestPermissionsLifecycleObserver(
            requireActivity().activityResultRegistry,
            RequestPermissionsLifecycleObserver.RequestSinglePermissionListener(permissionCallback)
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_e_contact_list

    /**
     * Selecting any contact enables the button, and nothing in this fragment disables it again.
     */
    private val onItemContactsClick = object : ContactAdapter.ItemContactListener {
        override fun onContactClick(local: ContactInfo) {
            binding.myButton?.setButtonEnabled(enabled = true)
        }
    }

    /**
     * The label lets the early return leave only this lambda.
     */
    private val buttonListener: (View) -> Unit = buttonListener@{
        when (it) {
            binding.myButton -> {
                showLoading(true)
                // Example: an empty adapter gives true; contacts with none selected give true; a
                // selected contact gives false.
                val isLocalEmpty: Boolean =
                    if (contactAdapter.isEmpty())
                        true
                    else
                        (contactAdapter.getSelected() == null)

                if (isLocalEmpty) {
                    // Loading is switched off before the message so the indicator does not stay on
                    // when no request is sent.
                    showLoading(false)
                    showMessage(getString(R.string.contacts_ent_local_empty))
                    return@buttonListener
                }

                // On this path loading stays on; here it is turned off again only by an
                // OnLoadingState.
                val ekoMailType = contactAdapter.getSelected()

                presenter.handleAction(AllContactsAction.OnExecutiveButtonClickAction(local = ekoMailType))
            }
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = createLinearLayoutManagerForFragment()
        // ConcatAdapter shows the header rows first, then the contacts.
        binding.recyclerView.adapter = ConcatAdapter(headerAdapter, contactAdapter)
        // binding.myButton is passed in so the identity match in buttonListener succeeds; if the
        // button is absent, the safe call skips wiring.
        binding.myButton?.setMyButtonListener { buttonListener(binding.myButton) }

        // Only the first entry of PermissionGroup.permissions is requested.
        requestPermissionsLifecycleObserver.requestPermission(PermissionGroup.permissions[0])
        // With no arguments or no value under the key, a null ContactType is sent.
        presenter.handleAction(AllContactsAction.OnSentDataAction(arguments?.getParcelable<ContactType>("BUNDLE VALUE OBJECT")))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AllContactsContract.AllContactsCallback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentComponent =
            DaggerFragmentComponent.builder()
                .appComponent(AppController.instance.appComponent)
                .fragmentContextModule(
                    FragmentContextModule(
                        this
                    )
                )
                .adapterViewModule(AdapterViewModule())
                .fragmentManagerModule(FragmentManagerModule(this))
                .mvpFragmentModule(MvpFragmentModule(this))
                .build()
        // The cast throws ClassCastException if the component's view is not this contract's View;
        // the repository combines the enterprise and family services.
        presenter = AllContactsPresenter(
            context = fragmentComponent.context(),
            view = fragmentComponent.view() as AllContactsContract.View,
            repository = AllContactsRepository(
                fragmentComponent.appServiceEnterprise(),
                fragmentComponent.appServiceFamily()
            ),
            disposableProvider = fragmentComponent.disposableProvider()
        )

        // Adding the observer here, before the fragment starts, lets it follow the fragment's
        // whole lifecycle.
        lifecycle.addObserver(requestPermissionsLifecycleObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * Each state maps to exactly one UI update or host callback; the callback branches do nothing
     * when callback is null.
     */
    override fun showState(state: AllContactsState) {
        when (state) {
            is AllContactsState.OnLoadingState -> {
                // The loading flag toggles the loading indicator.
                showLoading(state.loading)
            }
            is AllContactsState.OnGetDataHeaderSuccessState -> headerAdapter.updateItems(
                state.headers
            )
            is AllContactsState.OnSentDataSuccessState -> binding.myButton?.setText(state.buttonIdRes)
            is AllContactsState.OnGetDataContactSuccessState -> contactAdapter.updateListItem(state.contacts)
            is AllContactsState.OnShowSnackBarState -> showMessage(state.msg)
            is AllContactsState.OnSmePlaceManagementAddAdminSuccessState -> callback?.onSmePlaceAddAdminSuccess()
            is AllContactsState.OnSmePlaceManagementAddAdminDoesNotExistState -> callback?.onSmePlaceAddAdminDoesNotExist(
                state.mPhoneNumber,
                state.adminName,
                state.placeId
            )
            is AllContactsState.OnSmeShareCameraSuccessState -> callback?.onSmeShareCameraSuccess()
            is AllContactsState.OnSmeShareCameraCheckSuccessState -> callback?.onSmeShareCameraCheckSuccess(
                state.phoneNumber,
                state.name
            )
            is AllContactsState.OnFmlShareCameraSuccessState -> callback?.onFmlShareCameraSuccess()
            is AllContactsState.OnError -> handleApiResult(state.apiFilterResult)
        }
    }
}
