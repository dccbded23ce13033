/*
 * Turns setting-screen actions into view states. dispatchAction renders a state at once, rebuilds
 * the settings menu, or starts an Rx chain whose value lands in a SettingStepHandler. There the
 * step number picks either the profile-list rebuild or one of the callback classes that
 * filterApiResult reports to. The two profile lists and currentProfileId are shared state: the
 * handlers write them and later actions read them. So OnExpandProfile and OnCollapseProfile show
 * only what the last database emission built, and nothing before OnFetchProfileFirstTime has
 * emitted. Every subscription goes into disposables and is released by destroy.
 */
package vn.belvelin.camera.ui.main.setting

import android.content.Context
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom
import vn.belvelin.camera.data.dbRoom.entities.toProfileCompany
import vn.belvelin.camera.data.model.server.userProfile.UserInfoDto
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.AppInfoSetting
import vn.belvelin.camera.domain.entities.user.ProfileCompany
import vn.belvelin.camera.domain.entities.user.accountSetting
import vn.belvelin.camera.domain.entities.user.aboutUsSetting
import vn.belvelin.camera.domain.entities.user.appSetting
import vn.belvelin.camera.domain.entities.user.inboxSetting
import vn.belvelin.camera.domain.entities.user.logoutSetting
import vn.belvelin.camera.domain.entities.user.myProfileSetting
import vn.belvelin.camera.domain.entities.user.privacyReviewSetting
import vn.belvelin.camera.domain.entities.user.supportSetting
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.core.v3.isPfIdChanged
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener
import vn.belvelin.camera.presentation.switchProfilePlace.switchProfile
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.utils.SharedPref

