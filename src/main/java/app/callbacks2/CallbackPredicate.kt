/*
 * Adapts several unrelated callbacks to an RxJava Predicate and an AppAuth discovery callback by
 * storing their arguments in shared generic slots. The constructor used fixes mode and fills
 * keyString and payloadF/G/H. test later casts those slots back and hands a retrofit Result to
 * filterApiResult, together with a callback object built from them. onFetchConfigurationCompleted
 * reads the slots as the three lambdas of the five-argument constructor, so only an instance built
 * that way can serve as a discovery callback. Each slot means something different per mode, so the
 * casts in both methods must follow the order in which that constructor filled the slots.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.HashMap
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.switchProfilePlace.CompanySwitchFilterCallBack
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener
import vn.belvelin.camera.ui.familiarFacesV5.strangers.AddStrangerToNewProfileCallback
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionPresenter
import vn.belvelin.camera.ui.uac.profile.tabAccess.UserAccessControlFetchCallback
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccessPresenterV2
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesPresenter
import vn.belvelin.camera.ui.userModule.userAccount.devices.OtpResetFilterCallBack

class CallbackPredicate : Predicate<Any>, AuthorizationServiceConfiguration.RetrieveConfigurationCallback {

    /**
     * Chosen by the constructor (0 to 4) and never changed afterwards; test branches on 0, 1 and 2
     * and sends every other value to its else branch.
     */
    private val mode: Int

    private var keyString = ""

    /**
     * Typed Any so each mode can store a different argument here; it is lateinit because every
     * constructor assigns it, yet no single type exists to initialise it with.
     */
    private lateinit var payloadF: Any
    private var payloadG: Any? = null
    private var payloadH: Any? = null
    /**
     * Defaults to a no-op; only the five-argument constructor replaces it, and it runs when
     * discovery delivers no configuration.
     */
    private var onError: () -> Unit = {}

    constructor(idProfile: String,
                idPlace: String,
                listener: SwitchProfileListener?,
                existedProfileIdArr : ArrayList<Disposable>
    ) {
        mode = 0
        keyString = idProfile
        payloadF = idPlace
        payloadG = listener
        payloadH = existedProfileIdArr
    }

    constructor(strangerDetectionPresenter: StrangerDetectionPresenter,
                onProfileInformationResultExtra: FamiliarFaceResultExtra.OnProfileInformationResultExtra,
                objName: String,
                urlImage: String) {
        mode = 1
        keyString = objName
        payloadF = urlImage
        // In this mode the presenter goes to payloadG and the result extra to payloadH, and the
        // mode 1 branch of test reads them back in that order.
        payloadG = strangerDetectionPresenter
        payloadH = onProfileInformationResultExtra
    }

    constructor(presenter: ProfileAccessPresenterV2,
                license: String,
                phone: String,
                msg: String) {
        mode = 2
        keyString = license
        payloadF = phone
        payloadG = presenter
        payloadH = msg
    }

    constructor(presenter: DevicesPresenter,
                phoneNumber: String,
                devices: List<String?>,
                callBack: UserAccountContract.CallBack) {
        mode = 3
        keyString = phoneNumber
        // Unlike modes 1 and 2, this mode puts the presenter in payloadF and the devices in
        // payloadG, and the else branch of test casts the slots to match.
        payloadF = presenter
        payloadG = devices
        payloadH = callBack
    }

    constructor(phoneNumber: String,
                createAuthState: (AuthorizationServiceConfiguration) -> Unit,
                createAuthorizationService: (AppAuthConfiguration) -> AuthorizationService,
                launcherListener: (Intent) -> Unit,
                onError: () -> Unit
                ) {
        mode = 4
        keyString = phoneNumber
        // The three lambdas are stored untyped and recovered by unchecked casts in
        // onFetchConfigurationCompleted.
        payloadF = createAuthState
        payloadG = createAuthorizationService
        payloadH = launcherListener
        this.onError = onError
    }
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean {
        // Each branch returns the Boolean that filterApiResult yields for t, so the predicate
        // keeps or drops the emission by that answer.
        return when (mode) {
            0 -> {
                // In mode 0 keyString holds idProfile, and a null listener is passed through as
                // is.
                val idPlace = payloadF as String
                val listener = payloadG as SwitchProfileListener?
                val existedProfileIdArr = payloadH as ArrayList<Disposable>
                (t as Result<Any?>).filterApiResult(CompanySwitchFilterCallBack(keyString, idPlace, listener, existedProfileIdArr))
            }
            1 -> {
                (t as Result<Any?>).filterApiResult(
                    AddStrangerToNewProfileCallback(payloadG as StrangerDetectionPresenter,
                        payloadH as FamiliarFaceResultExtra.OnProfileInformationResultExtra,
                        keyString,
                        payloadF as String
                    )
                )
            }
            2 -> {
                (t as Result<Any?>).filterApiResult(
                    UserAccessControlFetchCallback(
                        payloadG as ProfileAccessPresenterV2,
                        keyString,
                        payloadF as String,
                        payloadH as String
                    )
                )
            }
            else -> {
                (t as Result<Boolean>).filterApiResult(
                    OtpResetFilterCallBack(payloadF as DevicesPresenter,
                        keyString,
                        payloadG as List<String>,
                        payloadH as UserAccountContract.CallBack
                    )
                )
            }
        }
    }

    /**
     * Builds and launches an authorization-code request once discovery finishes. The casts are
     * unchecked because function types are erased, and a slot holding a non-function object from
     * another constructor fails its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFetchConfigurationCompleted(serviceConfig: AuthorizationServiceConfiguration?, ex: AuthorizationException?) {
        val createAuthState =
            payloadF as (AuthorizationServiceConfiguration) -> Unit
        val createAuthorizationService =
            payloadG as (AppAuthConfiguration) -> AuthorizationService
        val launcherListener = payloadH as (Intent) -> Unit
        val phoneNumber = keyString

        // A null configuration launches nothing; the failure goes to onError.
        if (serviceConfig != null) {
            // Keep the discovered endpoints but override the token endpoint.
            val tokenEndpointHttps = Uri.parse(Utils.serverUrl("https://auth.example/sso/oauth2/token"))
            // Copies the authorization, registration and end-session endpoints from discovery and
            // substitutes only the token endpoint, so token exchange goes to the fixed address
            // while the rest follows the discovered document.
            val pinnedConfig = AuthorizationServiceConfiguration(
                serviceConfig.authorizationEndpoint,
                tokenEndpointHttps,
                serviceConfig.registrationEndpoint,
                serviceConfig.endSessionEndpoint
            )

            // The caller receives the adjusted configuration before the request is built, so its
            // auth state matches the endpoints that the request uses.
            createAuthState(pinnedConfig)

            val mClientId = "YOUR_CLIENT_ID"
            val mRedirectUri = Uri.parse("vn.belvelin.camera://oauth/oauth2redirect")
            val mScope = "openid email profile offline"

            val build = AuthorizationRequest.Builder(
                pinnedConfig,
                mClientId,
                ResponseTypeValues.CODE,
                mRedirectUri
            )
                // The scope string is split on runs of spaces, so it becomes four scopes (openid,
                // email, profile, offline); an empty string would clear the scope instead.
                if (TextUtils.isEmpty(mScope)) {
                    build.setScope(null)
                } else {
                    val scopes = mScope.split(" +".toRegex()).toTypedArray()
                    build.setScopes(*scopes)
                }

                // Adds a non-standard parameter u, carrying the phone number, to the authorization
                // request.
                build.setAdditionalParameters(HashMap<String, String>().apply {
                    put("u", phoneNumber)
                })
            val appAuthConfiguration =
                AppAuthConfiguration.Builder()
                    .build()

                // The service comes from the caller's factory, so the caller owns it; this method
                // only asks it for the request intent and hands that intent to launcherListener to
                // start.
                val service =
                    createAuthorizationService(appAuthConfiguration)
                val authIntent = service.getAuthorizationRequestIntent(build.build())
                launcherListener(authIntent)
        } else {
            onError()
        }
    }
}
