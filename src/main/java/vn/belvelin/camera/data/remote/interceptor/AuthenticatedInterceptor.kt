/*
 * Post-processes every network response, then returns it. A 401, or a success on the
 * password-update, sign-out or SSO-logout paths, clears the user session. Otherwise, for a
 * logged-in user with a successful response that has a body, it checks the request's encoded path
 * against fixed fragments. Some matches start background requests through privateServiceAPI on the
 * io scheduler. Two of these are gated by helpers that share timestamp and in-progress flags on
 * UserFss.currentArea and SocketSupport.instance.socketInfo. Other matches parse the body with
 * Gson and store the result in preferences, FUserFactory or saved profiles, or publish it on the
 * DisturbEvent and SocketEvent streams.
 */
package vn.belvelin.camera.data.remote.interceptor

import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.RealInterceptorChain
import vn.belvelin.camera.Area
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.dbRoom.saveUserProfiles
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.dto.auth.RepositoryAreaInfoDto
import vn.belvelin.camera.data.remote.entities.dto.auth.RepositoryCompanyListDto
import vn.belvelin.camera.data.remote.entities.dto.auth.RepositoryCompanySwitchDto
import vn.belvelin.camera.data.remote.entities.dto.auth.RepositoryDoNotDisturbDto
import vn.belvelin.camera.data.remote.entities.dto.auth.RepositorySocketInfoDto
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbScheduleDto
import vn.belvelin.camera.data.remote.eventObsever.DisturbEvent
import vn.belvelin.camera.data.remote.eventObsever.SocketEvent
import vn.belvelin.camera.data.remote.service.PrivateServiceAPI
import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.domain.entities.user.Schedule
import vn.belvelin.camera.presentation.core.isLoggedIn
import vn.belvelin.camera.socket.SocketSupport
import vn.belvelin.camera.socket.entities.SocketInfo
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.date.DateUtil

@Singleton
class AuthenticatedInterceptor() : Interceptor {
    /**
     * Set from outside after construction; while it is null, the safe calls below skip every
     * background request.
     */
    var privateServiceAPI: PrivateServiceAPI? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is any other implementation.
        chain as RealInterceptorChain
        val request = chain.request()
        val response = chain.proceed(request)
        // The 401 check runs before the success and body checks, so it clears the session for any
        // path, even when no user is logged in.
        if (response.code == 401) {
            Utils.clearUserSession()
            return response
        }
        // Responses with no body, such as HEAD or 204 replies, and non-2xx responses return here
        // without any path handling.
        if (!response.promisesBody()) return response
        if (!response.isSuccessful) return response

        // encodedPath holds no host or query, so the checks below match path fragments only. They
        // are separate ifs, so one path can run several blocks: company/list/ triggers the area
        // request and also saves profiles.
        val url = request.url.encodedPath

        // Password update, sign-out and SSO logout all end the local session and return before the
        // logged-in check.
        if (url.contains("user/password/update-v2/")) {
            Utils.clearUserSession()
            return response
        }

        if (url.contains("auth/sign-out/")) {
            Utils.clearUserSession()
            return response
        }

        if (url.contains("sso/logout/")) {
            Utils.clearUserSession()
            return response
        }

        if (!isLoggedIn()) return response

        if (url.contains("place/camera/home/single-v2/") ||
            url.contains("camera/streaming-info-v6/") ||
            url.contains("company/list/") ||
            url.contains("camera/moment/detail-v3/") ||
            url.contains("familiar/stranger/unqualify-remove/")) {
            // When isNeedGetAreaInfo allows the request it sets isProcessing to true. doFinally
            // resets it once the call completes, fails or is disposed.
            if (isNeedGetAreaInfo()) {
                privateServiceAPI?.getFamiliarAreaInfo(Utils.getApiPrefix())?.subscribeOn(Schedulers.io())
                    ?.doFinally { UserFss.currentArea.isProcessing = false }?.subscribe()
            }
        }

        if (url.contains("place/list-v3/")) {
            // Requests only while the socket token or url is still empty, and at most once per 60
            // seconds.
            if (isNeedGetSocketInfo()) {
                privateServiceAPI?.getSocketInfo(Utils.getApiPrefix())?.subscribeOn(Schedulers.io())?.subscribe()
            }
        }


