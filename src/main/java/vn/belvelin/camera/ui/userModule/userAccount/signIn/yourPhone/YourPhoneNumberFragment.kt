/*
 * A phone-number sign-in screen that checks the typed number to enable its login button, and also
 * runs an OpenID Connect single sign-on through AppAuth. The button sends the number and the
 * host's callback to the presenter, and the presenter answers through renderState. For SSO,
 * startSsoLogin supplies the issuer configuration, which becomes a saved AuthState, and an
 * AuthorizationService kept by replaceAuthorizationService; the authorization intent then goes to
 * authorizationLauncher. The result comes back to handleAuthorizationResult, which exchanges the
 * code for tokens and hands the access token to the presenter. authState and authorizationService
 * are shared between the start and the result of one SSO attempt.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ftel.cmr.camera.R
import java.util.Collections
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.Preconditions
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentYourPhoneNumberBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.Action
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.Action.OnSSOAuthorizeAction
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State.OnError
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State.OnLoading
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberContract.State.OnLoginSSO
import vn.belvelin.camera.utils.uiHelper.setClickableText
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

/**
 * Acts as its own YourPhoneNumberContract.View, so presenter output comes back through renderState
 * on this instance.
 */
class YourPhoneNumberFragment : BaseFragmentV3<FragmentYourPhoneNumberBinding>(), YourPhoneNumberContract.View {
    /**
     * Set only in onAttach; both the login button and the SSO result read it, so the host context
     * must implement UserAccountContract.CallBack.
     */
    private lateinit var callback: UserAccountContract.CallBack

    override fun getLayoutRes(): Int = R.layout.fragment_your_phone_number

