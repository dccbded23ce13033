/*
 * Runs the main settings screen as one scrolling list: a profile header adapter followed by the
 * settings rows adapter. Clicks in either adapter become presenter actions or calls on the host
 * activity's callback. The presenter answers through renderState, which replaces adapter contents
 * or navigates. The header's isHeaderVisible flag is shared state: the profile click reads it to
 * choose expand or collapse, renderState sets it, and profile updates read it to pick which list
 * to show. The presenter is injected in onCreate, so every presenter call depends on that having
 * run.
 */
package vn.belvelin.camera.ui.main.setting

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentMainSettingBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.user.AppInfoSetting
import vn.belvelin.camera.domain.entities.user.ProfileCompany
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable
import vn.belvelin.camera.ui.dialog.v2.DialogNormalFragment
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import vn.belvelin.camera.ui.main.MainContract
import vn.belvelin.camera.ui.main.setting.adapter.SettingAdapter
import vn.belvelin.camera.ui.main.setting.adapter.SettingAdapterDiffCallback
import vn.belvelin.camera.ui.main.setting.adapter.SettingHeaderAdapter

class SettingFragment : BaseFragmentV3<FragmentMainSettingBinding>(), SettingContract.View {
    companion object {
        /**
         * Result key used by both fragment managers and carried as typeResult by the sign-out
         * dialog, so the dialog's answer arrives at resultListener.
         */
        const val FM_MAIN_SETTINGS_FRAGMENT = "FM_MAIN_SETTINGS_FRAGMENT"
    }

    /**
     * Filled by the Dagger inject call in onCreate; because it is lateinit, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SettingContract.Presenter

    /**
     * Set in onAttach only when the host context implements the interface. Every navigation call
     * goes through ?., so on a host without it those clicks do nothing.
     */
    private var callback: SettingContract.Callback? = null

    /**
     * Turns list scrolling into bottom-bar and FAB visibility changes on the host; stays null when
     * the host does not implement MainContract.CallBack.
     */
    private var mainCallback: MainContract.CallBack? = null

    /**
     * Handles the FAB click and the sign-out confirmation posted under FM_MAIN_SETTINGS_FRAGMENT.
     */
    private val resultListener = MultiListener(this, 10)

    /**
     * Only profile editing and profile selection reach the presenter; name, avatar and logout
     * events are ignored here.
     */
    private val onProfileListener = object : SettingHeaderAdapter.OnProfileListener {
        override fun onNameChanged(name: String) {}

        /**
         * A click on the profile row opens the list of profiles, or closes it when it is open.
         */
        override fun onEditProfile() {
            // The flag changes only when renderState handles OnExpandListProfileSuccess or
            // OnCloseExpandListSuccess, so a second click before the presenter answers sends the
            // same action again.
            presenter.dispatchAction(
                if (settingHeaderAdapter.isHeaderVisible) SettingContract.Action.OnCollapseProfile
                else SettingContract.Action.OnExpandProfile
            )
        }

        override fun onProfileSelected(idProfile: String) {
            // The header is collapsed locally only on OnUserSwitchProfileSuccess; on
            // OnUserSwitchProfileFailed, renderState asks the presenter to collapse instead.
            presenter.dispatchAction(SettingContract.Action.OnSwitchUserProfile(idProfile))
        }

        override fun onLogout() {}

        override fun onAvatarChanged(avatar: String) {}
    }

