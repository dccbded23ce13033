/*
 * Shows a list of upgrade services in a RecyclerView and passes item taps to the host's hotline
 * callback. onCreate builds the Dagger component, injects the presenter and starts the load. The
 * presenter later calls showUpgradeServiceList, which feeds the list into the adapter that
 * onFragmentReady attached. The host is picked up in onAttach, so it must implement
 * ReviewOrderCallback before an item is tapped.
 */
package vn.belvelin.camera.ui.reviewOrder.contactUs

import android.content.Context
import android.os.Bundle
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentUpgradeServiceBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderCallback
import vn.belvelin.camera.ui.reviewOrder.list.adapter.GiftCodeActiveAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class UpgradeServiceFragment : BaseFragmentV3<FragmentUpgradeServiceBinding>(),UpgradeServiceContract.View {


    /**
     * Assigned in onAttach only when the host context implements ReviewOrderCallback.
     */
    lateinit var reviewOrderCallback: ReviewOrderCallback
    override fun getLayoutRes(): Int = R.layout.fragment_upgrade_service
    @Inject
    lateinit var presenter: UpgradeServiceContract.Presenter
    /**
     * Built on first access, whether that comes from onFragmentReady or showUpgradeServiceList, so
     * both use the same adapter instance.
     */
    private val serviceAdapter: GiftCodeActiveAdapter by lazy {
        GiftCodeActiveAdapter{contactFpt()}
    }


    override fun onFragmentReady(bundle: Bundle?) {
        binding.serviceList.layoutManager = createLinearLayoutManagerForFragment()
        binding.serviceList.adapter = serviceAdapter
    }

    override fun showUpgradeServiceList(success: UpgradeServiceContract.State.OnGetListUpgradeServiceSuccess) {
        serviceAdapter.updateListItem(success.reviewServiceUpgradeList)
    }

    private fun contactFpt() {
        reviewOrderCallback.dialHotline()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewOrderCallback) {
            reviewOrderCallback = context
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the load call below, because presenter is lateinit and is
        // used right after.
        DaggerFragmentComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
        (presenter as UpgradeServicePresenterImpl).getListUpgradeService()
    }


    companion object
}
