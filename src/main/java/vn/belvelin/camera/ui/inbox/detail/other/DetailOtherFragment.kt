/*
 * Hosts the other-detail screen. It injects its presenter, sets up a non-refreshable list with a
 * single-row adapter, then asks the presenter to load the inbox detail read from its arguments.
 * The presenter answers through renderState: a success shows the detail as the list's only row,
 * and an error is handed to the shared API result handler.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import android.os.Bundle
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentInboxDetailBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.InboxDetailInfo
import vn.belvelin.camera.presentation.entities.transfer.InboxTf

class DetailOtherFragment : BaseFragmentV3<FragmentInboxDetailBinding>(), DetailOtherContract.View {
    override fun getLayoutRes(): Int = R.layout.fragment_inbox_detail

    @Inject
    lateinit var presenter: DetailOtherContract.Presenter

    private val detailOtherAdapter by lazy { DetailOtherAdapter() }

    override fun renderState(state: DetailOtherState) {
        when (state) {
            is DetailOtherState.OnLoading -> {
                // A shown loading state shows the loading dialog; a hidden one dismisses it.
                if (state.isShow) resetActivity() else goBack()
            }
            is DetailOtherState.OnGetDetailOtherSuccess -> {
                // Wraps the one detail in a new list, so each success replaces any row shown
                // before.
                val listInbox = arrayListOf<InboxDetailInfo>().apply { add(state.inboxDetail)  }
                detailOtherAdapter.updateListItem(listInbox)
            }
            is DetailOtherState.OnError -> {
                handleApiResult(state.apiFilterResultState)
            }
        }
    }

    override fun onFragmentReady(bundle: Bundle?) {

        // Injection has to run before presenter is used below, since the lateinit field is unset
        // until then.
        DaggerFragmentComponent.builder()
                .appComponent(AppController.instance.appComponent)
                .fragmentContextModule(FragmentContextModule(this))
                .fragmentManagerModule(FragmentManagerModule(this))
                .mvpFragmentModule(MvpFragmentModule(this))
                .build()
                .inject(this)

        binding.apply {
            swipeRefresh.apply {
                // Pull-to-refresh is turned off, and only the presenter's result fills the list.
                isEnabled = false
                showRecyclerView(true)
                setDefaultAdapter(detailOtherAdapter)
            }

        }

        // The argument may be missing, and then a null detail is passed on to the presenter.
        presenter.loadDetail(DetailOtherAction.OnSentDataAction(arguments?.getParcelable<InboxTf.InboxDetail>("BUNDLE VALUE OBJECT")))
    }


}
