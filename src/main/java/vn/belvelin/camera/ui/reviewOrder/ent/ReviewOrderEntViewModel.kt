/*
 * Runs a review-order screen for enterprise licences. The view sends ReviewOrderEntAction values
 * into an unbounded channel, and a single coroutine started at construction handles them one at a
 * time. Each action becomes a ReviewOrderEntState on a state flow that the view observes. Remote
 * flows are collected inside that coroutine, so the next action is not handled until the current
 * flow completes. Fields carry data between actions: the confirmed enterprise info used for
 * licence activation and the result flag that decides the button outcomes.
 */
package vn.belvelin.camera.ui.reviewOrder.ent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import vn.belvelin.camera.data.datasource.DataSourceRemoteEnt
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.base.BaseViewModel
import vn.belvelin.camera.presentation.entities.EnterpriseInfo
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener
import vn.belvelin.camera.presentation.switchProfilePlace.switchProfile

class ReviewOrderEntViewModel(
    private val remoteDataSource: DataSourceRemoteEnt,
    appDisposableProvider: AppDisposableProvider
) : BaseViewModel() {

    /**
     * The disposables returned by each switchProfile call are added here.
     */
    val disposableProvider: DisposableProvider = appDisposableProvider

    /**
     * Starts as a default instance, is replaced by SetDataActionEntConfirm, and is passed to every
     * licence activation request.
     */
    private var entInfo = ReviewOrderEntInfo()

    /**
     * Set only by SetDataActionEntResult and false until then. It decides what the left and right
     * button actions emit.
     */
    private var entResultSuccess = false

    /**
     * Holds the list from the latest SetDataActionSelectEnt, or an empty list when that action
     * carried null.
     */
    private var selectedEnts = listOf<EnterpriseInfo>()

    /**
     * Unlimited capacity means sending never suspends the sender. consumeAsFlow allows a single
     * collector, so the init block is its only consumer.
     */
    val actionChannel = Channel<ReviewOrderEntAction>(Channel.UNLIMITED)

    /**
     * Starts in loading, so the view shows progress before any action arrives.
     */
    private val uiState = MutableStateFlow<ReviewOrderEntState>(ReviewOrderEntState.OnLoading())
    val uiStateFlow: StateFlow<ReviewOrderEntState> = uiState

    init {
        launchInViewModelScope {
            actionChannel.consumeAsFlow().collect {
                when (it) {
                    is ReviewOrderEntAction.CheckConfirmReviewOrderEnt -> {
                        // Loading replaces the previous state while the request runs. Every state
                        // the remote flow emits is then published unchanged.
                        uiState.value = ReviewOrderEntState.OnLoading()
                        remoteDataSource.getLicenseActivate(
                            it.licenseCode,
                            it.companyId,
                            it.companyName,
                            it.option,
                            entInfo
                        ).collect { state ->
                            uiState.value = state
                        }
                    }
                    is ReviewOrderEntAction.SwitchMode -> {
                        // The second argument is passed as an empty string.
                        switchProfile(
                            it.profileIdNew,
                            "",
                            remoteDataSource.authenticatedService,
                            object : SwitchProfileListener {
                                override fun onResult(state: ApiFilterResultState) {
                                    // A successful result emits nothing from this callback. Any
                                    // other result is wrapped unchanged in OnError.
                                    if (state !is ApiFilterResultState.OnSuccess) {
                                        uiState.value = ReviewOrderEntState.OnError(state)
                                    }
                                }

                                // This callback emits SwitchModeSuccess for every loading change,
                                // whether isLoading is true or false.
                                override fun onLoadingChanged(isLoading: Boolean) {
                                    uiState.value = ReviewOrderEntState.SwitchModeSuccess
                                }
                            }
                        ).let { disposableProvider.addAll(it.disposables) }
                    }
                    is ReviewOrderEntAction.SetDataActionEntResult -> {
                        // A null result counts as failure, so the button actions take their failed
                        // paths.
                        entResultSuccess = it.resultEnt ?: false
                        val companyName = it.nameCompany ?: ""
                        if (entResultSuccess) {
                            uiState.value = ReviewOrderEntState.OnUpdateUiEntResultSuccess(companyName)
                        } else {
                            uiState.value = ReviewOrderEntState.OnUpdateUiEntResultFailed
                        }
                    }
                    is ReviewOrderEntAction.SetDataActionSelectEnt -> {
                        val listInfo = it.listEnterpriseInfo ?: listOf()
                        selectedEnts = listInfo
                        uiState.value = ReviewOrderEntState.OnUpdateUiSelectEnt(listInfo)
                    }
                    is ReviewOrderEntAction.SetDataActionEntConfirm -> {
                        // With null info, return@collect leaves only this action's handler.
                        // entInfo stays unchanged and the next action is still processed.
                        val info = it.reviewOrderEntInfo ?: return@collect
                        entInfo = info
                        // For example, an empty name emits OnUpdateUiConfirmEntEnter, while "ABC"
                        // emits OnUpdateUiConfirmEnt.
                        if (info.enterpriseName.isEmpty()) {
                            uiState.value = ReviewOrderEntState.OnUpdateUiConfirmEntEnter(entInfo)
                        } else {
                            uiState.value = ReviewOrderEntState.OnUpdateUiConfirmEnt(entInfo)
                        }
                    }
                    is ReviewOrderEntAction.OnClickButtonLeft -> {
                        // Before a successful result, a left click emits nothing and the state
                        // stays as it was.
                        if (entResultSuccess) {
                            uiState.value = ReviewOrderEntState.OnClickButtonLeftSuccess
                        }
                    }
                    is ReviewOrderEntAction.OnClickButtonRight -> {
                        if (entResultSuccess) {
                            uiState.value = ReviewOrderEntState.OnClickButtonRightSuccess
                        } else {
                            uiState.value = ReviewOrderEntState.OnClickButtonRightFailed
                        }
                    }
                    is ReviewOrderEntAction.GetLicenseReviewOrder -> {
                        getLicenseReviewOrder(it.licenseCode, it.companyId, it.option)
                    }
                    is ReviewOrderEntAction.GetCreateOrRenewEnt -> {
                        val topicInfo = it.topicInfo
                        // Falls back to CREATE when no type matches
                        val type = TypeEnt.values().firstOrNull { it.type == topicInfo.type } ?: TypeEnt.CREATE
                        // Inside firstOrNull, it is the TypeEnt entry; outside, it is the action
                        // again.
                        when (type) {
                            // CREATE passes the topic's raw type as the option and an empty
                            // company id.
                            TypeEnt.CREATE -> getLicenseReviewOrder(it.licenseCode, "", topicInfo.type)
                            TypeEnt.RENEW -> {
                                uiState.value = ReviewOrderEntState.OnLoading()
                                // RENEW loads the company list instead of a licence review. Any
                                // other TypeEnt value emits nothing.
                                remoteDataSource.getCompanyListEnt().collect { state ->
                                    uiState.value = state
                                }
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Shared by GetLicenseReviewOrder and the CREATE branch. It suspends until the remote flow
     * completes, which holds back later actions. The data source takes option first, then
     * licenseCode, then companyId.
     */
    private suspend fun getLicenseReviewOrder(
        licenseCode: String,
        companyId: String,
        option: Int
    ) {
        uiState.value = ReviewOrderEntState.OnLoading()
        remoteDataSource.getLicenseReviewOrder(option, licenseCode, companyId).collect { state ->
            uiState.value = state
        }
    }
}
