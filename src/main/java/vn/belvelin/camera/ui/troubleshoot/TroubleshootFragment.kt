/*
 * Shows the steps for troubleshooting Wi-Fi setup. The arguments from newInstance give a mode and
 * a list whose first element is the WifiConfigInfo, and onCreate reads both. onFragmentReady
 * attaches the list of banner, header and content rows, then sends OnShowUI to the presenter. The
 * presenter replies through render, which switches between a resetup layout and an access-point
 * layout. Button, link and fragment-result outcomes depend on the mode and on whether the Wi-Fi
 * info was sent, and they reach the host through TroubleshootContract.CallBack.
 */
package vn.belvelin.camera.ui.troubleshoot

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import org.apache.commons.lang3.StringUtils
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentTroubleshootBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.result.ResultFragment
import vn.belvelin.camera.ui.troubleshoot.adapter.LastSpaceDecoration
import vn.belvelin.camera.ui.troubleshoot.adapter.TroubleshootBannerAdapter
import vn.belvelin.camera.ui.troubleshoot.adapter.TroubleshootContentAdapter
import vn.belvelin.camera.ui.troubleshoot.adapter.TroubleshootHeaderAdapter
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout
import vn.belvelin.camera.widgets.button.MyButtonApp
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar

class TroubleshootFragment : BaseFragmentV3<FragmentTroubleshootBinding>(),
    TroubleshootContract.View, MyButtonApp.MyButtonListener {

    /**
     * Created in onCreate; every call goes through ?., so a request made before then is silently
     * dropped.
     */
    var presenter: TroubleshootContract.Presenter? = null
    /**
     * Set only when the host context implements CallBack; otherwise it stays null and every host
     * notification is skipped.
     */
    private var callBack: TroubleshootContract.CallBack? = null

    var wifiConfigInfo: WifiConfigInfo? = null
    /**
     * Mode 1 selects the alternate link text, the home and resetup callbacks, and the link action;
     * any other value, including null, takes the default path.
     */
    var mode: Int? = DEFAULT_MODE

    private val mtroubleshootHeaderAdapter by lazy { TroubleshootHeaderAdapter() }
    private val mtroubleshootBannerAdapter by lazy { TroubleshootBannerAdapter() }
    /**
     * On a long press, the snackbar is shown first, and then the presenter is asked to copy
     * devSSID_PWD, which may be null if no config was passed.
     */
    private val onTroubleShootAdapterListener: TroubleshootContentAdapter.TroubleshootListener =
        object : TroubleshootContentAdapter.TroubleshootListener {
            override fun onInstructionLongClick() {
                showSnackBar(getString(R.string.txt_copy_clipboard))
                presenter?.handleAction(TroubleshootAction.OnCopyToClipboard(wifiConfigInfo?.devSSID_PWD))
            }
        }
    private val mTroubleshootContentAdapter by lazy { TroubleshootContentAdapter(onTroubleShootAdapterListener) }
    /**
     * Rows appear in the order banner, header, content, because ConcatAdapter stacks its child
     * adapters in order.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(mtroubleshootBannerAdapter, mtroubleshootHeaderAdapter, mTroubleshootContentAdapter)
    }

    companion object {
        private const val DEFAULT_MODE = 0

        /**
         * Only the first element of the list is read back in onCreate; the mode defaults to
         * DEFAULT_MODE when it is missing.
         */
        fun newInstance(mode: Int, list: ArrayList<WifiConfigInfo?>?) =
            TroubleshootFragment().apply {
                arguments = Bundle()
                    .apply {
                        putInt("PK_KEY", mode)
                        putParcelableArrayList("BUNDLE VALUE", list)
                    }
            }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_troubleshoot
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is taken from the attaching context, normally the activity, not from a parent
        // fragment.
        if (context is TroubleshootContract.CallBack) {
            this.callBack = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Dagger component is built only to supply context() and view(), and view() is cast to
        // the contract's View, so this fragment must be what the MVP module exposes.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .apply {
                presenter =
                    TroubleshootPresenter(
                        this.context(),
                        this.view() as TroubleshootContract.View
                    )
            }

        val configInfoReceiver = arguments?.getParcelableArrayList<Parcelable>("BUNDLE VALUE")
        wifiConfigInfo = configInfoReceiver?.get(0) as WifiConfigInfo
        // getInt returns DEFAULT_MODE when the key is absent; if arguments itself is null, mode
        // becomes null, which still compares unequal to 1.
        mode = arguments?.getInt("PK_KEY", DEFAULT_MODE)
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The same listener is registered on both managers, so a "SETUP_WIFI" result from a
        // sibling or from a child fragment is received; passing this as the lifecycle owner ties
        // each registration to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("SETUP_WIFI", this, resultListener)
        childFragmentManager.setFragmentResultListener("SETUP_WIFI", this, resultListener)

        binding().apply {
            recyclerView.apply {
                adapter = concatAdapter
                layoutManager = this@TroubleshootFragment.createLinearLayoutManagerForFragment()
                setHasFixedSize(true)
                addItemDecoration(LastSpaceDecoration())
            }

            // Sent after the adapters are attached, so the lists that render fills are already on
            // screen.
            presenter?.handleAction(TroubleshootAction.OnShowUI(wifiConfigInfo, mode))

            myButton?.apply {
                setMyButtonListener(this@TroubleshootFragment)
                // Both modes use the same helper text; only the highlighted link text differs.
                if (mode == 1) {
                    this.setHelperWithLink(
                        getString(R.string.title_skip_step),
                        getString(R.string.highlight_back_to_home_troubleshoot)
                    )
                } else {
                    this.setHelperWithLink(
                        getString(R.string.title_skip_step),
                        getString(R.string.title_text_highlight)
                    )
                }
            }
        }
    }

    override fun render(state: TroubleshootState) {
        when (state) {
            is TroubleshootState.OnNavigationAPConnect -> {
                // The host hears nothing unless the presenter reports that the phone is on the
                // same SSID.
                if (state.isSameSSID) callBack?.onApConnected()
            }

            is TroubleshootState.OnShowTroubleshootResetup -> {
                // The resetup layout uses a "got it" button, hides the helper link, and shows the
                // titled app bar and separator.
                binding().apply {
                    myButton?.setText(R.string.txt_got_it)
                    myButton?.setVisibilityTextHelper(MyButtonApp.HelperView.GONE)
                    MyAppbarLayout.updateTitle(
                        myAppbarLayout,
                        R.string.text_title_setup_wifi_troubleshoot
                    )
                    myAppbarLayout?.isVisible = true
                    separatorView?.isVisible = true

                    mtroubleshootHeaderAdapter.updateListItems(state.ins.header as ArrayList<Any>)
                    mTroubleshootContentAdapter.updateListItems(state.content)
                }
            }

            is TroubleshootState.OnShowTroubleshootApConnect -> {
                // The access-point layout is the reverse: the system Wi-Fi button shows the helper
                // link, and the app bar and separator are hidden.
                binding().apply {
                    myButton?.setText(R.string.txt_wifi_open_wifi_setting_sys)
                    myButton?.setVisibilityTextHelper(MyButtonApp.HelperView.VISIBLE)
                    myAppbarLayout?.isVisible = false
                    separatorView?.isVisible = false

                    mtroubleshootHeaderAdapter.updateListItems(state.ins.header as ArrayList<Any>)
                    mTroubleshootContentAdapter.updateListItems(state.content)
                }
            }
        }
    }

    override fun onLinkClick() {
        // In mode 1 the link ends resetup through the host; otherwise the result screen replaces
        // the container in the parent manager and is added to the back stack, so Back returns
        // here.
        if (mode == 1) {
            callBack?.onResetupDone()
        } else {
            ResultFragment.newInstanceWithList(2, arrayListOf(wifiConfigInfo!!)).also {
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    setReorderingAllowed(true)
                    replace(R.id.container, it, "ResultFragment")
                    addToBackStack(null)
                    commit()
                }
            }
        }
    }

    override fun onButtonClick() {
        if (mode == 1) {
            // Once the Wi-Fi info has been sent, the host is told to go home in mode 1 or that
            // Wi-Fi is ready otherwise; if not, the system Wi-Fi settings open.
            if (wifiConfigInfo?.isSendWifiInfoSuccess == true) {
                callBack?.onHomeRequested()
            } else {
                // The request is started on the activity, so the result for code 1205 goes to the
                // activity's onActivityResult, not to this fragment.
                activity!!.startActivityForResult(
                    if (StringUtils.isEmpty("")) Intent("android.settings.WIFI_SETTINGS")
                    else Intent("android.settings.WIFI_SETTINGS", Uri.parse("")),
                    1205
                )
            }
        } else {
            if (wifiConfigInfo?.isSendWifiInfoSuccess == true) {
                callBack?.onWifiReady()
            } else {
                activity!!.startActivityForResult(
                    if (StringUtils.isEmpty("")) Intent("android.settings.WIFI_SETTINGS")
                    else Intent("android.settings.WIFI_SETTINGS", Uri.parse("")),
                    1205
                )
            }
        }
    }

    fun showSnackBar(message: String) {
        binding().apply {
            // The snackbar is anchored to the coordinator layout in this fragment's binding, so it
            // needs a created view.
            CustomSnackBar.make(coordinatorLayout, 5000, false).apply {
                setMessage(message)
            }.also {
                it.show()
            }
        }
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onFragmentReady
     * registers it; the result bundle is ignored and only the request key matters.
     */
    private val resultListener = FragmentResultListener { requestKey, _ ->
        when (requestKey) {
            "SETUP_WIFI" -> {
                callBack?.onResetupDone()
            }
        }
    }
}