class SettingPresenter(
    private val context: Context,
    private val view: SettingContract.View,
    private val repository: SettingRepository,
    val api: AuthenticatedServiceAPI,
    private val disposables: AppDisposableProvider,
) : SettingContract.Presenter {
    /**
     * Expanded profile list: the active profile first, then the others in database order. The same
     * list instance is kept for the presenter's life, and each rebuild clears and refills it
     * rather than replacing it.
     */
    private val expandedProfiles = arrayListOf<ProfileCompany>()
    /**
     * Collapsed profile list: holds at most one entry, the first active profile, shown with a
     * down-arrow icon.
     */
    private val collapsedProfiles = arrayListOf<ProfileCompany>()
    /**
     * Profile id last acted on. It is null until a change-triggered refresh or a profile switch
     * sets it, and it is passed to isPfIdChanged to decide whether to refetch.
     */
    private var currentProfileId: String? = null
    /**
     * Each branch that starts work adds its subscription to disposables. OnSetRenameCompany and
     * any action not listed do nothing.
     */
    override fun dispatchAction(action: SettingContract.Action) {
        when (action) {
            is SettingContract.Action.OnFetchProfileFirstTime -> {
                // Runs as a sequence on the main thread: doOnNext rebuilds both lists from each
                // emission, then the subscriber publishes them.
                val profileObs = DbProvider.getInstance().profileDao.observeProfiles()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(SettingStepHandler(this, 0))
                    .subscribe(SettingStepHandler(this, 1))
                disposables.add(profileObs)
            }

            is SettingContract.Action.OnRefreshProfileIfProfileChange -> {
                // The scroll state is rendered on every call with the changed flag. The loading
                // state and the server fetch follow only when the profile changed.
                val pfIdChanged = isPfIdChanged(currentProfileId)
                view.renderState(SettingContract.State.OnStateScrolled(pfIdChanged))
                if (pfIdChanged) {
                    view.renderState(SettingContract.State.OnLoading(true))
                    fetchProfileServer()
                    // Stored as soon as the fetch starts, not when its response arrives.
                    currentProfileId = FUserFactory.getInstance().idProfile
                }
            }

            is SettingContract.Action.OnRefreshProfile -> {
                view.renderState(SettingContract.State.OnLoading(true))
                // Unlike the change-triggered refresh, this always fetches and leaves
                // currentProfileId as it was.
                fetchProfileServer()
            }
            is SettingContract.Action.OnExpandProfile -> {
                // Passes the list built by the last profile emission, which is empty until
                // OnFetchProfileFirstTime has produced one.
                view.renderState(SettingContract.State.OnExpandListProfileSuccess(expandedProfiles))
            }
            is SettingContract.Action.OnCollapseProfile -> {
                view.renderState(SettingContract.State.OnCloseExpandListSuccess(collapsedProfiles))
            }
            is SettingContract.Action.OnSwitchUserProfile -> {
                // SwitchByListener receives the loading and result callbacks and records
                // action.idProfile as current. Every disposable the switch creates is added, so
                // destroy cancels them too.
                val switchObs = switchProfile(
                    action.idProfile,
                    "",
                    api,
                    SwitchByListener(this, action.idProfile)
                )
                disposables.addAll(switchObs.disposables)
            }
            is SettingContract.Action.OnSetRenameCompany -> {

            }
            is SettingContract.Action.OnSignOut -> {
                view.renderState(SettingContract.State.OnLoading(true))
                // Despite its name, fetchProfiles sends the logout request. Step 3 reaches the
                // default branch of SettingStepHandler.test, so SignOutCallback renders logout
                // success whatever state comes back.
                val logoutObs = repository.fetchProfiles()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(SettingStepHandler(this, 3))
                    .subscribe()
                disposables.add(logoutObs)
            }
            /* main + fetch */
            is SettingContract.Action.OnGetUserProfile -> {
                view.renderState(SettingContract.State.OnLoading(true))
                // Full-permission users go through the family service and others through the
                // enterprise service. The same split decides the face-list check and the settings
                // menu.
                val api = if (FUserFactory.getInstance().isFullPermission) {
                    repository.familyService.getPersonalProfile()
                } else {
                    repository.enterpriseService.getPersonalProfile()
                }
                // All the work happens inside the filter predicate. subscribe() is given no
                // consumer, so whether the value passes the filter has no further effect.
                val getUserObs = api
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(SettingStepHandler(this, 0))
                    .subscribe()
                disposables.add(getUserObs)
            }
            is SettingContract.Action.OnFetchSettings -> {
                // Runs synchronously and renders the menu at once, without any request.
                buildSettings()
            }
            /* main + fetch */
            is SettingContract.Action.OnCheckFaceListSection -> {
                view.renderState(SettingContract.State.OnLoading(true))
                val api = if (FUserFactory.getInstance().isFullPermission) {
                    repository.familyService.checkFamiliar()
                } else {
                    repository.enterpriseService.checkFamiliar()
                }
                // Step 1 routes to CheckFaceListCallback, which itself clears the loading state
                // set just above.
                val checkListFaceObs = api.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(SettingStepHandler(this, 1))
                    .subscribe()
                disposables.add(checkListFaceObs)
            }

            else -> Unit
        }
    }

    /**
     * The result is observed on the main thread, so FetchProfileCallback calls renderState on the
     * main thread.
     */
    private fun fetchProfileServer() {
        val profileId = FUserFactory.getInstance().idProfile
        // Step 2 routes to FetchProfileCallback, which uses only the result state, not the
        // returned company data.
        val profileServerObs = repository.authService.listCompanies(profileId, "sme/")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(SettingStepHandler(this, 2))
            .subscribe()
        disposables.add(profileServerObs)
    }

    private fun buildSettings() {
        // Three menus are possible. Full permission with user settings enabled gives 11 entries,
        // including the familiar-management item (id 33). Full permission without it gives 10.
        // Other users get 11, with enterprise items ids 2, 3 and 5 and myProfileSetting(false).
        val settings = if (FUserFactory.getInstance().isFullPermission) {
            if (UserFss.userSettings.isEnabled) {
                arrayListOf(
                    myProfileSetting(true),
                    inboxSetting(),
                    AppInfoSetting(
                        id = 30,
                        R.string.title_fml_management_setting,
                        R.string.title_palce_management_setting,
                        R.string.title_des_my_place
                    ),
                    AppInfoSetting(
                        id = 33,
                        settingTitle = R.string.v5_text_title_settings_management_familiar,
                        settingContent = R.string.v5_text_content_settings_management_familiar
                    ),
                    AppInfoSetting(
                        id = 32,
                        settingTitle = R.string.title_code_list,
                        settingContent = R.string.title_des_code_list
                    ),
                    accountSetting(),
                    privacyReviewSetting(),
                    appSetting(),
                    supportSetting(),
                    aboutUsSetting(),
                    logoutSetting()
                )
            } else {
                arrayListOf(
                    myProfileSetting(true),
                    inboxSetting(),
                    AppInfoSetting(
                        id = 30,
                        R.string.title_fml_management_setting,
                        R.string.title_palce_management_setting,
                        R.string.title_des_my_place
                    ),
                    AppInfoSetting(
                        id = 32,
                        settingTitle = R.string.title_code_list,
                        settingContent = R.string.title_des_code_list
                    ),
                    accountSetting(),
                    privacyReviewSetting(),
                    appSetting(),
                    supportSetting(),
                    aboutUsSetting(),
                    logoutSetting()
                )
            }
        } else {
            arrayListOf(
                myProfileSetting(false),
                inboxSetting(),
                AppInfoSetting(
                    id = 2,
                    R.string.title_enterprise_management,
                    R.string.title_user_access_control,
                    R.string.title_manage_member_role
                ),
                AppInfoSetting(
                    id = 3,
                    settingTitle = R.string.title_palce_management_setting,
                    settingContent = R.string.title_customise_place_enterprise
                ),
                AppInfoSetting(
                    id = 5,
                    settingTitle = R.string.title_code_list,
                    settingContent = R.string.title_des_code_list
                ),
                accountSetting(),
                privacyReviewSetting(),
                appSetting(),
                supportSetting(),
                aboutUsSetting(),
                logoutSetting()
            )
        }
        // Also reached after every profile emission from the database, so the menu is re-rendered
        // each time the profile table emits.
        view.renderState(SettingContract.State.OnUpdateSettings(settings))
    }

    /**
     * As a filter, each step routes an API result to its callback.
     * As a consumer, step 0 rebuilds the profile lists and any other step publishes them.
     */
    private class SettingStepHandler(
        private val presenter: SettingPresenter,
        private val step: Int
    ) : Predicate<Any>, Consumer<Any> {
        /**
         * The step number must match the chain it was created for: 0 user profile, 1 face-list
         * check, 2 company list, any other value sign-out. The same numbers mean something else
         * when the instance serves as a Consumer. The argument must be a Retrofit Result, or the
         * cast throws ClassCastException. A fresh callback holding only the presenter is built for
         * every value.
         */
        override fun test(result: Any): Boolean {
            when (step) {
                0 -> {
                    val userProfileCallback = UserProfileCallback(presenter)
                    return filterApiResult(result as Result<*>, userProfileCallback)
                }

                1 -> {
                    val checkFaceListCallback = CheckFaceListCallback(presenter)
                    return filterApiResult(result as Result<*>, checkFaceListCallback)
                }

                2 -> {
                    val fetchProfileCallback = FetchProfileCallback(presenter)
                    return filterApiResult(result as Result<*>, fetchProfileCallback)
                }

                else -> {
                    val signOutCallback = SignOutCallback(presenter)
                    return filterApiResult(result as Result<*>, signOutCallback)
                }
            }
        }

        /**
         * Step 0 is the doOnNext hook, and the input must be a List<ProfileRoom>. Any other
         * step is the main-thread subscriber, and it ignores its argument.
         */
        override fun accept(profileRooms: Any) {
            if (step == 0) {
                // The cast checks only that the value is a List. Its elements are cast as the
                // loops read them.
                val profiles = profileRooms as List<ProfileRoom>

                /*-- Expand List --*/
                presenter.expandedProfiles.clear()
                val context = presenter.context
                var yourProfile: ProfileCompany? = null
                val otherProfiles = arrayListOf<ProfileCompany>()

                // Active profiles are held aside instead of added, so if several are active only
                // the last one is kept. Example: [A active, B, C] gives [B, C], and A is then
                // inserted at the front to give [A, B, C].
                for (profile in profiles) {
                    if (profile.userActive) {
                        yourProfile = profile.toProfileCompany()
                        continue
                    }
                    otherProfiles.add(profile.toProfileCompany())
                }
                if (yourProfile != null) {
                    otherProfiles.add(0, yourProfile)
                }
                // Guards the empty case, where the expanded list stays empty. Otherwise the last
                // entry (C in the example) gets the dp_24 dimension as its top margin, in pixels
                // truncated to Int, and a zero bottom margin.
                if (otherProfiles.size >= 1) {
                    val item = otherProfiles[otherProfiles.size - 1]
                    item.topMargin = context.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt()
                    item.bottomMargin = 0
                }

                presenter.expandedProfiles.addAll(otherProfiles)

                /*-- Collapse List --*/
                presenter.collapsedProfiles.clear()

                val collapseProfile = arrayListOf<ProfileCompany>()
                // Stops at the first active profile, so with several active profiles this list
                // shows the first one while the expanded list leads with the last. With no active
                // profile it stays empty.
                for (profile in profiles) {
                    if (!profile.userActive) {
                        continue
                    }
                    val pf = profile.toProfileCompany()
                    pf.topMargin = context.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt()
                    pf.bottomMargin = 0
                    pf.iconRes = R.drawable.ic_icon_arrow_down
                    collapseProfile.add(pf)
                    break
                }
                presenter.collapsedProfiles.addAll(collapseProfile)

            } else {
                // Runs after the doOnNext rebuild for the same emission, so the view receives both
                // freshly built lists, followed by a rebuilt settings menu.
                presenter.view.renderState(
                    SettingContract.State.OnUpdateProfiles(
                        presenter.collapsedProfiles, presenter.expandedProfiles
                    )
                )
                presenter.buildSettings()
            }
        }
    }

    private class UserProfileCallback(private val presenter: SettingPresenter) :
        OnFilterCallBack<UserInfoDto> {
        /**
         * Loading is cleared before either outcome is rendered. On success, a null body or null
         * fields become empty strings, and the organization id is read from shared preferences
         * under "license".
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            presenter.view.renderState(SettingContract.State.OnLoading(false))
            if (state is ApiFilterResultState.OnSuccess) {
                val data = state.resultApi.result as UserInfoDto?
                val userName = data?.name ?: ""
                val phoneNumber = data?.phoneNumber ?: ""
                val firstCharacter = data?.firstCharacter ?: ""
                val organizationId = SharedPref.getInstance().getString("license", "")
                val userInfo =
                    UAC.UserInfo(userName, phoneNumber, firstCharacter, organizationId, true, 1)
                presenter.view.renderState(SettingContract.State.OnGetUserInfoSuccess(userInfo))
            } else {
                presenter.view.renderState(SettingContract.State.OnError(state))
            }
        }
    }

    private class CheckFaceListCallback(private val presenter: SettingPresenter) :
        OnFilterCallBack<Any> {
        /**
         * Success renders an empty message, an error renders the error's message, and any other
         * state becomes a generic error. Loading is cleared afterwards in every case.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            when (state) {
                is ApiFilterResultState.OnSuccess -> {
                    presenter.view.renderState(SettingContract.State.OnUpdateCheckFaceList(""))
                }

                is ApiFilterResultState.OnError -> {
                    presenter.view.renderState(SettingContract.State.OnUpdateCheckFaceList(state.error.message))
                }

                else -> {
                    presenter.view.renderState(SettingContract.State.OnError(state))
                }
            }
            presenter.view.renderState(SettingContract.State.OnLoading(false))
        }
    }

    private class FetchProfileCallback(private val presenter: SettingPresenter) :
        OnFilterCallBack<UserProfileModeDto> {
        /**
         * Only success clears the loading state here; other states render OnError alone.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            if (state is ApiFilterResultState.OnSuccess) {
                presenter.view.renderState(SettingContract.State.OnLoading(false))
            } else {
                presenter.view.renderState(SettingContract.State.OnError(state))
            }
        }
    }

    private class SignOutCallback(private val presenter: SettingPresenter) : OnFilterCallBack<Any> {
        /**
         * The state is ignored: loading is cleared and logout success is rendered for success and
         * failure alike.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            presenter.view.renderState(SettingContract.State.OnLoading(false))
            presenter.view.renderState(SettingContract.State.OnLogOutSuccess)
        }
    }

    private class SwitchByListener(private val presenter: SettingPresenter, private val profileId: String) : SwitchProfileListener {
        /**
         * isLoading is not read. Every loading change records profileId as current and renders
         * switch success, independent of onResult.
         */
        override fun onLoadingChanged(isLoading: Boolean) {
            presenter.currentProfileId = profileId
            presenter.view.renderState(SettingContract.State.OnUserSwitchProfileSuccess)
        }

        /**
         * A success result renders nothing here, because the success state comes only from
         * onLoadingChanged. An error renders switch failure, and any other state a generic error.
         */
        override fun onResult(state: ApiFilterResultState) {
            if (state is ApiFilterResultState.OnSuccess) {
            } else if (state is ApiFilterResultState.OnError) {
                presenter.view.renderState(SettingContract.State.OnUserSwitchProfileFailed)
            } else {
                presenter.view.renderState(SettingContract.State.OnError(state))
            }
        }
    }

    /**
     * Cancels every subscription the presenter added, including those from profile switches.
     */
    override fun destroy() {
        disposables.dispose()
    }
}
