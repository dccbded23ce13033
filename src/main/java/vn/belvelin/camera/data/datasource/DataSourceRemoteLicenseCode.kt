/*
 * Loads license-code related data from one of two remote services and turns each response into a
 * stream of DetailLicenseCodeState values for the license-code detail screen. Every public method
 * picks the SME service when the current user lacks full permission and the FML service otherwise,
 * then passes the response to onFilterApiViewModel with a callback that emits the follow-up
 * states. Each flow emits OnLoading(true) first, then OnLoading(false), waits 100 ms and emits
 * either OnError or a success state. getCompanyListEnt may chain into getLicenseReviewOrder and
 * re-emit its states.
 */
package vn.belvelin.camera.data.datasource

import android.view.View
import ftel.cmr.camera.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.belvelin.camera.data.model.local.GiftCodeDetail
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.EnterpriseInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.LicenseCodeInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.ReviewOrderEntInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.toReviewOrderEntInfo
import vn.belvelin.camera.data.remote.service.ApiServiceV2Fml
import vn.belvelin.camera.data.remote.service.ApiServiceV2Sme
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBackV2
import vn.belvelin.camera.presentation.core.v3.onFilterApiViewModel
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeState
import vn.belvelin.camera.utils.SharedPref

/**
 * Holds no state of its own beyond the two services; each call builds a new cold flow that runs
 * only when collected.
 */
