/*
 * Hosts the inbox flow in one container and acts as the presenter's view. initViews builds the
 * Dagger component and the presenter, then passes the launch extras so the presenter can call
 * renderState with the first screen. renderState adds the list or detail fragments, mostly
 * skipping ones already present by tag, and also handles errors and exits. Fragment callbacks open
 * detail fragments or start other activities, and back presses go through the presenter before
 * reaching the system back.
 */
package vn.belvelin.camera.ui.inbox

import android.content.Intent
import android.os.Bundle
import app.util.addFragmentWithFade
import app.util.addFragmentWithSlide
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.ActivityContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.Privacy
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.addCamera.AddCameraActivity
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeContract
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeFragment
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeContract
import vn.belvelin.camera.ui.inbox.inboxs.InboxsFragment
import vn.belvelin.camera.ui.inbox.inboxs.LettersContract
import vn.belvelin.camera.ui.liveStream.normal.LiveActivity
import vn.belvelin.camera.ui.privacy.PrivacyActivity
import vn.belvelin.camera.ui.result.ResultCallback

class InboxActivity : BaseActivityV3<ActivityCommonBinding>(), InboxContract.View,
    LettersContract.Callback, DetailGiftCodeContract.Callback, ResultCallback, DetailLicenseCodeContract.Callback {
    /**
     * Assigned only in initViews; onBackPressed or onDestroy before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: InboxContract.Presenter

    override fun getLayoutId(): Int = R.layout.activity_common

    override fun initViews(savedInstanceState: Bundle?) {
        val injector = DaggerActivityComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this)).build()

        val disposableProvider = ActivityContextModule_ProvidesDisposableProviderFactory
            .createDisposableProvider(injector.activityContextModule)
        // Throws ClassCastException if the module's view does not implement InboxContract.View.
        val view: InboxContract.View = injector.mvpActivityModule.view as InboxContract.View
        presenter = InboxPresenter(
            view = view,
            api = injector.appComponent.authenticatedServiceAPI,
            disposableProvider = disposableProvider
        )
        // Must come after the presenter is assigned, since the presenter calls renderState on this
        // view synchronously.
        presenter.handleAction(InboxAction.OnSentDataAction(intent.extras))
    }

    override fun onFinish() {
        activityResult.launchActivity(Intent(this, AddCameraActivity::class.java))
    }

    override fun onBack() {
        val privacy = Privacy.TermPolicy

        val bundle = Bundle()
        // Same key the presenter reads its InboxTf from, here carrying a Privacy value instead.
        bundle.putParcelable("BUNDLE VALUE OBJECT", privacy)
        activityResult.launchActivity(Intent(this, PrivacyActivity::class.java).also {
            it.putExtras(bundle)
        })
    }

    override fun onReloadDevices() {
    }

    override fun openLiveStreaming(serial: String) {
        activityResult.launchActivity(Intent(this, LiveActivity::class.java).apply {
            // The camera serial is passed under "PK_KEY".
            putExtra("PK_KEY", serial)
        })
    }

    override fun onItemOpen(giftCode: String) {
        // Wraps the code in the same parcelable the presenter builds for a gift-code state, so
        // both paths give the fragment the same argument.
        val fragment = DetailGiftCodeFragment.newInstance(InboxParcelableExtra.OnDetailGiftCode(giftCode))
        openFrgm(fragment)
    }

    override fun onItemSelect(idLetter: String) {
        addFragmentWithSlide(AppNavigation.newDetailOtherFragment(idLetter), "DetailOtherFragment")
    }

    /**
     * The reified type supplies the tag as its simple class name, matching the tag
     * DetailGiftCodeFragment is added under below.
     */
    private inline fun <reified T> findFragment() = findFragmentByTag(this, T::class.java.simpleName)

    private fun openFrgm(frgm: DetailGiftCodeFragment) {
        // The is-check is false for null, so a detail is added only when none tagged
        // DetailGiftCodeFragment exists, which keeps repeated taps from stacking copies.
        if (findFragment<DetailGiftCodeFragment>() !is DetailGiftCodeFragment) {
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                // Arguments are enter, exit, pop-enter and pop-exit: the detail slides in from the
                // right and slides back out to the right on pop.
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                )
                add(R.id.container, frgm, DetailGiftCodeFragment::class.java.simpleName)
                // Recording the transaction lets back, via super.onBackPressed, pop the detail
                // with the reverse animation.
                addToBackStack(DetailGiftCodeFragment::class.java.simpleName)

                // After onSaveInstanceState, commit() throws IllegalStateException;
                // commitAllowingStateLoss commits anyway, accepting the transaction may be lost on
                // restore.
                if (supportFragmentManager.isStateSaved) {
                    commitAllowingStateLoss()
                } else {
                    commit()
                }
            }
        }
    }

    override fun onItemDelete(licenseCode: String) {
        addFragmentWithSlide(AppNavigation.newDetailLicenseCodeFragment(InboxTf.InboxLicenseCode(licenseCode)),
            "DetailLicenseCodeFragment"
        )
    }

    override fun onCancelWifiSetup() {
        // A null name with flags 0 pops just the top back-stack entry.
        supportFragmentManager.popBackStack(null, 0)
    }

    override fun onShowEmptyState() {
    }

    override fun onRetryConnection() {
    }

    override fun onWifiConfigAction(wifiInfo: WifiConfigInfo) {
    }

    override fun onWifiConfigSelected(wifiInfo: WifiConfigInfo) {
    }

    override fun onRetrySetup() {
    }

    override fun onStepChanged(step: Int) {
    }

    override fun onWifiConfigSaved(wifiInfo: WifiConfigInfo) {
    }

    override fun renderState(state: InboxState) {
        when (state) {
            is InboxState.OnNavigationInboxDetail -> {
                // Skips adding when a fragment tagged DetailOtherFragment already exists, e.g.
                // when the listener renders the same detail for both loading changes.
                if (supportFragmentManager.findFragmentByTag("DetailOtherFragment") == null) {
                    addFragmentWithFade(AppNavigation.newDetailOtherFragment(state.inboxId),
                        "DetailOtherFragment"
                    )
                }
            }

            is InboxState.OnNavigationInboxGiftCode -> {
                val fragment = DetailGiftCodeFragment.newInstance(state.parcelable)
                // Same presence guard as openFrgm, but with fades and no back-stack entry, so here
                // the detail is the screen's base content.
                if (findFragment<DetailGiftCodeFragment>() !is DetailGiftCodeFragment) {
                    supportFragmentManager.beginTransaction().apply {
                        setReorderingAllowed(true)
                        setCustomAnimations(
                            android.R.animator.fade_in,
                            android.R.animator.fade_out,
                            android.R.animator.fade_out,
                            android.R.animator.fade_in,
                        )
                        add(R.id.container, fragment, DetailGiftCodeFragment::class.java.simpleName)
                        if (supportFragmentManager.isStateSaved) {
                            commitAllowingStateLoss()
                        } else {
                            commit()
                        }
                    }
                }
            }

            is InboxState.OnNavigationInboxLicenseCode -> {
                addFragmentWithFade(AppNavigation.newDetailLicenseCodeFragment(state.ibtf),
                    "DetailLicenseCodeFragment"
                )
            }

            is InboxState.OnNavigationInbox -> {
                // Adds the list only if no fragment with its class-name tag is already attached.
                if (supportFragmentManager.findFragmentByTag(InboxsFragment::class.java.simpleName) == null) {
                    addFragmentWithFade(InboxsFragment(), InboxsFragment::class.java.simpleName)
                }
            }

            is InboxState.OnError -> {
                // Failed profile-switch results arrive here from InboxPresenterSwitchListener.
                handleApiResult(state.apiFilterResult)
            }

            is InboxState.OnNavigationBackPressed -> {
                // Calls the superclass directly; calling this class's onBackPressed would send the
                // action straight back to the presenter.
                super.onBackPressed()
            }

            is InboxState.OnNavigationHomeClearAllTask -> {
                navigateToMainActivity()
            }
        }
    }

    override fun onBackPressed() {
        // isTaskRoot is true when nothing lies below this activity in its task; the presenter then
        // sends the user home instead of finishing.
        presenter.handleAction(InboxAction.OnBackPressed(isTaskRoot))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the profile-switch subscriptions so their callbacks no longer reach this
        // destroyed view.
        presenter.destroy()
    }

    override fun onConfirm() {
        navigateToMainActivity()
    }

    override fun onTertiaryAction() {
    }

    override fun onSecondaryAction() {
    }

    override fun onRefresh() {
    }

    override fun onPrimaryAction() {
    }

    override fun onConfigWifiSuccess() {
    }

    override fun onShowLoading() {
    }

    override fun onContinue() {
    }

    override fun onOpenHelp() {
    }

    override fun onClearResults() {
    }

    override fun onShowError() {
    }

    override fun onNavigateBack() {
    }
}
