/*
 * Verifies an OTP code: a PIN entry collects the code, the verify button sends it to the
 * presenter, and a countdown gates when a new code can be requested. onFragmentReady starts SMS
 * user consent, registers a receiver that forwards its consent intent to resultLauncher, wires the
 * pin entry and button, then asks the presenter for an OnUpdateView state. renderState fills the
 * toolbar and prompt and starts the timer, whose onTick and onFinish redraw the retry text through
 * updateRetryText. The receiver is released in onDestroyView; the launcher, presenter and timer
 * are released in onDestroy.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentVerifyOtpBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.HeaderViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.utils.MyCountDownTimer
import vn.belvelin.camera.utils.exts.buildBoldText
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils
import vn.belvelin.camera.utils.uiHelper.setClickableText
import vn.belvelin.camera.widgets.button.ButtonProgressBarView
import vn.belvelin.camera.widgets.pinEntry.PinEntry
import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText

class VerifyOtpFragment :
    BaseFragmentV3<FragmentVerifyOtpBinding>(), VerifyOtpContract.View, MyCountDownTimer.Listener {
    companion object {
        /**
         * Timer value meaning the countdown is over; updateRetryText makes the retry link active
         * only at this value.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in onAttach, and only when the host implements UserAccountContract.CallBack; the
     * verify click reads it, so the host must implement that interface.
     */
    private lateinit var callback: UserAccountContract.CallBack

    /**
     * Created in onFragmentReady for each view and unregistered in onDestroyView.
     */
    private var smsReceiver: SmsRetrieverBroadcastReceiver? = null

    /**
     * The fragment is the timer's listener, so its onTick and onFinish drive the retry text.
     */
    private val countDownTimer: Lazy<MyCountDownTimer> = lazy { MyCountDownTimer(this) }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the started state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtpSmsReceiver(this))

    @Inject
    lateinit var presenter: VerifyOtpContract.Presenter

    private val buttonProgressBarListener: ButtonProgressBarView.OnButtonProgressBarListener =
        object : ButtonProgressBarView.OnButtonProgressBarListener {
            override fun onProgressBarClick(button: ButtonProgressBarView) {
                // Sends the fragment arguments, the trimmed PIN text and the host callback
                // together.
                presenter.handleAction(
                    VerifyOtpContract.Action.OnButtonVerifyAction(
                        arguments, binding().myPinEntryLayout.binding.pinEntry.text.toString().trim(), callback
                    )
                )
            }
        }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        smsReceiver = SmsRetrieverBroadcastReceiver(requireContext(),object : SmsRetrieverBroadcastReceiver.Listener {
            override fun onConsentIntent(intent: Intent?) {
                resultLauncher.launch(intent) // resultLauncher được khởi tạo trước đó với Fragment
            }
        })

        val mClient = SmsRetriever.getClient(requireContext())
        // A null sender means a consent prompt may be offered for a message from any number.
        val task = mClient.startSmsUserConsent(null)
        task.addOnFailureListener {

        }
        task.addOnSuccessListener {

        }
        smsReceiver?.run {
            // Passing SmsRetriever.SEND_PERMISSION limits delivered broadcasts to senders holding
            // that permission.
            context.registerReceiver(this, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        }
        with(binding()) {
            progressButton.setButtonProgressBarListener(buttonProgressBarListener)
            myPinEntryLayout.listener = object : PinEntryEditText.PinEntryEditTextListener {
                override fun onKeyboardShown(editText: PinEntryEditText) {}
                override fun onKeyboardHidden(editText: PinEntryEditText) {}
                override fun onPinTextChanged(editText: PinEntryEditText, charsPassed: Int, value: String) {
                    // The button is enabled only at exactly 4 characters: 3 leaves it disabled, 4
                    // enables it.
                    binding().progressButton.setButtonProgressBarEnable(charsPassed == 4)
                }

                override fun onPinDone(editText: PinEntryEditText) {
                    KeyboardUtils.hideSoftInput(this@VerifyOtpFragment.context, editText)
                }
            }
        }
        // The presenter replies through renderState with OnUpdateView, which starts the countdown.
        presenter.handleAction(VerifyOtpContract.Action.OnUpdateViewAction(arguments))
    }

    /**
     * Bolds the middle part of the countdown sentence, e.g. 30 gives "v1 text, bold '30 v2 text',
     * v3 text". The v4 retry text is the first argument while counting and becomes the second at
     * 0. The click handler does work only when milli is 0, so taps during the countdown are
     * ignored.
     */
    private fun updateRetryText(milli: Int) {
        val texts = arrayOf(
            BoldString(getString(R.string.v5_text_you_can_retry_in_v1), false),
            BoldString("$milli${" " + getString(R.string.v5_text_you_can_retry_in_v2)}", true),
            BoldString(getString(R.string.v5_text_you_can_retry_in_v3), false)
        )
        binding().helperCountText.text = texts.toList().buildBoldText(
            requireContext(), R.font.sf_pro_text_bold
        )
        binding().textHelper.setClickableText(
            when (milli) {
                DEFAULT_VALUE -> ""
                else -> getString(R.string.v5_text_you_can_retry_in_v4)
            }, when (milli) {
                DEFAULT_VALUE -> getString(R.string.v5_text_you_can_retry_in_v4)
                else -> ""
            }
        ) {
            if (milli == DEFAULT_VALUE) {
                // Cancelling first and then starting restarts the countdown before a new OTP is
                // requested.
                countDownTimer.value.cancel()
                countDownTimer.value.start()
                presenter.handleAction(VerifyOtpContract.Action.OnRetryOtpAction(arguments))
            }
        }
    }

    override fun renderState(s: VerifyOtpContract.State) {
        when (s) {
            is VerifyOtpContract.State.OnUpdateView -> {
                with(binding()) {
                    toolbar.setResourceTextTitle(s.titleId)
                    toolbar.refreshTitle()
                    val pinEntryBuilder = PinEntry.Builder()
                    // The country prefix "+84 " is fixed; only the number comes from the state.
                    pinEntryBuilder.spannedText = SpannableStringBuilder(
                        String.format(
                            "%s %s %s.",
                            getString(R.string.guide_message_verify_phone_number), "+84 ", s.phoneNumber
                        )
                    )
                    pinEntryBuilder.text = getString(R.string.msg_error_otp_code_invalid)
                    myPinEntryLayout.setPinEntry(PinEntry(pinEntryBuilder))
                    // Every OnUpdateView restarts the countdown, even if one is already running.
                    countDownTimer.value.cancel()
                    countDownTimer.value.start()
                }
            }

            is VerifyOtpContract.State.OnError -> {
                // A non-empty message is shown as is; otherwise the API result state decides what
                // is shown.
                if (s.message.isNotEmpty()) {
                    showMessage(s.message)
                } else {
                    handleApiResult(s.resultState)
                }
            }

            is VerifyOtpContract.State.OnLoading -> {
                // true calls resetActivity and false calls goBack; there is no plain spinner
                // toggle here.
                if (s.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            else -> Unit
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_verify_otp
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserAccountContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the Dagger component and injects presenter, on which every presenter call in this
        // class depends.
        DaggerFragmentComponent.builder().appComponent(AppController.getInstance().getAppComponent()).fragmentContextModule(
                FragmentContextModule(
                    this
                )
            )
            .adapterViewModule(AdapterViewModule(null))
            .headerViewModule(HeaderViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this)).build().inject(this)
    }

    override fun onDestroy() {
        resultLauncher.unregister()
        presenter.destroy()
        // Dropping the listener stops a pending tick from calling back into a destroyed fragment.
        countDownTimer.value.run {
            cancel()
            listener = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The receiver was registered in onFragmentReady, which runs again with the next view;
        // unregistering it here and clearing its listener stops it from holding this fragment.
        smsReceiver?.run {
            context.unregisterReceiver(this)
            listener = null
        }
        // onTick writes into the binding, so the timer is stopped together with the view.
        countDownTimer.value.cancel()
        super.onDestroyView()
    }

    override fun getTouchRootView(): View = binding().myPinEntryLayout

    override fun onTick(timeInterval: Int) {
        // Each tick redraws the retry text with the value the timer reports.
        updateRetryText(timeInterval)
    }

    override fun onFinish() {
        // Passing DEFAULT_VALUE switches the retry text into its clickable state.
        updateRetryText(DEFAULT_VALUE)
    }
}