class DataSourceRemoteLicenseCode(
    private val fmlService: ApiServiceV2Fml,
    private val smeService: ApiServiceV2Sme
) {
    fun getCompanyListEnt(licenseCode: String): Flow<DetailLicenseCodeState> {
        return flow {
            emit(DetailLicenseCodeState.OnLoading(true))
            // The permission check is read at collection time, so a change in the user's
            // permission affects the next collection.
            val response = if (!FUserFactory.getInstance().isFullPermission) smeService.getCompanyList() else fmlService.getCompanyList()
            onFilterApiViewModel(
                response,
                object : OnFilterCallBackV2<EnterpriseInfoDTO> {
                    override suspend fun onFilterResultSuspend(apiFilterResult: ApiFilterResultState) {
                        emit(DetailLicenseCodeState.OnLoading(false))
                        // Pauses 100 ms between hiding the loader and emitting the result state.
                        delay(100)
                        if (apiFilterResult !is ApiFilterResultState.OnSuccess) {
                            emit(DetailLicenseCodeState.OnError(apiFilterResult))
                            return
                        }
                        // An empty company list makes the flow fetch a review order for creating
                        // an enterprise, using the user's own profile id as the company id. Any
                        // non-empty list opens the review order screen with the license code
                        // instead.
                        if (apiFilterResult.resultApi.data.isEmpty()) {
                            val companyId = FUserFactory.getInstance().idProfile
                            // The chained flow emits its own OnLoading(true) and OnLoading(false),
                            // so collectors see a second loading cycle before OnOpenConfirmEnt or
                            // OnError.
                            getLicenseReviewOrder(TypeEnt.CREATE.type, licenseCode, companyId).collect {
                                emit(it)
                            }
                        } else {
                            emit(
                                DetailLicenseCodeState.OnOpenReviewOrderEnt(licenseCode)
                            )
                        }
                    }
                }
            )
        }
    }


    /**
     * Maps each license detail row into a GiftCodeDetail and reports whether the code counts as
     * used.
     */
    fun getDetailLicenseCode(licenseCode: String): Flow<DetailLicenseCodeState> {
        return flow {
            emit(DetailLicenseCodeState.OnLoading(true))
            val response = if (!FUserFactory.getInstance().isFullPermission) {
                smeService.getLicenseDetail(licenseCode)
            } else {
                fmlService.getLicenseDetail(licenseCode)
            }
            onFilterApiViewModel(
                response,
                object : OnFilterCallBackV2<LicenseCodeInfoDTO> {
                    override suspend fun onFilterResultSuspend(apiFilterResult: ApiFilterResultState) {
                        emit(DetailLicenseCodeState.OnLoading(false))
                        delay(100)
                        if (apiFilterResult !is ApiFilterResultState.OnSuccess) {
                            emit(DetailLicenseCodeState.OnError(apiFilterResult))
                            return
                        }
                        // A null data list yields an empty result, and a null row yields a detail
                        // with a false status, empty strings and giftCodeType 0. Used rows get the
                        // muted color resources and a visible expiration label. The image URL
                        // takes the first dash-separated part of packageImg, so "3-a" gives "3",
                        // and adds an "empty-" marker for used rows and the current language.
                        val result = (apiFilterResult.resultApi.data as List<LicenseCodeInfoDTO?>?)?.map {
                            GiftCodeDetail(
                                isStatus = it?.isUsed == true,
                                statusTextColor = if (it?.isUsed == true) R.color.color_inbox_package_description_empty else R.color.color_label_pf,
                                packageName = it?.packageName?.replace("\n", " ") ?: "",
                                subscription = it?.subscription ?: "",
                                packageImageUrl = "https://prod-customer.media.example/media/images/android/gift-code-enterprise-detail-${if (it?.isUsed == true) "empty-0" else "0"}${(it?.packageImg?.split("-")?.toTypedArray() ?: emptyArray<String>()).getOrElse(0) { "" }}-${SharedPref.getCurLanguage()}.png",
                                eslExpiration = if (it?.isUsed == true) View.VISIBLE else View.GONE,
                                packageBrief = it?.packageBrief ?: "",
                                packageBriefTextColor = if (it?.isUsed == true) R.color.color_inbox_package_description_used else R.color.color_inbox_package_description,
                                listPackage = ArrayList(),
                                giftCodeType = it?.giftCodeType ?: 0,
                            ).apply {
                                // Set after construction through apply because companyId is not
                                // one of the constructor arguments used here.
                                companyId = it?.companyId ?: ""
                            }
                        } ?: emptyList()
                        // An empty result counts as used, so a code with no detail rows is treated
                        // the same as a redeemed one; otherwise the first item's status decides.
                        // marginPrecent holds the item's used status (isStatus).
                        val isUsed = result.isEmpty() || result.first().marginPrecent
                        // Both the used flag and the full list are sent together, so the screen
                        // receives them in one state.
                        emit(DetailLicenseCodeState.GetLicenseCodeSuccess(isUsed, result))
                    }
                }
            )
        }
    }

    /**
     * type selects the review order kind sent to the service; getCompanyListEnt passes
     * TypeEnt.CREATE.type.
     */
    fun getLicenseReviewOrder(
        type: Int,
        licenseCode: String,
        companyId: String
    ): Flow<DetailLicenseCodeState> {
        return flow {
            emit(DetailLicenseCodeState.OnLoading(true))
            val response =
                if (!FUserFactory.getInstance().isFullPermission) smeService.getReviewOrder(
                    licenseCode,
                    companyId,
                    type
                ) else fmlService.getReviewOrder(licenseCode, companyId, type)
            onFilterApiViewModel(
                response,
                object : OnFilterCallBackV2<ReviewOrderEntInfoDTO> {
                    override suspend fun onFilterResultSuspend(apiFilterResult: ApiFilterResultState) {
                        emit(DetailLicenseCodeState.OnLoading(false))
                        delay(100)
                        if (apiFilterResult !is ApiFilterResultState.OnSuccess) {
                            emit(DetailLicenseCodeState.OnError(apiFilterResult))
                            return
                        }
                        // Only the first data item is used. The companyId passed in replaces
                        // whatever the converted order carries.
                        val order =
                            (apiFilterResult.resultApi.dataOfFirst as ReviewOrderEntInfoDTO?).toReviewOrderEntInfo().copy(
                                companyId = companyId
                            )
                        // Carries the license code together with the order so the confirmation
                        // step has both.
                        emit(DetailLicenseCodeState.OnOpenConfirmEnt(licenseCode, order))
                    }
                }
            )
        }
    }
}