    /**
     * Each row of the list is routed by its setting id in AppSettingClickListener.
     */
    private val settingListener = object : SettingAdapter.SettingListener {
        // id 11: privacy review
        override fun onNotificationsClick() {
            callback?.openFaceList()
        }

        // id 1: inbox
        override fun onLanguageClick() {
            callback?.openHelp()
        }

        // id 18: app settings
        override fun onAboutClick() {
            callback?.onSettingsLoaded(AppSettingParcelable.OnAppInfo)
        }

        // id 33: familiar faces, opened once the presenter has checked the list is reachable
        override fun onHelpClick() {
            presenter.dispatchAction(SettingContract.Action.OnCheckFaceListSection)
        }

        // id 20: about us
        override fun onPrivacyClick() {
            callback?.openPrivacy()
        }

        // ids 5 and 32: code list
        override fun onLogoutClick() {
            callback?.openProfileSettings()
        }

        // id 21: sign out, after the user confirms
        override fun onThemeClick() {
            // The dialog is shown on childFragmentManager with typeResult set to
            // FM_MAIN_SETTINGS_FRAGMENT, so its answer is delivered through the child-manager
            // registration made in onFragmentReady.
            DialogNormalFragment.newInstance(
                Dialog(
                    textTitle = getString(R.string.title_logout),
                    textContent = getString(R.string.title_des_logout),
                    textRight = getString(R.string.str_ok),
                    textLeft = getString(R.string.str_cancel),
                    typeResult = FM_MAIN_SETTINGS_FRAGMENT
                )
            ).show(childFragmentManager, "DialogNormalFragment")
        }

        // ids 3 and 30: place management
        override fun onSupportClick() {
            callback?.openTerms()
        }

        // id 19: support
        override fun onPasswordClick() {
            callback?.goBack()
        }

        // ids 4 and 31 are not in the list the presenter builds
        override fun onDeviceClick() {}

        // id 10: account
        override fun onStorageClick() {
            callback?.openChangePassword()
        }

        // id 0: my profile, the account screen's profile (OnProfile), whose name opens the name editor
        override fun onAccountSwitchClick() {
            callback?.navigateToRenameCompany()
        }

        override fun onItemSelected() {
            // Selecting any row hides a snackbar left visible, for example one shown by the
            // OnUpdateCheckFaceList message branch.
            hideSnackBar()
        }

        // id 2: user access control
        override fun onFeedbackClick() {
            callback?.openAbout()
        }
    }

    /**
     * Lazy, so each adapter is built once, on first use inside onFragmentReady. renderState later
     * updates these same instances.
     */
    val settingHeaderAdapter: SettingHeaderAdapter by lazy { SettingHeaderAdapter(onProfileListener) }

    val settingAdapter: SettingAdapter by lazy { SettingAdapter(settingListener) }

    override fun getLayoutRes(): Int = R.layout.fragment_main_setting

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The header adapter comes first, so profiles sit above the settings rows. Pull-to-refresh
        // asks the presenter to reload only the profile, not the settings.
        binding().multipleSwipeRefresh.oneWayInit(
            adt = ConcatAdapter(settingHeaderAdapter, settingAdapter),
            refreshListener = {
                presenter.dispatchAction(SettingContract.Action.OnRefreshProfile)
            }
        )
        // Scroll direction maps to the host's numbered events: showing the bottom bar is
        // onFourthEvent, hiding it onThirdEvent, showing the FAB onFirstEvent and hiding it
        // onSecondEvent.
        binding().multipleSwipeRefresh.registerAddOnScrollListener(
            showBottomNavigation = { mainCallback?.onFourthEvent() },
            hideBottomNavigation = { mainCallback?.onThirdEvent() },
            showFloatActionButton = { mainCallback?.onFirstEvent() },
            hideFloatActionButton = { mainCallback?.onSecondEvent() }
        )
        // Results posted through the parent (the FAB) or the child manager (the sign-out dialog)
        // reach the same listener.
        parentFragmentManager.setFragmentResultListener(FM_MAIN_SETTINGS_FRAGMENT, this, resultListener)
        // Both registrations are bound to this fragment as LifecycleOwner, so a result posted
        // while it is stopped is held until it is started again.
        childFragmentManager.setFragmentResultListener(FM_MAIN_SETTINGS_FRAGMENT, this, resultListener)

