/*
 * Shows the paged inbox of letters. On ready it builds the Dagger fragment component and creates
 * the repository and presenter by hand. It then connects the swipe-refresh list and a pagination
 * scroll listener to presenter actions, and requests the first list. The presenter sends
 * InboxListState values back through showState, which updates the adapter and toggles the empty
 * view. Item events from LetterAdapter go to the host's callback, which is set in onAttach.
 */
package vn.belvelin.camera.ui.inbox.inboxs

import android.content.Context
import android.os.Bundle
import ftel.cmr.camera.R
import app.util.getEnterpriseService
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentInboxsBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.inbox.inboxs.adapter.LetterAdapter
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener

class InboxsFragment : BaseFragmentV3<FragmentInboxsBinding>(),
    LettersContract.View, LetterAdapter.LetterListener {

    /**
     * Created lazily on first use, with this fragment as the listener for item open, delete and
     * select events.
     */
    private val letterAdapter: LetterAdapter by lazy {  LetterAdapter(this) }
    /**
     * Assigned in onFragmentReady, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LettersContract.Presenter
    /**
     * Stays null when the host does not implement Callback, and item events are then dropped.
     */
    private var callback: LettersContract.Callback? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_inboxs
    }
    override fun onFragmentReady(bundle: Bundle?) {
        // run uses the builder as its receiver, so every module call configures the same builder
        // and build() is the block's result.
        val fragmentComponent = DaggerFragmentComponent
            .builder()
            .run {
                appComponent(
                    AppController.instance.appComponent)
                fragmentContextModule(
                    FragmentContextModule(this@InboxsFragment))
                fragmentManagerModule(
                    FragmentManagerModule(this@InboxsFragment))
                mvpFragmentModule(MvpFragmentModule(this@InboxsFragment))
                build()
            }

        val appComponent = fragmentComponent.appComponent
        val familyServices = appComponent.getAppServiceFamily()
        // The repository is given both the enterprise service taken from the service family and
        // the family itself.
        val interactor = InboxsRepository(
            familyServices.getEnterpriseService(appComponent),
            familyServices
        )
        // The view comes from the MvpFragmentModule built with this fragment, and the disposable
        // provider comes from its context module.
        presenter = InboxsPresenterImpl(
            view = fragmentComponent.mvpFragmentModule.view as LettersContract.View,
            repository = interactor,
            disposableProvider = FragmentContextModule_ProvidesDisposableProviderFactory.createDisposableProvider(
                fragmentComponent.fragmentContextModule
            ),
        )

        // A pull-to-refresh sends OnRefreshExecutive, and the empty text and image are what the
        // empty view shows.
        binding().multipleSwf.oneWayInit(
            adt = letterAdapter,
            descriptionEmptyId = R.string.txt_err_inbox_empty,
            thumbEmpty = R.drawable.ic_inbox_empty,
            refreshListener = {
                presenter.onAction(InboxListAction.OnRefreshExecutive)
            }
        )

        // Start listen adapter onscroll to load more item
        binding().multipleSwf.recyclerView.addOnScrollListener(object :
            PaginationScrollListener(pageSize = 10, threshold = 5) {

            // Both checks defer to the presenter, which holds the paging state.
            override fun isLoading(): Boolean {
                return presenter.isLoading()
            }

            override fun isLastPage(): Boolean {
                return presenter.hasMoreItems()
            }

            override fun loadMoreItems() {
                // ask the presenter for the next page
                presenter.onAction(InboxListAction.OnLoadMoreItemsExecutive)
            }

        })

        // This is sent last, so the adapter and listeners already exist when the first state
        // arrives.
        presenter.onAction(InboxListAction.OnGetInboxList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements Callback receives item events.
        if (context is LettersContract.Callback) {
            callback = context
        }
    }

    override fun showState(state: InboxListState) {
        when (state) {
            is InboxListState.OnError -> handleApiResult(state.apiFilterResult)
            is InboxListState.OnLoading -> {
                if (state.isShow) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
            is InboxListState.OnUpdateLetters -> {
                // The adapter gets the full list, and an empty list switches to the empty view set
                // up in oneWayInit.
                letterAdapter.updateListItem(state.letterModel.letters)
                binding().multipleSwf.toggleContentView(
                    isContentView = state.letterModel.letters.isNotEmpty()
                )
            }
        }
    }

    override fun onItemOpen(giftCode: String) {
        callback?.onItemOpen(giftCode)
    }

    override fun onItemDelete(licenseCode: String) {
        callback?.onItemDelete(licenseCode)
    }

    override fun onItemSelect(idLetter: String) {
        callback?.onItemSelect(idLetter)
    }
}
