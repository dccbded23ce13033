/*
 * Shows a warning for an expired license or a lost company permission, and forwards user taps to
 * an injected presenter that answers through render. onCreate injects the presenter and listens
 * for a move-success result, and onFragmentReady then wires the list and button and hands the
 * argument object to the presenter. Injection must come first, since onFragmentReady uses the
 * presenter at once. Rendered states fill the list with the one warning, set up the button, or
 * pass switch and camera-move events to the host context when it implements the callback
 * interface.
 */
package vn.belvelin.camera.ui.privacy.warningError

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentWarningErrorBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.WarningErrorTF
import vn.belvelin.camera.ui.privacy.warningError.adapter.WarningErrorAdapter
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.widgets.button.MyButtonApp
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class WarningErrorFragment : BaseFragmentV3<FragmentWarningErrorBinding>(), WarningErrorContract.View, OnBackPressedHandler {
    companion object {
        // The transfer object goes under the key onFragmentReady reads back.
        fun newInstance(werr: WarningErrorTF) = WarningErrorFragment().apply {
            arguments = bundleOf("BUNDLE VALUE OBJECT" to werr)
        }
    }

    /**
     * Built on first use, which is in onFragmentReady, so the list and render share one instance.
     */
    private val adapter: WarningErrorAdapter by lazy {
        WarningErrorAdapter()
    }

    /**
     * Filled by component.inject in onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: WarningErrorContract.Presenter
    override fun getLayoutRes(): Int = R.layout.fragment_warning_error

    /**
     * Both taps only report an action; the presenter decides from the stored warning kind whether
     * anything happens.
     */
    private val myButtonListener: MyButtonApp.MyButtonListener = object : MyButtonApp.MyButtonListener {
        override fun onLinkClick() = presenter.onAction(WarningErrorAction.OnHighLightAction)
        override fun onButtonClick() = presenter.onAction(WarningErrorAction.OnButtonAction)
    }

    /**
     * Any result posted under the move-success key sends the screen back; the key and bundle are
     * not read.
     */
    private val resultListener: FragmentResultListener = FragmentResultListener { _requestKey, result ->
        goBack()
    }

    /**
     * Stays null unless the host context implements the callback, and then switch and camera-move
     * states are dropped.
     */
    private var callBack: WarningErrorContract.WarningErrorCallBack? = null


    override fun onFragmentReady(savedInstanceState: Bundle?) {
        val layoutWrapContent = createLinearLayoutManagerForFragment()
        binding.resultList.layoutManager = layoutWrapContent
        binding.resultList.adapter = adapter
        binding.button?.setMyButtonListener(myButtonListener)

        // A missing argument bundle or key sends null, which the presenter stores and renders
        // nothing for.
        presenter.onAction(WarningErrorAction.OnSentDataAction(arguments?.getParcelable<WarningErrorTF>("BUNDLE VALUE OBJECT")))
    }

    override fun render(state: WarningErrorState) {
        when (state) {
            is WarningErrorState.OnShowLoading -> resetActivity()

            is WarningErrorState.OnHideLoading -> goBack()

            is WarningErrorState.OnLicenseExpiredState -> {
                // The list gets a single-item list holding only this warning.
                adapter.updateListItem(arrayListOf(state.warningError))
                binding.button.apply {
                    setText(R.string.text_switch_to_family_mode)
                    // Only the expired-license layout gets the linked helper text; tapping that
                    // link is what makes the presenter fetch movable places.
                    setHelperWithLinkAndSuffix(resources.getString(R.string.sub_title_or), resources.getString(R.string.string_move_camera_license_expired_highlight), resources.getString(R.string.string_move_camera_license_expired))
                }
                binding.toolbar.visibility = View.GONE
            }

            is WarningErrorState.OnLostPermissionCompanyState -> {
                adapter.updateListItem(arrayListOf(state.warningError))
                binding.button.apply {
                    // No linked helper here, matching the presenter, which ignores link taps
                    // unless the license expired.
                    setText(R.string.text_switch_to_family_mode)
                }
                binding.toolbar.visibility = View.GONE
            }

            is WarningErrorState.OnShowMessageState -> showMessage(state.msg)

            is WarningErrorState.OnError -> handleApiResult(state.apiFilterResult)

            is WarningErrorState.OnSwitchToFamilyModeState -> callBack?.onSwitchToFamilyMode()

            is WarningErrorState.OnCameraMoveState -> callBack?.onCameraMove(state.places)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host context leaves callBack null.
        if (context is WarningErrorContract.WarningErrorCallBack) {
            callBack = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built from the app-wide component plus modules given this fragment, and
        // inject fills the presenter.
        val builder = DaggerFragmentComponent.builder()
        builder.appComponent(AppController.getAppContext().appComponent)
        builder.fragmentContextModule(FragmentContextModule(this))
        builder.adapterViewModule(AdapterViewModule())
        builder.fragmentManagerModule(FragmentManagerModule(this))
        builder.mvpFragmentModule(MvpFragmentModule(this))
        val component = builder.build()
        component.inject(this)
        // The listener is bound to this fragment's lifecycle, so the fragment manager delivers
        // results only while it is started and removes the listener when it is destroyed.
        parentFragmentManager.setFragmentResultListener("REQUEST_MOVE_CAMERA_SUCCESS", this, resultListener)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its running requests along with the fragment.
        presenter.destroy()
    }

    override fun onBackPressed(): Boolean {
        // True for either warning kind, false while the stored object is null or of another kind.
        return presenter.isSwitchRequired()
    }


}