        // Sent on every matching response, with no throttling.
        if (url.contains("imei/version/check/")) {
            privateServiceAPI?.getDoNotDisturbStatus(Utils.getApiPrefix())?.subscribeOn(Schedulers.io())?.subscribe()
        }

        if (url.contains("place/list-v3/")) {
            // Sent on every place/list-v3/ response, unlike the throttled socket request above.
            // The prefix is the literal "sme/" rather than Utils.getApiPrefix().
            privateServiceAPI?.listCompanies(FUserFactory.instance.userId, "sme/")?.subscribeOn(Schedulers.io())?.subscribe()
        }

        if (url.contains("company/switch-v2/")) {
            // Stores the license of the first data entry. An empty data list stores an empty
            // string, replacing any earlier license, while a false result leaves the stored value
            // unchanged.
            Utils.readResponseBody(response) { jsonString ->
                val repositoryDto: RepositoryCompanySwitchDto = GsonBuilder().create().fromJson(jsonString, RepositoryCompanySwitchDto::class.java)
                if (repositoryDto.getResult()) {
                    val data = if (repositoryDto.getData().isEmpty()) null else repositoryDto.getData()[0]
                    val license = data?.license ?: ""
                    SharedPref.instance.putString("license", license)
                }
            }
        }

        if (url.contains("device/notification/disturb/status/")) {
            Utils.readResponseBody(response) { jsonString ->
                val repositoryDto: RepositoryDoNotDisturbDto = GsonBuilder().create().fromJson(jsonString, RepositoryDoNotDisturbDto::class.java)
                if (repositoryDto.getResult()) {

                    repositoryDto.run {
                        // Each missing field falls back to an empty or false default, so an empty
                        // data list still publishes a disabled setting with a blank schedule.
                        val data: DoNotDisturbInfoDto? = if (getData().isEmpty()) null else getData()[0]
                        val disableKey = data?.disableKey ?: ""
                        val isEnable = data?.isEnable ?: false
                        val scheduleDto: DoNotDisturbScheduleDto? = data?.scheduleDto
                        val scheduleId = scheduleDto?.scheduleId ?: ""
                        val startTimeSchedule = scheduleDto?.startTime ?: ""
                        val endTimeSchedule = scheduleDto?.endTime ?: ""
                        val repeatDay = scheduleDto?.repeatDay ?: emptyList()
                        val isNextDay = scheduleDto?.isNextDay ?: false
                        val isEnableSchedule = scheduleDto?.isEnable ?: false
                        val schedule = Schedule(
                            scheduleId,
                            startTimeSchedule,
                            endTimeSchedule,
                            repeatDay,
                            isNextDay,
                            isEnableSchedule
                        )
                        // Copies the fields into the shared FUserFactory object in place instead
                        // of replacing it, then announces the new value to DisturbEvent
                        // subscribers.
                        DoNotDisturb(disableKey, isEnable, schedule).apply {
                            val doNotDisturb = FUserFactory.instance.doNotDisturb
                            doNotDisturb.disableKey = this.disableKey
                            doNotDisturb.enable = this.enable
                            doNotDisturb.schedule = this.schedule
                            DisturbEvent.onNext(DisturbEvent.State.OnDisturbChanged(this))
                        }
                    }
                }
            }
        }

        if (url.contains("company/list/")) {
            Utils.readResponseBody(response) { jsonString ->
                val repositoryDto: RepositoryCompanyListDto = GsonBuilder().create().fromJson(jsonString, RepositoryCompanyListDto::class.java)
                if (repositoryDto.getResult()) {
                    repositoryDto.run {
                        // The whole data list goes to saveUserProfiles as received.
                        saveUserProfiles(getData())
                    }
                }
            }
        }

        if (url.contains("familiar/area/info/")) {
            Utils.readResponseBody(response) { jsonString ->
                val repositoryDto: RepositoryAreaInfoDto = GsonBuilder().create().fromJson(jsonString, RepositoryAreaInfoDto::class.java)
                if (repositoryDto.getResult()) {
                    repositoryDto.run {
                        val currentArea = UserFss.currentArea
                        // An empty data list sets areaId to an empty string, so isNeedGetAreaInfo
                        // allows a retry once more than 60 seconds have passed since the last
                        // stamp.
                        val areaId = if (getData().isEmpty()) null else getData()[0]
                        Area(areaId = areaId?.areaId ?: "").apply {
                            currentArea.areaId = this.areaId
                            // Clears the flag set in isNeedGetAreaInfo; a failed or unsuccessful
                            // reply never reaches this line and is cleared where the request is made.
                            currentArea.isProcessing = false
                        }
                    }
                }
            }
        }