        // Profile and settings are requested as two separate actions; their answers come back
        // independently as OnUpdateProfiles and OnUpdateSettings.
        presenter.dispatchAction(SettingContract.Action.OnFetchProfileFirstTime)
        presenter.dispatchAction(SettingContract.Action.OnFetchSettings())
    }

    override fun renderState(state: SettingContract.State) {
        when (state) {
            is SettingContract.State.OnLoading -> {
                if (state.isShow) resetActivity() else goBack()
            }

            is SettingContract.State.OnUpdateProfiles -> {
                // The open list stays open across database updates.
                val profiles = if (settingHeaderAdapter.isHeaderVisible) state.profilesExpand else state.profilesCollapse
                // Only ProfileCompany entries are kept; other types in the list are dropped, and
                // the adapter gets a new mutable copy.
                settingHeaderAdapter.updateListItem(profiles.filterIsInstance<ProfileCompany>().toMutableList())
            }

            is SettingContract.State.OnExpandListProfileSuccess -> {
                settingHeaderAdapter.isHeaderVisible = true
                // Setting the flag here is what makes the next profile click send
                // OnCollapseProfile.
                settingHeaderAdapter.updateListItem(state.profilesExpand.filterIsInstance<ProfileCompany>().toMutableList())
            }

            is SettingContract.State.OnCloseExpandListSuccess -> {
                settingHeaderAdapter.isHeaderVisible = false
                // Clearing the flag makes the next profile click send OnExpandProfile and makes
                // later profile updates use profilesCollapse.
                settingHeaderAdapter.updateListItem(state.profilesCollapse.filterIsInstance<ProfileCompany>().toMutableList())
            }

            is SettingContract.State.OnUpdateSettings -> {
                val settings = state.settings.filterIsInstance<AppInfoSetting>()
                // The callback is given settingAdapter.items, the same list that is cleared next,
                // so the diff must be computed before the swap. For example, old rows A, B, C and
                // new rows A, C give one removal at position 1.
                val result = DiffUtil.calculateDiff(
                    SettingAdapterDiffCallback(settings, settingAdapter, settingAdapter.items)
                )
                settingAdapter.items.clear()
                settingAdapter.items.addAll(settings)
                // Dispatching after the swap means the notified positions match the data the
                // adapter now holds.
                result.dispatchUpdatesTo(settingAdapter)
            }

            is SettingContract.State.OnGetUserInfoSuccess -> {
                callback?.navigationProfileActivity(state.userInfo)
            }

            is SettingContract.State.OnUserSwitchProfileSuccess -> {
                settingHeaderAdapter.isHeaderVisible = false
                // The flag is reset before leaving, so the header shows the collapsed list when
                // the screen is drawn again.
                callback?.openSettings()
            }

            is SettingContract.State.OnUserSwitchProfileFailed -> {
                // A failed switch closes the open list through the same action a user collapse
                // sends.
                presenter.dispatchAction(SettingContract.Action.OnCollapseProfile)
            }

            is SettingContract.State.OnLogOutSuccess -> {
                // The session is closed the same way an unauthorized answer closes it.
                handleApiResult(ApiFilterResultState.OnUnAuthorized())
            }

            is SettingContract.State.OnStateScrolled -> {
                if (state.backToTop) {
                    // A true backToTop restarts pagination; otherwise the swipe-refresh view only
                    // refreshes its current pagination state.
                    binding().multipleSwipeRefresh.resetPagination()
                } else {
                    binding().multipleSwipeRefresh.notifyPaginationState()
                }
            }

            is SettingContract.State.OnError -> {
                handleApiResult(state.apiFilterResult)
            }

            is SettingContract.State.OnUpdateCheckFaceList -> {
                // An empty message means the familiar-face list can be opened.
                if (state.msg.isEmpty()) {
                    callback?.navigateToProfiles()
                } else {
                    showMessage(state.msg)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each interface is checked on its own, so a host may provide either, both or neither.
        if (context is SettingContract.Callback) callback = context
        if (context is MainContract.CallBack) mainCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter field exists only after inject runs, so onFragmentReady, onResume and the
        // listeners all depend on this call.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a profile changed on another screen can be
        // reloaded here.
        presenter.dispatchAction(SettingContract.Action.OnRefreshProfileIfProfileChange)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; no action should be dispatched to the presenter after this
        // point.
        presenter.destroy()
    }
}
