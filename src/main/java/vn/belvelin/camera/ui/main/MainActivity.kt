/*
 * Hosts the main tabbed screen: a ViewPager2 whose pages can't be swiped, tied to a TabLayout,
 * with the page fragments reached through fragment-result keys. initViews builds a MainPresenter
 * and hands it the launch intent's extras. The presenter and the page fragments call back into the
 * contract methods below, and most of those open another activity through launchForResult or
 * activityResult.launchInput. Results that come back are relayed to the fragments with
 * supportFragmentManager.setFragmentResult under fixed string keys. The do-not-disturb indicator
 * on the fourth tab is refreshed in onResume and driven by a countdown timer, and both the event
 * subscription and the timer are torn down in onPause.
 */
package vn.belvelin.camera.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.eventObsever.DisturbEvent
import vn.belvelin.camera.databinding.ActivityMainBinding
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.Privacy
import vn.belvelin.camera.presentation.entities.auth.AuthParcelable
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.result.MainResult
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable
import vn.belvelin.camera.ui.addCamera.AddCameraActivity
import vn.belvelin.camera.ui.cloudServices.CloudServiceActivity
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFaceActivity
import vn.belvelin.camera.ui.inbox.InboxActivity
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity
import vn.belvelin.camera.ui.liveStream.normal.LiveActivity
import vn.belvelin.camera.ui.main.home.HomeContract
import vn.belvelin.camera.ui.main.management.ManagementContract
import vn.belvelin.camera.ui.main.moment.MomentContract
import vn.belvelin.camera.ui.main.notification.NotificationContract
import vn.belvelin.camera.ui.main.setting.SettingContract
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity
import vn.belvelin.camera.ui.places.PlaceActivity
import vn.belvelin.camera.ui.privacy.PrivacyActivity
import vn.belvelin.camera.ui.privacyReview.PrivacyReviewActivity
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.ui.support.SupportActivity
import vn.belvelin.camera.ui.uac.profile.UserProfileActivity
import vn.belvelin.camera.ui.uac.uac.UserAccessControlActivity
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingActivity
import vn.belvelin.camera.utils.IntentUtils
import vn.belvelin.camera.utils.MyCountDownTimer
import vn.belvelin.camera.utils.exts.putParcelableExtra
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove
import vn.belvelin.camera.widgets.recycler.hideViews
import vn.belvelin.camera.widgets.recycler.showViews

/**
 * Implements every contract view and callback, so the presenter and page fragments call these
 * navigation methods directly; it is also the OnActivityResult callback for launches that set
 * activityResult.callback = this (onError, openTerms), whose results land in onResult.
 */
