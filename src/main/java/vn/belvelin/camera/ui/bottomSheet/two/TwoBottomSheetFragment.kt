/*
 * Shows a bottom sheet with a fixed theme and layout. Its presenter is injected through a Dagger
 * fragment component in onCreate. When the view is ready, it reads the parcelable stored under the
 * bundle key, wraps it in an OnSentDataAction and passes it to the presenter.
 */
package vn.belvelin.camera.ui.bottomSheet.two

import android.os.Bundle

import ftel.cmr.camera.R

import javax.inject.Inject

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetTwoFragmentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

class TwoBottomSheetFragment : BaseBottomSheetFragment<BottomSheetTwoFragmentBinding>(), TwoBottomSheetContract.View {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if read before the
     * injection in onCreate has run.
     */
    @Inject
    lateinit var presenter: TwoBottomSheetContract.Presenter

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_two_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the component from the application-wide component plus modules bound to this
        // fragment, then fills the @Inject fields.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * The args parameter is ignored; the data comes from the fragment's own arguments.
     */
    override fun viewReady(args: Bundle?) {
        // Without arguments the action carries no data; a missing entry falls back to Unknown
        val action = TwoBottomSheetAction.OnSentDataAction(arguments?.let { it.getParcelable<BottomSheetTf>("BUNDLE_BOTTOM_SHEET") ?: BottomSheetTf.Unknown })
        presenter.onSentData(action)
    }
}