    override fun getTouchRootView(): View = binding().iplPhone

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().button.buttonProgressBarListener = buttonListener
        binding().iplPhone.setInputLayoutListener(inputLayoutListener)
        // The clickable text starts SSO directly, without going through the presenter.
        binding().textHelper.setClickableText(
            text = getString(R.string.v5_text_or),
            txtClick = getString(R.string.v5_text_login_fpt_id)
        ) {
            // resetActivity runs before the SSO steps start, and every callback path below ends in
            // goBack, so the two calls bracket each attempt.
            resetActivity()
            startSsoLogin(
                phoneNumber = "",
                onConfiguration = { authServiceConfig ->
                    val authState = AuthState(authServiceConfig)
                    this.authState = authState                     // Save to local session
                    AppPref.saveAuthState(authState)
                },
                onAppAuthConfiguration = { appAuthConfiguration ->
                    AuthorizationService(requireContext(), appAuthConfiguration).also { replaceAuthorizationService(it) }
                },
                onAuthIntent = {
                    // Start ActivityResultLauncher to start Authorization
                    goBack()
                    authorizationLauncher.launch(it)
                },
                onError = { goBack() }
            )
        }
    }

    /**
     * Assigned in onCreate; handleAction calls made before that would fail on the uninitialised
     * lateinit.
     */
    lateinit var presenter: YourPhoneNumberContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserAccountContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh Dagger component per fragment instance provides the view, repository and
        // disposable provider that the presenter needs.
        val component = DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()

        // The cast assumes the component's mvpView implements this screen's View contract; any
        // other type throws ClassCastException here.
        presenter = YourPhoneNumberPresenter(
            view = component.mvpView as YourPhoneNumberContract.View,
            repository = component.userModuleRepository,
            appDisposableProvider = component.disposableProvider,
        )
    }

    override fun onDestroy() {
        // The isInitialized check is needed because the service exists only after an SSO attempt
        // reached its AppAuth configuration.
        if (::authorizationService.isInitialized) authorizationService.dispose()
        super.onDestroy()
    }

    /**
     * Disposes the previous service before replacing it, so a repeated SSO attempt does not leave
     * the older one undisposed.
     */
    private fun replaceAuthorizationService(service: AuthorizationService) {
        if (::authorizationService.isInitialized) authorizationService.dispose()
        authorizationService = service
    }

    private val buttonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(view: ButtonProgressBarView) {
            // Sends the raw input text; the button is enabled only after the listener below has
            // judged the input valid.
            presenter.handleAction(Action.OnButtonLoginAction(binding().iplPhone.text, callback))
        }
    }

    private val inputLayoutListener = object : MyInputLayoutV2.InputLayoutListener {

        override fun onInputTextChanged(inputLayout: MyInputLayoutV2) {
            // Valid means not empty, not whitespace-only, no invalid characters and at least 9
            // characters; for example 8 digits leave the button disabled and 9 digits enable it.
            val isValidInput = binding().iplPhone.run {
                isInputEmpty().not()
                        && isWhitespaceOnly().not()
                        && hasInvalidChars().not()
                        && inputLength >= 9
            }
            // Update UI
            binding().button.buttonProgressBarEnable = isValidInput
        }

        override fun onKeyboardHidden(rootView: View) {
            val errorInvalidPhoneEmpty = getString(R.string.msg_error_empty_phone_number)
            val errorInvalidPhoneLengthLessThanMin = getString(R.string.msg_error_invalid_phone_number)
            var validateResult = false
            // Check error cases
            binding().iplPhone.run {
                // Emptiness is tested first, so empty input gets the empty-number message rather
                // than the length message.
                when {
                    isInputEmpty() -> setError(errorInvalidPhoneEmpty)
                    inputLength < 9 -> setError(
                        errorInvalidPhoneLengthLessThanMin
                    )
                    else -> validateResult = true
                }
                // Maps the result to 1 for valid and 0 for an error before the button state is
                // updated.
                setStateValidateInput(if (validateResult) 1 else 0)
            }
            // Update UI
            binding().button.buttonProgressBarEnable = validateResult
        }

        override fun onClearText() {
        }

        override fun onInputKeyboardShown() {
        }

        override fun onPrefixClick() {
        }

        override fun onDoneAction() {
        }

        override fun onImeNext(v: MyInputLayoutV2) {
        }

        override fun onFocusGained(v: MyInputLayoutV2) {
        }
    }

    override fun renderState(state: State) {
        when (state) {
            is OnError -> {

                handleApiResult(state.error)
            }

            is OnLoading -> {
                // A true loading flag calls resetActivity and a false one calls goBack, the same
                // pair used around the SSO steps.
                if (state.loading) resetActivity() else goBack()
            }

            is OnLoginSSO -> {
                // The same SSO sequence as the clickable text, but with the phone number supplied
                // by the presenter's state.
                startSsoLogin(
                    phoneNumber = state.phoneNumber,
                    onConfiguration = { authServiceConfig ->
                        val authState = AuthState(authServiceConfig)
                        this.authState = authState                     // Save to local session
                        AppPref.saveAuthState(authState)
                    },
                    onAppAuthConfiguration = { appAuthConfiguration ->
                        AuthorizationService(requireContext(), appAuthConfiguration).also { replaceAuthorizationService(it) }
                    },
                    onAuthIntent = {
                        // Start ActivityResultLauncher to start Authorization
                        goBack()
                        authorizationLauncher.launch(it)
                    },
                    onError = { goBack() }
                )
            }
        }
    }

    /**
     * Written only through replaceAuthorizationService and read in handleAuthorizationResult for
     * the token exchange.
     */
    private lateinit var authorizationService: AuthorizationService
    /**
     * Starts as an empty AuthState and is replaced by one built from the fetched configuration,
     * then updated with the authorization and token results.
     */
    private var authState: AuthState = AuthState()

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; registering later throws.
     */
    private val authorizationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleAuthorizationResult(this, it)
    }

    // -------------------------------------------------------------
    // SSO2 Authentication
    companion object {
        /**
         * Takes the fragment explicitly and works on its fields via with, turning the browser
         * result into a token request and then an OnSSOAuthorizeAction.
         */
        fun handleAuthorizationResult(fragment: YourPhoneNumberFragment, result: ActivityResult) {
            with(fragment) {
                // on Callback should reset activity here
                fragment.resetActivity()
                // Reading this lateinit requires replaceAuthorizationService to have run earlier
                // in the same attempt; otherwise it throws.
                val authorizationService = fragment.authorizationService
                val onError =
                    { fragment.goBack() }
                // If receive Token Successfully
                val onSuccess = { response: TokenResponse ->
                    presenter.handleAction(OnSSOAuthorizeAction(response.accessToken, callback))
                }

                // Processing result
                result.data?.let { intent ->
                    val response = AuthorizationResponse.fromIntent(intent)

                    // May be null when the authorization succeeded; AuthState.update accepts
                    // either part being null.
                    val ex = AuthorizationException.fromIntent(intent)

                    if (response != null) {
                        // Update with AuthActivity response
                        authState.update(response, ex)

                        // No additional token exchange parameters
                        val tokenExchangeParameters: Map<String, String> = Collections.emptyMap()
                        Preconditions.checkNotNull(tokenExchangeParameters, "additionalExchangeParameters cannot be null")
                        // A response without an authorization code aborts with an exception
                        // instead of reaching onError.
                        val authorizationCode = response.authorizationCode
                            ?: throw IllegalStateException("authorizationCode not available for exchange request")
                        // Build TokenRequest
                        val authorizationRequest = response.request
                        // The code verifier, redirect URI, client id and nonce are copied from the
                        // original authorization request, so the token endpoint can match this
                        // exchange to it.
                        val it = TokenRequest.Builder(authorizationRequest.configuration, authorizationRequest.clientId).apply {
                            setGrantType("authorization_code")
                            setRedirectUri(authorizationRequest.redirectUri)
                            setCodeVerifier(authorizationRequest.codeVerifier)
                            setAuthorizationCode(authorizationCode)
                            setAdditionalParameters(tokenExchangeParameters)
                            setNonce(authorizationRequest.nonce)
                        }
                        // The callback runs asynchronously; the token response, or the exception,
                        // updates authState first, then a non-null response goes to onSuccess and
                        // a null one to onError.
                        authorizationService.performTokenRequest(it.build()) { tokenResponse, exception ->
                            authState.update(tokenResponse, exception)
                            tokenResponse?.let(onSuccess) ?: onError()
                        }
                    } else {
                        // AuthorizationResponse is Null
                        onError()
                    }
                } ?: onError()  // Intent data is Null
            }
        }
    }
    // -------------------------------------------------------------
}
