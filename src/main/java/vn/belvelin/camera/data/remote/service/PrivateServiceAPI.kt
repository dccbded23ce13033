/*
 * Declares four POST endpoints, each of which builds its URL from a raw sub_path followed by a
 * fixed segment. listCompanies and getDoNotDisturbStatus repeat the paths and signatures found in
 * AuthenticatedServiceAPI. The other two fetch socket connection info and familiar-area info.
 * Responses arrive inside a Result, so failures must be read from it.
 */
package vn.belvelin.camera.data.remote.service

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.app.AreaDto
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.socket.dto.SocketInfoDto

interface PrivateServiceAPI {

    @FormUrlEncoded
    @POST("{sub_path}company/list/")
    fun listCompanies(
        @Field("last_company_id", encoded = true) id: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<UserProfileModeDto>>>

    @POST("{sub_path}device/notification/disturb/status/")
    fun getDoNotDisturbStatus(@Path("sub_path", encoded = true) subPath: String):
            Single<Result<RepositoryDto<DoNotDisturbInfoDto>>>

    /**
     * No body is sent, so only sub_path distinguishes one call from another. The payload is
     * decoded as SocketInfoDto.
     */
    @POST("{sub_path}camera/socket-info/")
    fun getSocketInfo(
        @Path("sub_path", encoded = true) subPath: String,
    ): Single<Result<RepositoryDto<SocketInfoDto>>>

    @POST("{sub_path}familiar/area/info/")
    fun getFamiliarAreaInfo(
        @Path("sub_path", encoded = true) subPath: String,
    ):Single<Result<RepositoryDto<AreaDto>>>
}
