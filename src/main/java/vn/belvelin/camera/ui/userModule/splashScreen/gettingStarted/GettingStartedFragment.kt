/*
 * Fragment that shows a three-page getting-started pager with linked tab indicators and asks for
 * runtime permissions once it is ready. Skipping, either from the adapter's start button or from
 * the first click action, stores a preference flag and then calls the host Callback captured in
 * onAttach. The second click action moves forward one page. Back presses step back one page until
 * the first page, where the fragment returns false so that the caller handles back itself.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted

import android.Manifest
import android.content.Context
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.GettingStartedModel
import vn.belvelin.camera.data.model.local.GettingTypeId
import vn.belvelin.camera.databinding.FragmentGettingStartedBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.liveStream.gridView.multiple.TabConfigStrategy
import vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted.adapter.GettingStartedAdapter
import vn.belvelin.camera.utils.PrefHelper
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.hasAllPermissions
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove
import vn.belvelin.camera.widgets.viewPager.ZoomOutPageTransformer

class GettingStartedFragment :
    BaseFragmentV3<FragmentGettingStartedBinding>(), GettingStartedContract.View, OnBackPressedHandler {

    /**
     * The adapter is created lazily on first use in onFragmentReady, and its start button leads to
     * the same skip path as the first click action.
     */
    private val gettingAdapter: GettingStartedAdapter by lazy {
        GettingStartedAdapter(onStartClick = { skipGettingStarted() })
    }

    /**
     * This is set only when the host context implements Callback; otherwise reading it in
     * skipGettingStarted throws UninitializedPropertyAccessException.
     */
    private lateinit var _callback: GettingStartedContract.Callback

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        DaggerFragmentComponent.builder()
            .appComponent(getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()

        binding.run {
            val adapter = gettingAdapter
            viewPager.setPageTransformer(ZoomOutPageTransformer())
            // The pages are in the order setup, add, share, so tab positions 0, 1 and 2 follow
            // this order.
            val content = arrayOf(
                GettingStartedModel(
                    GettingTypeId.SETUP,
                    com.example.zxing.R.drawable.ic_splash_setup,
                    ftel.cmr.camera.R.string.getting_text_setup_camera,
                    ftel.cmr.camera.R.string.getting_text_content_setup
                ),
                GettingStartedModel(
                    GettingTypeId.ADD,
                    com.example.zxing.R.drawable.ic_splash_add,
                    ftel.cmr.camera.R.string.getting_text_add_camera,
                    ftel.cmr.camera.R.string.getting_text_content_add_camera
                ),
                GettingStartedModel(
                    GettingTypeId.SHARE,
                    com.example.zxing.R.drawable.ic_splash_share,
                    ftel.cmr.camera.R.string.getting_text_share_camera,
                    ftel.cmr.camera.R.string.getting_text_content_share_camera
                )
            )
            // This only turns the array into the List the adapter takes; none of the elements is
            // null.
            adapter.updateListItem(content.filterNotNull())
            viewPager.adapter = adapter
            setFirstClickAction { skipGettingStarted() }
            setSecondClickAction {
                // On the last page, index 2, the target 3 is clamped by ViewPager2 to 2, so the
                // pager stays where it is.
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }

            // attach requires the pager to have an adapter, so it must run after viewPager.adapter
            // is assigned above. With autoRefresh set to true, the tabs follow later changes to
            // the adapter.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                TabConfigStrategy(1)
            ).attach()
            // Each selected tab position, from 0 to 2, is passed to the binding's status.
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }
        // The result is ignored, so the screen behaves the same whether permissions are granted or
        // denied.
        val requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ){
            // Do nothing
        }

        // From API 33 the list adds notification permission and the per-type media read
        // permissions, alongside the older storage permissions.
        val requestPermissions = if (isAndroid13OrAbove()){
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        }else {
            arrayOf(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
            )
        }

        // Only ask when attached to a context and some permission is still missing
        if (context?.hasAllPermissions(requestPermissions) == false){
            requestPermissionLauncher.launch(requestPermissions)
        }
    }

    override fun onBackPressed(): Boolean {
        binding.run {
            // At INITIAL_POSITION the fragment returns false to let the caller handle back; on any
            // other page it consumes the press after one smooth step back.
            return if (viewPager.currentItem == INITIAL_POSITION) false
            else {
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            // A host that does not implement Callback leaves _callback unset.
            if (it is GettingStartedContract.Callback) {
                _callback = it
            }
        }
    }
    override fun getLayoutRes() = ftel.cmr.camera.R.layout.fragment_getting_started

    /**
     * This property initializer runs when the fragment is constructed, before onFragmentReady adds
     * the listener, so it is already set when it is used. Only selection changes have an effect.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.setStatus(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

    }

    private fun skipGettingStarted(
    ) {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // reads in the same process see the flag before the callback runs.
        PrefHelper.getPreferences().edit()
            .putBoolean("user skipped getting started", true)
            .apply()

        _callback.onGettingStartedSkipped()
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }
}
