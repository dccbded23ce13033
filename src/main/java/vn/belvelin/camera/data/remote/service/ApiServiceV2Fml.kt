/*
 * Declares Retrofit suspend calls for license codes. They list companies, review an order,
 * activate a license and read a license's details. Each one POSTs to a path with no prefix and
 * returns the raw Response around a RepositoryDto.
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

interface ApiServiceV2Fml {

    /**
     * This call sends no body; callers must check the raw Response themselves.
     */
    @POST("license-code/company-list/")
    suspend fun getCompanyList(
    ): Response<RepositoryDto<EnterpriseInfoDTO>>

    /**
     * license and companyId are nullable here, and Retrofit leaves out any form field whose value
     * is null.
     */
    @FormUrlEncoded
    @POST("license-code/review-order/")
    suspend fun getReviewOrder(
        @Field("license") license: String?,
        @Field("company_id") companyId: String?,
        @Field("option") option: Int
    ): Response<RepositoryDto<ReviewOrderEntInfoDTO>>

    /**
     * Unlike review-order, every field here is required and always sent.
     */
    @FormUrlEncoded
    @POST("license-code/activate/")
    suspend fun activateLicense(
        @Field("license") license: String,
        @Field("company_id") companyId: String,
        @Field("company_name") companyName: String,
        @Field("option") option: Int
    ): Response<RepositoryDto<ModeDTO>>

    /**
     * This field is named license_code, not license as in the other calls.
     */
    @FormUrlEncoded
    @POST("license-code/detail/")
    suspend fun getLicenseDetail(
        @Field("license_code") licenseCode: String
    ): Response<RepositoryDto<LicenseCodeInfoDTO>>
}