        if (url.contains("camera/socket-info/")) {
            Utils.readResponseBody(response) { jsonString ->
                val repositoryDto: RepositorySocketInfoDto = GsonBuilder().create().fromJson(jsonString, RepositorySocketInfoDto::class.java)
                if (repositoryDto.getResult()) {
                    repositoryDto.run {
                        val socketInfoDto = if (getData().isEmpty()) null else getData()[0]

                        // A missing entry gives an empty token, an empty url and a pingInterval of
                        // 0, and these are still sent as OnConnect to SocketEvent subscribers.
                        SocketInfo(
                            socketToken = socketInfoDto?.socketToken ?: "",
                            socketUrl = socketInfoDto?.socketUrl ?: "",
                            pingInterval = socketInfoDto?.pingInterval ?: 0).apply {
                            SocketEvent.onNext(SocketEvent.State.OnConnect(this))
                        }
                    }
                }
            }
        }

        // Every branch returns the same response object; none of the blocks above builds a new
        // Response.
        return response
    }

    // Allows an area info request when no area id is known yet, at most once per 60 seconds.
    private fun isNeedGetAreaInfo(): Boolean {
        val currentArea = UserFss.currentArea
        // The area request is refused while one is in flight, when isFsPlus() is false, or when no
        // user is logged in.
        if (currentArea.isProcessing) return false
        if (!UserFss.userSettings.isFsPlus()) return false
        if (!isLoggedIn()) return false

        var isNeedGetAreaId = false

        // Never requested with no id starts a request, and a known id stops requests. A past
        // request that still has no id retries after 60 seconds: with stamp 1000, time 1061 gives
        // 61 > 60 and requests again, while 1060 waits. An id with stamp 0 also returns false.
        if (currentArea.requestTimestamp == 0L && currentArea.areaId.isEmpty()) {
            // Stamping and setting isProcessing before the request is made keeps concurrent
            // responses from starting a second request.
            currentArea.requestTimestamp = DateUtil.currentUnixSeconds()
            currentArea.isProcessing = true
            isNeedGetAreaId = true
        } else if (currentArea.requestTimestamp != 0L && currentArea.areaId.isNotEmpty()) {
            isNeedGetAreaId = false
        } else if (currentArea.requestTimestamp != 0L && currentArea.areaId.isEmpty()) {
            if (DateUtil.currentUnixSeconds() - currentArea.requestTimestamp > 60) {
                currentArea.requestTimestamp = DateUtil.currentUnixSeconds()
                currentArea.isProcessing = true
                isNeedGetAreaId = true
            }
        }
        return isNeedGetAreaId
    }

    // Allows a socket info request while token or url is missing, at most once per 60 seconds.
    private fun isNeedGetSocketInfo(): Boolean {
        val socketInfo = SocketSupport.instance.socketInfo
        // Unlike the area check, this one has no isFsPlus requirement.
        if (socketInfo.isProcessing) return false
        if (!isLoggedIn()) return false

        var needGetSocketInfo = false

        // Once both token and url are set this returns false, whatever the timestamp. Otherwise
        // the first call requests, and later calls wait until more than 60 seconds have passed
        // since the last stamp: with stamp 500, the next request is allowed at 561.
        if (socketInfo.requestTimestamp == 0L &&
            (socketInfo.socketToken.isEmpty() || socketInfo.socketUrl.isEmpty())) {
            socketInfo.requestTimestamp = DateUtil.currentUnixSeconds()
            socketInfo.isProcessing = true
            needGetSocketInfo = true
        } else if (socketInfo.requestTimestamp != 0L &&
            (socketInfo.socketToken.isEmpty() || socketInfo.socketUrl.isEmpty())) {
            if (DateUtil.currentUnixSeconds() - socketInfo.requestTimestamp > 60) {
                socketInfo.requestTimestamp = DateUtil.currentUnixSeconds()
                socketInfo.isProcessing = true
                needGetSocketInfo = true
            }
        }
        return needGetSocketInfo
    }
}