class MainActivity : BaseActivityV3<ActivityMainBinding>(),
    MainContract.View,
    HomeContract.Callback,
    MomentContract.Callback,
    ManagementContract.Callback,
    NotificationContract.Callback,
    SettingContract.Callback,
    BetterActivityResult.OnActivityResult<ActivityResult>,
    MainContract.CallBack {

    private val tabAdapter by lazy { TabAdapter(this) }

    /**
     * Passed as the configuration strategy to TabLayoutMediator in initViews, which invokes it for
     * each tab the mediator creates.
     */
    private val tabConfigurationStrategy by lazy {
        TabConfigurator(this)
    }

    /**
     * Assigned only in initViews; onResume and onDestroy use it, so any access before initViews
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MainContract.Presenter

    /**
     * At most one timer is live: updateDoNotDisturb cancels and detaches the previous one before
     * creating another. onPause cancels it but keeps the reference.
     */
    var disturbTimer: MyCountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Set to false after a place-switch result shows its snackbar, so the next dismissSnackBar
     * call leaves that snackbar up once; dismissSnackBar then resets it to true.
     */
    private var restoreEnabled = true

    override fun initViews(savedInstanceState: Bundle?) {
        val appComponent = AppController.getInstance().appComponent()
        presenter = MainPresenter(
            this,
            UserModuleRepository(
                appComponent.unauthenticatedServiceAPI(),
                appComponent.authenticatedServiceAPI()
            ),
            ActivityContextModule(this).providesDisposableProvider()
        )

        viewBinding.viewPager2.apply {
            adapter = tabAdapter
            // With user input disabled, pages change only through tab taps or setCurrentItem calls
            // in this class.
            isUserInputEnabled = false
            // Keeps up to five pages on each side alive, so the page fragments stay created
            // instead of being rebuilt when the current page moves.
            offscreenPageLimit = 5
        }

        // autoRefresh is true, so the tabs are rebuilt whenever the adapter's data set changes.
        val tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager2,
            true,
            tabConfigurationStrategy
        )

        // Must come after the pager's adapter is set, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        tabLayoutMediator.attach()

        viewBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        refreshBindingDelayed()

        // The shared button sends OnHandleFabClick(false) only to the fragment whose result key
        // getFragmentTag gives for the current page; other pages never see the click.
        viewBinding.setOnClickAction {
            val fragment =
                getFragmentTag(viewBinding.viewPager2.currentItem)
            supportFragmentManager.setFragmentResult(
                fragment, bundleOf(
                    "BUNDLE ANY" to DataFragmentResult.OnHandleFabClick(false)
                )
            )
        }

        // The launch extras may be null; the presenter receives them together with this activity
        // as its callback.
        presenter.handleAction(MainContract.Action.OnExtra(intent.extras, this))
    }

    /**
     * Starts [intent] and, when it finishes with RESULT_OK, hands the Parcelable it returned to [onResult].
     */
    private fun launchForResult(intent: Intent, onResult: (Parcelable?) -> Unit = {}) {
        activityResult.launch(intent, BetterActivityResult.OnActivityResult<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The Parcelable is looked for in the nested "EXTRA_ACTIVITY_RESULT" bundle first,
                // falling back to the whole extras. Any result other than RESULT_OK never reaches
                // onResult, and the default onResult ignores the value.
                val data = result.data
                val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                // From Tiramisu the Parcelable is read with the typed getParcelable, otherwise with
                // the deprecated one, both on "PARCELABLE_ACTIVITY_RESULT".
                val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
                    bundle?.let { it.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) }
                } else {
                    bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                }
                onResult(parcelable)
            }
        })
    }

    override fun onLoadingFinished() {
        launchForResult(
            Intent(
                this,
                AddCameraActivity::class.java
            )
        )
    }

    override fun showSnackBar(bar: MainContract.State.OnSnackBar) {
        showSnackBar(
            bar.message
        )
    }


    /**
     * "f" plus the current index matches the tag FragmentStateAdapter gives a page fragment when
     * its item id equals its position.
     */
    override fun onBackPressed() {
        val page = "f" + viewBinding.viewPager2.currentItem

        supportFragmentManager.findFragmentByTag(page)?.let {
            // The page gets the back press only while added and resumed; if it is an
            // OnBackPressedHandler returning true, the press is consumed here.
            if (it.isAdded && it.isResumed) {
                if (it is OnBackPressedHandler) {
                    if (it.onBackPressed()) {
                        return
                    }
                }
            }
        }

        // Otherwise page 0 finishes the activity and any other page jumps to page 0. For example,
        // from page 3 the first back press goes to page 0 and the second one leaves.
        if (viewBinding.viewPager2.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewBinding.viewPager2.setCurrentItem(0)
        }
    }

    override fun dismissSnackBar() {
        if (restoreEnabled) {
            super.dismissSnackBar()
        }
        restoreEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the base class has run its own destroy work.
        presenter.destroy()
    }

    /**
     * Opens the live screen for the given serial under "PK_KEY"; with callback set to this, its
     * result comes back through onResult.
     */
    override fun onError(serial: String) {
        val intent = Intent(this, LiveActivity::class.java)
        intent.putExtra("PK_KEY", serial)
        activityResult.callback = this
        activityResult.launchInput(intent)
    }

    /**
     * Dispatches on custom result codes. The same empty requestKey bundle is sent for codes 202,
     * 1203 and 1204, so those listeners receive only the key, no data.
     */
    override fun onResult(result: ActivityResult) {
        val requestKey = Bundle()

        val data = result.data
        when (result.resultCode) {
            // The returned extras are forwarded as-is to "RMM"; with no intent or extras nothing
            // is sent.
            100 -> data?.extras?.let { bundle ->
                supportFragmentManager.setFragmentResult(
                    "RMM", bundle
                )
            }
            1101 -> {
                viewBinding.viewPager2.setCurrentItem(0)
            }

            202 -> {
                supportFragmentManager.setFragmentResult(
                    "1603", requestKey
                )
            }

            1203 -> {
                supportFragmentManager.setFragmentResult(
                    "1602", requestKey
                )
            }

            // 1204 notifies "1602" first and then "1601", so it covers what 1203 does plus one
            // more listener.
            1204 -> {
                supportFragmentManager.setFragmentResult(
                    "1602", requestKey
                )
                supportFragmentManager.setFragmentResult(
                    "1601", requestKey
                )
            }
            else -> {
                // From Tiramisu the Parcelable is read with the typed getParcelable, otherwise with
                // the deprecated one, both on "BUNDLE ANY"; a missing bundle leaves the result
                // null and nothing happens.
                val bundle = data?.extras
                val reselectResult: Parcelable? = if (isAndroid13OrAbove()) {
                    bundle?.let { it.getParcelable("BUNDLE ANY", Parcelable::class.java) }
                } else {
                    bundle?.getParcelable<Parcelable>("BUNDLE ANY")
                }
                // For example, a place-switch result moves to page 0, shows its msg and disables
                // the next dismissSnackBar. Any other Parcelable, or none, is ignored.
                if (reselectResult is MainResult.OnPlaceManagementSwitchPlace) {
                    viewBinding.viewPager2.setCurrentItem(0)
                    showSnackBar(reselectResult.msg)
                    restoreEnabled = false
                }


            }
        }
    }

    override fun goBack() {
        launchForResult(
            Intent(this, SupportActivity::class.java)
        )
    }

    override fun openProfileSettings() {
        launchForResult(
            Intent(this, CloudServiceActivity::class.java)
        )
    }

    override fun openChangePassword() {
        val intent = Intent(this, UserAccountActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", AuthParcelable.OnAccount)
        launchForResult(intent)
    }

    override fun openFaceList() {
        launchForResult(
            Intent(this, PrivacyReviewActivity::class.java)
        )
    }

    override fun openHelp() {
        // Help reuses the inbox navigation with InboxTf.Inbox, so it opens InboxActivity like
        // onInboxLoaded.
        onInboxLoaded(InboxTf.Inbox)
    }

    override fun openAbout() {
        launchForResult(
            Intent(this, UserAccessControlActivity::class.java)
        )
    }

    /**
     * Unlike most navigation here, PlaceActivity goes through launchInput with this as callback,
     * so every result code it returns is handled by onResult, including the place-switch case.
     */
    override fun openTerms() {
        activityResult.callback = this
        activityResult.launchInput(
            Intent(
                this,
                PlaceActivity::class.java
            )
        )
    }

    override fun onSettingsLoaded(settingParcelable: AppSettingParcelable) {
        val intent = Intent(this, AppSettingActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", settingParcelable)
        launchForResult(intent)
    }

    override fun openPrivacy() {
        val intent = Intent(this, PrivacyActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", Privacy.AboutUs)
        launchForResult(intent)
    }

    override fun navigateToRenameCompany() {
        val intent = Intent(this, UserAccountActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", AuthParcelable.OnProfile)
        launchForResult(intent)
    }

    override fun navigateToProfiles() {
        val intent = Intent(this, FamiliarFaceActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "BUNDLE ANY" to FamiliarFaceParcelable.OnFromSettings.instance
                )
            )
        }
        launchForResult(intent)
    }

    override fun navigationProfileActivity(userInfo: UAC.UserInfo) {
        val intent = Intent(this, UserProfileActivity::class.java).apply {
            putExtras(bundleOf("BUNDLE ANY" to userInfo))
        }
        launchForResult(intent)
    }

    /**
     * Sent on every selection: OnDismissSnackBar goes to the fragment keyed by getFragmentTag of
     * the pager's current item at the moment the listener runs.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setTabChecked(tab, true)

            supportFragmentManager.setFragmentResult(
                getFragmentTag(viewBinding.viewPager2.currentItem), bundleOf("BUNDLE ANY" to DataFragmentResult.OnDismissSnackBar())
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTabChecked(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the presenter for OnDoThing, reloads the stored do-not-disturb state
        // and resubscribes; onPause undoes the subscription and stops the timer.
        presenter.handleAction(MainContract.Action.OnDoThing)
        updateDoNotDisturb(FUserFactory.getInstance().doNotDisturb())
        DisturbEvent.subscribe(this, DisturbObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribing and cancelling with a null listener keep do-not-disturb updates from
        // reaching this activity while paused; onResume starts a fresh timer if time remains.
        DisturbEvent.unsubscribe(this)
        disturbTimer?.cancel()
        disturbTimer?.setListener(null)
    }

    /**
     * Index 3 is the fourth tab; the notice view is visible only while do-not-disturb is enabled.
     * If the tab, its custom view or the notice view is missing, the chain stops and nothing
     * changes.
     */
    fun updateDoNotDisturb(disturb: DoNotDisturb) {
        viewBinding.tabLayout
            .getTabAt(3)?.customView
            ?.findViewById<View>(R.id.v_notice_notification)
            ?.visibility = if (disturb.enable) View.VISIBLE else View.GONE

        disturbTimer?.cancel()
        disturbTimer?.setListener(null)

        // Only a positive remaining time starts a new timer. For example, 90000 ms starts a
        // 90-second MyCountDownTimer with a DisturbObserver; zero or less leaves just the
        // cancelled old timer.
        val remainingMills = disturb.getRemainingTime()
        if (remainingMills > 0) {
            disturbTimer = MyCountDownTimer(
                DisturbObserver(this),
                remainingMills
            ).apply {
                start()
            }
        }
    }

    override fun onInformationLoaded(parcelable: InformationMomentParcelable) {
        val intent = Intent(this, CMRMomentDetailActivity::class.java).apply {
            putExtras(bundleOf("BUNDLE VALUE OBJECT" to parcelable))
        }
        // The returned Parcelable, which may be null, is forwarded under "BUNDLE ANY" to the
        // moment home fragment's result key.
        launchForResult(intent) { result ->
            supportFragmentManager.setFragmentResult(
                "FM_MOMENT_HOME_FRAGMENT", bundleOf("BUNDLE ANY" to result)
            )
        }
    }

    override fun onInboxLoaded(parcel: InboxTf) {
        val intent = Intent(this, InboxActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", parcel)
        launchForResult(intent)
    }

    override fun openReviewOrder(info: ReviewInfo) {
        val intent = Intent(this, ReviewOrderActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", info)
        // The review-order result is forwarded the same way, to the management fragment's key.
        launchForResult(intent) { result ->
            supportFragmentManager.setFragmentResult(
                "FM_MAIN_MANAGEMENT_FRAGMENT", bundleOf("BUNDLE ANY" to result)
            )
        }
    }

    /**
     * The url travels inside AuthParcelable.OnRenameCompany to UserAccountActivity. An OK result
     * returns to page 0 and the returned Parcelable is ignored.
     */
    override fun openWebPage(url: String) {
        val intent = Intent(this, UserAccountActivity::class.java)
        intent.putParcelableExtra("BUNDLE VALUE OBJECT", AuthParcelable.OnRenameCompany(url))
        launchForResult(intent) {
            viewBinding.viewPager2.setCurrentItem(0)
        }
    }

    override fun onCamerasLoaded(videoLiveInfos: ArrayList<*>) {
        val intent = Intent(this, CMRGridMultipleLiveStreamActivity::class.java).apply {
            // bundleOf stores an ArrayList as a Serializable, so the elements must be serializable
            // for the intent extras to be written.
            putExtras(bundleOf("BUNDLE VALUE OBJECT" to videoLiveInfos))
        }
        launchForResult(intent)
    }

    override fun onSerialError(path: String, title: String?) {
        val intent = IntentUtils.createShareIntent(this, path, title ?: "*/*", "android.intent.action.SEND")
        activityResult.launchInput(intent)
    }

    override fun onSerialSuccess(path: String, title: String?) {
        val intent = IntentUtils.createShareIntent(this, path, title ?: "*/*", "android.intent.action.VIEW")
        activityResult.launchInput(intent)
    }

    override fun openManagement() {
        // Page index 2, with smooth scrolling, unlike the other setCurrentItem calls here.
        viewBinding.viewPager2.setCurrentItem(2, true)
    }

    override fun onRetry() {
        launchForResult(
            Intent(
                this,
                PrivacyReviewActivity::class.java
            )
        )
    }

    override fun openSettings() {
        viewBinding.viewPager2.setCurrentItem(0)
    }

    override fun onRefresh() {
        // Tells the moment home fragment to reload by sending the OnSwitchPlace object under
        // "BUNDLE ANY".
        supportFragmentManager.setFragmentResult(
            "FM_MOMENT_HOME_FRAGMENT", Bundle().apply {
                putParcelable(
                    "BUNDLE ANY",
                    MainResult.OnSwitchPlace
                )
            }
        )
    }

    override fun onFirstEvent() {
        viewBinding.button.visibility = View.VISIBLE
    }

    override fun onSecondEvent() {
        viewBinding.button.visibility = View.GONE
    }

    override fun onThirdEvent() {
        // Hides the tab bar, the shared button and the snackbar container together; onFourthEvent
        // shows the same three again.
        hideViews(viewBinding.tabLayout, viewBinding.button, viewBinding.coordinatorSnackBar)
    }

    override fun onFourthEvent() {
        showViews(viewBinding.tabLayout, viewBinding.button, viewBinding.coordinatorSnackBar)
    }


}
