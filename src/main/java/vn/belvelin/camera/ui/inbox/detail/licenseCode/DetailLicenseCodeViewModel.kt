/*
 * Drives the license-code detail screen. Callers send actions into an unbounded channel, and one
 * coroutine started at construction consumes them in order. Each action either publishes a screen
 * state directly or collects a remote data-source flow, copying each state it emits into a state
 * flow that the UI observes. Every later request uses the license code stored by the last set-data
 * action, so that action must come first for requests to use the inbox item's code.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import vn.belvelin.camera.data.datasource.DataSourceRemoteLicenseCode
import vn.belvelin.camera.presentation.base.BaseViewModel
import vn.belvelin.camera.presentation.entities.LicenseCodeModel
import vn.belvelin.camera.presentation.entities.TypeEnt

class DetailLicenseCodeViewModel(
    private val remoteDataSource: DataSourceRemoteLicenseCode
) : BaseViewModel() {

    /**
     * Holds the code used by every request. Only OnSetDataAction replaces it, so until then
     * requests use the default model's code.
     */
    private var licenseCodeModel: LicenseCodeModel = LicenseCodeModel()

    /**
     * With unlimited capacity, sending never suspends or fails for lack of room, and actions queue
     * until the collector reaches them.
     */
    val actionChannel = Channel<DetailLicenseCodeAction>(Channel.UNLIMITED)
    /**
     * Starts in a hidden loading state so observers have a value before any action arrives.
     */
    private val mutableState: MutableStateFlow<DetailLicenseCodeState> =
        MutableStateFlow(DetailLicenseCodeState.OnLoading(false))
    val state: StateFlow<DetailLicenseCodeState> = mutableState


    init {
        launch {
            // Actions run one at a time, so a branch that collects a remote flow holds back the
            // next action until that flow completes.
            actionChannel.receiveAsFlow().collect { action ->
                when (action) {
                    is DetailLicenseCodeAction.OnSetDataAction -> {
                        // A null inbox item resets the model to its default instead of keeping the
                        // previous code.
                        licenseCodeModel = if (action.inboxTF != null) LicenseCodeModel(action.inboxTF.licenseCode)
                        else LicenseCodeModel()

                        remoteDataSource.getDetailLicenseCode(licenseCodeModel.licenseCode).collect {
                            mutableState.value = it
                        }
                    }
                    is DetailLicenseCodeAction.GetDetailLicenseCode -> {
                        remoteDataSource.getDetailLicenseCode(licenseCodeModel.licenseCode).collect {
                            mutableState.value = it
                        }
                    }
                    is DetailLicenseCodeAction.GetReviewOrderEnt -> {
                        remoteDataSource.getCompanyListEnt(licenseCodeModel.licenseCode).collect {
                            mutableState.value = it
                        }
                    }

                    is DetailLicenseCodeAction.OnBottomSheetConfirmEnt -> {
                        mutableState.value =
                            DetailLicenseCodeState.OnOpenConfirmEnt(licenseCodeModel.licenseCode, action.entInfo)
                    }
                    is DetailLicenseCodeAction.OnBottomSheetEnterEnt -> {
                        mutableState.value = DetailLicenseCodeState.OnOpenEnterEnt(licenseCodeModel.licenseCode)
                    }
                    is DetailLicenseCodeAction.OnBottomSheetSelectEnterprise -> {
                        mutableState.value =
                            DetailLicenseCodeState.OnOpenSelectEnterprise(
                                licenseCodeModel.licenseCode,
                                action.enterprises
                            )
                    }
                    is DetailLicenseCodeAction.GetDetailReviewOrderEnt ->{
                        // Requests the review order as a renewal for the chosen company, using the
                        // stored code.
                        remoteDataSource.getLicenseReviewOrder(TypeEnt.RENEW.type,licenseCodeModel.licenseCode,action.companyId).collect {
                            mutableState.value = it
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
