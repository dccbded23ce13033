/*
 * Adapts one stored call to several callback interfaces. The constructor keeps a target, a kind
 * and two captured values, and each interface method casts them to the types it expects for that
 * kind. test wraps a Result in a per-kind callback for filterApiResult. accept either refreshes a
 * live player's name and banner or forwards a Result to a static save method.
 * onTokenRequestCompleted expects an AuthState target and two stored functions, and execute
 * returns null. The fields never change, so a handler keeps one kind; a method used with a kind it
 * does not expect throws at its first mismatched cast.
 */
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
 * One instance stands for one callback; kind picks the variant and target, first, second hold its
 * captured values, whose types depend on kind and on which interface method is called.
 */
class PresenterResultHandler(@JvmField val target: Any?,
                             @JvmField val kind: Int,
                             @JvmField val first: Any?,
                             @JvmField val second: Any?) :
    Consumer<Any>, SurfaceRequest.TransformationInfoListener,
    Predicate<Any>, AuthorizationService.TokenResponseCallback, SynchronizationGuard.CriticalSection<Any?> {

    override fun onTransformationInfoUpdate(newTransformationInfo: SurfaceRequest.TransformationInfo) {
        // Stood for camera-core's private rotation-update lambda of its surface processor node
        // (SettableSurface/SurfaceRequest internals); no public equivalent.
    }

    /**
     * kind values 2, 3, 4 and 6 have their own callbacks; every other kind falls through to the
     * language callback, so an unlisted kind still casts target, first and second as that case
     * expects.
     */
    override fun test(response: Any): Boolean {
        // The callbacks take the same three values in different orders. Kind 2 passes second,
        // first, target; kinds 3 and 4 and the fallback pass target first; kind 6 passes second,
        // first, target and is the only case that lets second be null. When changing a case, keep
        // its order in line with that callback's constructor.
        when (kind) {
            /**
             * @see AllContactsPresenter.requestAddAdmin
             * */
            2 -> return filterApiResult((response as Result<*>),
                AddAdminCallback((second as String),
                    (first as ContactInfo),
                    (target as AllContactsPresenter)))

             /**
             * @see LivePresenter.cameraStreamingInfo
             * */
            3 -> return filterApiResult((response as Result<*>),
                CameraStreamingInfoCallback((target as LivePresenter),
                    (first as PreviewPlayerView),
                    (second as LiveMomentView)))

             /**
             * @see SignUpPasswordPresenter.authSignUp
             * */
            4 -> return filterApiResult((response as Result<*>),
                AuthSignUpCallBack((target as SignUpPasswordPresenter),
                    (first as UserAccountContract.CallBack),
                    (second as String)))

            /**
             * @see YourPhoneNumberPresenter.ssoAuthorize
             * */
            6 -> return filterApiResult((response as Result<*>),
                YourPhoneNumberPresenterSsoAuthorizeCallBack((second as String?),
                    (first as UserAccountContract.CallBack),
                    (target as YourPhoneNumberPresenter)))
        }
        /**
         * @see AppLanguagePresenter.handleSavedLanguage
         * */
        return filterApiResult((response as Result<*>),
                SavedLanguageCallback((target as AppLanguagePresenter),
                    (first as String),
                    (second as AppLanguageContract.Callback)))
    }

    /**
     * The event type depends on kind. Kind 0 receives a camera name String, while kind 1 and every
     * other kind receive a Result, which goes to a static save method together with target, first
     * and second unchanged.
     */
    override fun accept(event: Any) {
        when (kind) {
            0 -> run {
                // For kind 0, target is the player and first and second are the banner and
                // presenter; unlike the other kinds, target is not a presenter here.
                val player: Fun3MediaPlayer = target as Fun3MediaPlayer
                val bannerView: BannerSwitcherView = first as BannerSwitcherView
                val livePresenter: LivePresenter = second as LivePresenter
                val cameraName: String = event as String
                val livePlayerInfo: VideoLiveInfo = player.liveInfo
                // A name that is already empty stays empty, so ifEmpty leaves every value
                // unchanged here.
                livePlayerInfo.cameraName = cameraName.ifEmpty { "" }
                // The title is the camera name prefixed with '#', for example "#Gate".
                bannerView.setTitle("#$cameraName")
                // The banner content is read from the presenter's live state only when a name
                // arrives, so a later change to that filter shows only on the next name event.
                bannerView.setContent(livePresenter.liveState.filter.getEndOrNow().toLong())
            }
            /**
             * @see AddAdminPresenter.saveAdmin
             * */
            1 -> AddAdminPresenter.saveAdmin((target as AddAdminPresenter),
                (first as String),
                (second as String),
                (event as Result<*>))
            /**
             * @see UpdatePlacePresenter.savePlace
             * */
            else ->
                UpdatePlacePresenter.savePlace((target as UpdatePlacePresenter),
                    (first as String),
                    (second as String),
                    (event as Result<*>))
        }
    }

    /**
     * The auth state is updated first, with both the response and the exception, so it reflects
     * the result before either callback runs.
     */
    override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
        (target as AuthState).update(tokenResponse, ex)
        // A non-null response goes to the success callback; a null response calls the no-argument
        // callback, regardless of whether an exception was passed.
        tokenResponse?.run { (first as (TokenResponse) -> Unit).invoke(this) } ?:
        (second as () -> Unit).invoke()
    }

    // Stood for DefaultScheduler's private schedule lambda (persists the event); no public equivalent.
    override fun execute(): Any? = null
}
