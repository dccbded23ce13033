/*
 * Matches ApiServiceV2Fml call for call, with the same fields and reply types. The only difference
 * is that every path starts with "sme/". Each call is a suspend POST that returns the raw Response
 * around a RepositoryDto, so callers must check success themselves.
 */
package vn.belvelin.camera.data.remote.service

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.EnterpriseInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.LicenseCodeInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.ModeDTO
import vn.belvelin.camera.data.remote.entities.dto.ReviewOrderEntInfoDTO

interface ApiServiceV2Sme {

    /**
     * This call sends no body; only the "sme/" path tells it apart from the other interface's
     * company list.
     */
    @POST("sme/license-code/company-list/")
    suspend fun getCompanyList(
    ): Response<RepositoryDto<EnterpriseInfoDTO>>

    /**
     * license and companyId may be null, and Retrofit then leaves those form fields out.
     */
    @FormUrlEncoded
    @POST("sme/license-code/review-order/")
    suspend fun getReviewOrder(
        @Field("license") license: String?,
        @Field("company_id") companyId: String?,
        @Field("option") option: Int
    ): Response<RepositoryDto<ReviewOrderEntInfoDTO>>

    /**
     * Every field here is non-null, so all four are always sent.
     */
    @FormUrlEncoded
    @POST("sme/license-code/activate/")
    suspend fun activateLicense(
        @Field("license") license: String,
        @Field("company_id") companyId: String,
        @Field("company_name") companyName: String,
        @Field("option") option: Int
    ): Response<RepositoryDto<ModeDTO>>

    /**
     * The form field is license_code, unlike the license field in the calls above.
     */
    @FormUrlEncoded
    @POST("sme/license-code/detail/")
    suspend fun getLicenseDetail(
        @Field("license_code") licenseCode: String
    ): Response<RepositoryDto<LicenseCodeInfoDTO>>
}
