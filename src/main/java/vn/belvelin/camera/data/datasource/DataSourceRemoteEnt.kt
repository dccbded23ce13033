/*
 * Wraps the enterprise licence endpoints in cold Flows of ReviewOrderEntState. Each method picks
 * the SME or FML service from FUserFactory's full-permission check and passes the call through
 * filterApiViewModel. It then maps each ApiFilterResultState delivered to the callback into a UI
 * state, emitted into the enclosing flow. Activation can also store a ProfileRoom row through
 * DbProvider before reporting success. Nothing is requested until a collector collects the
 * returned Flow, and each new collection repeats the request.
 */
package vn.belvelin.camera.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.EnterpriseInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.ModeDTO
import vn.belvelin.camera.data.remote.entities.dto.ReviewOrderEntInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.toReviewOrderEntInfo
import vn.belvelin.camera.data.remote.service.ApiServiceV2Fml
import vn.belvelin.camera.data.remote.service.ApiServiceV2Sme
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBackV2
import vn.belvelin.camera.presentation.core.v3.filterApiViewModel
import vn.belvelin.camera.presentation.entities.EnterpriseInfo
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.TypeEnt
import vn.belvelin.camera.ui.reviewOrder.ent.ReviewOrderEntState
import vn.belvelin.camera.utils.SharedPref

/**
 * Takes one service per permission tier; the permission check runs at collection time, so which
 * endpoint is hit depends on the user's state when the Flow is collected, not when it was created.
 */
class DataSourceRemoteEnt(
    private val fmlService: ApiServiceV2Fml,
    private val smeService: ApiServiceV2Sme,
    val authenticatedService: AuthenticatedServiceAPI
) {
    fun getLicenseActivate(
        licenseCode: String,
        companyId: String,
        companyName: String,
        type: Int,
        entInfo: ReviewOrderEntInfo
    ): Flow<ReviewOrderEntState> = flow {

        // The if/else is an expression, and its chosen call result is the receiver of
        // filterApiViewModel.
        if (!FUserFactory.instance.isFullPermission()) {
            smeService.activateLicense(licenseCode, companyId, companyName, type)
        } else {
            fmlService.activateLicense(licenseCode, companyId, companyName, type)
        }.filterApiViewModel(object : OnFilterCallBackV2<ModeDTO> {
            override suspend fun onFilterResultSuspend(apiState: ApiFilterResultState) {
                // OnLoading is emitted first on every callback, so collectors see loading and then
                // the outcome; the other two methods emit no loading state.
                emit(ReviewOrderEntState.OnLoading())
                when (apiState) {
                    is ApiFilterResultState.OnSuccess -> {
                        // The nullable cast lets a missing payload through: then every text field
                        // of the profile becomes empty and permission becomes -1.
                        val data = apiState.resultApi.dataOfFirst as ModeDTO?

                        val profile =
                            ProfileRoom(
                                data?.companyId ?: "",
                                data?.characterAvatar ?: "",
                                data?.colorCode ?: "",
                                data?.companyName ?: "",
                                data?.permission ?: -1,
                                2,
                                false,
                                false,
                                SharedPref.getAuthUserPhone(),
                                ""
                            )
                        // Only the CREATE type persists the profile locally; any other type just
                        // reports the result to the UI.
                        if (type == TypeEnt.CREATE.type) {
                            DbProvider.instance.profileDao.insertProfiles(profile)
                        }
                        // The incoming entInfo keeps its other fields and takes name and id from
                        // the server; with a null payload both become empty strings.
                        val uiData = entInfo.copy(
                            enterpriseName = profile.name,
                            companyId = profile.idUserProfile
                        )

                        emit(
                            ReviewOrderEntState.ConfirmReviewOrderEntSuccess(
                                uiData
                            )
                        )
                    }

                    else -> {
                        // A code that cannot be applied gets its own state; every other failure
                        // keeps the raw apiState inside OnError.
                        if (apiState is ApiFilterResultState.OnCameraCannotApplyCode) {
                            emit(ReviewOrderEntState.OnCodeEntApplyFailed)
                        }
                        else {
                            emit(ReviewOrderEntState.OnError(apiState))
                        }
                    }
                }
            }
        })
    }

    /**
     * Mirrors the activation flow without the loading emission or any local storage.
     */
    fun getLicenseReviewOrder(
        type: Int,
        licenseCode: String,
        companyId: String
    ): Flow<ReviewOrderEntState> = flow {
        if (!FUserFactory.instance.isFullPermission()) {
            smeService.getReviewOrder(licenseCode, companyId, type)
        } else {
            fmlService.getReviewOrder(licenseCode, companyId, type)
        }.filterApiViewModel(object : OnFilterCallBackV2<ReviewOrderEntInfoDTO> {
            override suspend fun onFilterResultSuspend(apiState: ApiFilterResultState) {
                when (apiState) {
                    is ApiFilterResultState.OnSuccess -> {
                        // The conversion receives the DTO or null when the payload has no first
                        // item.
                        emit(ReviewOrderEntState.GetReviewOrderEntSuccess((apiState.resultApi.dataOfFirst as ReviewOrderEntInfoDTO?).toReviewOrderEntInfo()))
                    }

                    else -> {
                        if (apiState is ApiFilterResultState.OnCameraCannotApplyCode) {
                            emit(ReviewOrderEntState.OnCodeEntApplyFailed)
                        }
                        else {
                            emit(ReviewOrderEntState.OnError(apiState))
                        }
                    }
                }
            }
        })
    }

    /**
     * Unlike the licence calls, this maps every failure, including a code-apply failure, to
     * OnError.
     */
    fun getCompanyListEnt(): Flow<ReviewOrderEntState> = flow {
        if (!FUserFactory.instance.isFullPermission()) {
            smeService.getCompanyList()
        } else {
            fmlService.getCompanyList()
        }.filterApiViewModel(object : OnFilterCallBackV2<EnterpriseInfoDTO> {
            override suspend fun onFilterResultSuspend(apiState: ApiFilterResultState) {
                when (apiState) {
                    is ApiFilterResultState.OnSuccess -> {
                        // The result list is typed Any and filled only with EnterpriseInfo items.
                        val list = arrayListOf<Any>()
                        // An empty list still emits an empty success.
                        (apiState.resultApi.data as List<EnterpriseInfoDTO>).forEach {
                            // Missing fields get fallbacks; a DTO named "Acme" with no current
                            // package shows "Package Acme", while a null name as well yields
                            // "Package null" through string templating.
                            list.add(
                                EnterpriseInfo(
                                    it.companyId ?: "",
                                    it.characterAvatar ?: "A",
                                    it.colorCode ?: "#0960bd",
                                    it.name ?: "",
                                    it.currentPackage ?: "Package ${it.name}",
                                    it.companyBrief ?: "",
                                    it.expiredDate ?: "99/99/9999",
                                    it.isExpired ?: false
                                )
                            )
                        }
                        // One success state is emitted per response, carrying the whole converted
                        // list at once.
                        emit(ReviewOrderEntState.GetListEnterpriseSuccess(list))
                    }
                    else -> emit(ReviewOrderEntState.OnError(apiState))
                }
            }
        })
    }
}
