package androidx.camera.core.processing

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.concurrent.Executor
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.contacts.AllContactsPresenter
import vn.belvelin.camera.ui.contacts.AddAdminCallback
import vn.belvelin.camera.ui.liveStream.normal.live.CameraStreamingInfoCallback
import vn.belvelin.camera.ui.liveStream.normal.live.LivePresenter
import vn.belvelin.camera.ui.places.sme.addAdmin.AddAdminPresenter
import vn.belvelin.camera.ui.places.update.UpdatePlacePresenter
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.fillPassword.AuthSignUpCallBack
import vn.belvelin.camera.ui.userModule.userAccount.fillPassword.SignUpPasswordPresenter
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberPresenterSsoAuthorizeCallBack
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberPresenter
import vn.belvelin.camera.ui.userModule.userSetting.language.AppLanguageContract
import vn.belvelin.camera.ui.userModule.userSetting.language.AppLanguagePresenter
import vn.belvelin.camera.ui.userModule.userSetting.language.SavedLanguageCallback
import vn.belvelin.camera.widgets.live.BannerSwitcherView
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * One instance stands for one callback; c picks the variant and d, f, g hold its captured values,
 * whose types depend on c and on which interface method is called.
 */
class g_2(@JvmField val d: Any?,
          @JvmField val c: Int,
          @JvmField val f: Any?,
          @JvmField val g: Any?) :
    Consumer<Any>, SurfaceRequest.TransformationInfoListener,
    Predicate<Any>, AuthorizationService.TokenResponseCallback, SynchronizationGuard.CriticalSection<Any?> {

    override fun onTransformationInfoUpdate(newTransformationInfo: SurfaceRequest.TransformationInfo) {
        // Stood for camera-core's private rotation-update lambda of its surface processor node
        // (SettableSurface/SurfaceRequest internals); no public equivalent.
    }

    /**
     * c values 2, 3, 4 and 6 have their own callbacks; every other c falls through to the language
     * callback, so an unlisted c still casts d, f and g as that case expects.
     */
    override fun test(response: Any): Boolean {
        when (c) {
            /**
             * @see AllContactsPresenter.requestAddAdmin
             * */
            2 -> return filterApiResult((response as Result<*>),
                AddAdminCallback((g as String),
                    (f as ContactInfo),
                    (d as AllContactsPresenter)))

             /**
             * @see LivePresenter.cameraStreamingInfo
             * */
            3 -> return filterApiResult((response as Result<*>),
                CameraStreamingInfoCallback((d as LivePresenter),
                    (f as PreviewPlayerView),
                    (g as LiveMomentView)))

             /**
             * @see SignUpPasswordPresenter.authSignUp
             * */
            4 -> return filterApiResult((response as Result<*>),
                AuthSignUpCallBack((d as SignUpPasswordPresenter),
                    (f as UserAccountContract.CallBack),
                    (g as String)))

            /**
             * @see YourPhoneNumberPresenter.ssoAuthorize
             * */
            6 -> return filterApiResult((response as Result<*>),
                YourPhoneNumberPresenterSsoAuthorizeCallBack((g as String?),
                    (f as UserAccountContract.CallBack),
                    (d as YourPhoneNumberPresenter)))
        }
        /**
         * @see AppLanguagePresenter.handleSavedLanguage
         * */
        return filterApiResult((response as Result<*>),
                SavedLanguageCallback((d as AppLanguagePresenter),
                    (f as String),
                    (g as AppLanguageContract.Callback)))
    }

    override fun accept(event: Any) {
        when (c) {
            0 -> run {
                val player: Fun3MediaPlayer = d as Fun3MediaPlayer
                val bannerView: BannerSwitcherView = f as BannerSwitcherView
                val livePresenter: LivePresenter = g as LivePresenter
                val cameraName: String = event as String
                val livePlayerInfo: VideoLiveInfo = player.liveInfo
                // A name that is already empty stays empty, so ifEmpty leaves every value
                // unchanged here.
                livePlayerInfo.cameraName = cameraName.ifEmpty { "" }
                // The title is the camera name prefixed with '#', for example "#Gate".
                bannerView.setTitle("#$cameraName")
                bannerView.setContent(livePresenter.liveState.filter.getEndOrNow().toLong())
            }
            /**
             * @see AddAdminPresenter.saveAdmin
             * */
            1 -> AddAdminPresenter.saveAdmin((d as AddAdminPresenter),
                (f as String),
                (g as String),
                (event as Result<*>))
            /**
             * @see UpdatePlacePresenter.savePlace
             * */
            else ->
                UpdatePlacePresenter.savePlace((d as UpdatePlacePresenter),
                    (f as String),
                    (g as String),
                    (event as Result<*>))
        }
    }

    /**
     * The auth state is updated first, with both the response and the exception, so it reflects
     * the result before either callback runs.
     */
    override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
        (d as AuthState).update(tokenResponse, ex)
        // A non-null response goes to the success callback; a null response calls the no-argument
        // callback, regardless of whether an exception was passed.
        tokenResponse?.run { (f as (TokenResponse) -> Unit).invoke(this) } ?:
        (g as () -> Unit).invoke()
    }

    // Stood for DefaultScheduler's private schedule lambda (persists the event); no public equivalent.
    override fun execute(): Any? = null
}
