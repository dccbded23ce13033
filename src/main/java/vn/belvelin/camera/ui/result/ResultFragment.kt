package vn.belvelin.camera.ui.result

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ftel.cmr.camera.R

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import vn.belvelin.camera.data.modelV16.factory.internal.Place
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.databinding.FragmentResultBinding
import vn.belvelin.camera.domain.entities.WifiSetupStep
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import vn.belvelin.camera.ui.liveStream.normal.live.BannerUpdateTask
import vn.belvelin.camera.ui.liveStream.normal.live.LiveConsumer
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.widgets.AppTypefaceSpan
import vn.belvelin.camera.widgets.button.MyButtonApp

/**
 * Receives bottom button clicks through MyButtonApp.MyButtonListener (onButtonClick). It also
 * answers back presses through OnBackPressedHandler.
 */
class ResultFragment : BaseFragmentV2<ResultPresenter?, FragmentResultBinding>(), ResultView,
    OnBackPressedHandler, MyButtonApp.MyButtonListener {
    @JvmField
    var callback: ResultCallback? = null

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        /**
         * Builds a fragment whose arguments hold the key type under "KEY_TYPE" and the mode under
         * "MODE". createPresenter later passes this bundle unchanged to ResultPresenter, so these
         * key strings must match what the presenter reads.
         */
        @JvmStatic
        fun newInstance(keyType: Int, mode: String?): ResultFragment {
            val fragment = ResultFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_TYPE", keyType)
            bundle.putString("MODE", mode)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as newInstance, except the list goes under "BUNDLE VALUE" (with a space) and no
         * "MODE" entry is written. Reading "MODE" from these arguments with Bundle.getString
         * therefore yields null.
         */
        @JvmStatic
        fun newInstanceWithList(keyType: Int, list: ArrayList<out Parcelable>?): ResultFragment {
            val fragment = ResultFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_TYPE", keyType)
            bundle.putParcelableArrayList("BUNDLE VALUE", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_result

    /**
     * Passes the raw arguments, which are null if the fragment was built without a factory. It
     * points the presenter's view back at this fragment, and onViewCreated relies on that link
     * when it casts presenter.view to ResultView to dispatch the state.
     */
    public override fun createPresenter(): ResultPresenter? {
        val presenter = ResultPresenter(arguments)
        presenter.view = this
        return presenter
    }

    /**
     * After the base class shows the message, it hides the progress UI and brings the bottom
     * button back. This undoes the setProgressVisible(true) made by the key type 16 button click.
     */
    public override fun showMessage(message: String?) {
        super.showMessage(message)
        setProgressVisible(false)
    }

    /**
     * State for key type 6. INVISIBLE on the help line keeps its space in the layout, whereas GONE
     * would let the views below move up.
     */
    public override fun showDeviceList() {
        binding!!.statusIcon.setImageResource(2131231123)
        binding!!.statusText.text = getString(R.string.text_setup_config_wifi_success)
        binding!!.descriptionText.text = getString(R.string.text_add_camera_des_success)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 23, and for key type 2 when the Wi-Fi info was sent successfully. It sets
     * the icon as a background rather than an image. It leaves the help line's visibility as the
     * layout defines it.
     */
    public override fun showAddDevice() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_status_indoor_skip_wifi)
        binding!!.descriptionText.text = getString(R.string.text_message_skip_config_wifi_recheck)
    }

    /**
     * Shared base for showFailureMessage and showRetryOption, which call it first and then replace
     * the help line it leaves visible. WifiSetupStep gets 1 and then three runs of four resources;
     * here the first two runs use the secondary50 colors with the success circle and the last run
     * uses error60 with the failure circle. The retry button gets ResultClickListener with 4. The
     * other states pass 2 (showConnecting), 1 (showWifiPassword), 3 (showNextStep) and 0
     * (showPrevStep), so each retry action is told apart only by this integer.
     */
    fun showWifiTroubleshootState() {
        binding!!.setStep(
            WifiSetupStep(
                1,
                R.color.transparent,
                R.color.ref_palette_secondary50,
                R.drawable.bg_circle_textview_step_success,
                R.color.ref_palette_secondary50,
                R.color.transparent,
                R.color.ref_palette_secondary50,
                R.drawable.bg_circle_textview_step_success,
                R.color.ref_palette_secondary50,
                R.color.transparent,
                R.color.ref_palette_error60,
                R.drawable.bg_circle_textview_step_failure,
            )
        )
        binding!!.stepView.visibility = View.VISIBLE
        binding!!.retryButton.text = getString(R.string.text_setup_failed_wifi_troubleshoot)
        binding!!.retryButton.visibility = View.VISIBLE
        binding!!.retryButton.setOnClickListener(ResultClickListener(this, 4))
        // Fresh LayoutParams replace the icon's old ones. Any margins, gravity or weight the
        // layout gave the icon are dropped, and only the width and height from dp_200 and dp_160
        // remain.
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231166
            )
        binding!!.statusText.text = getString(R.string.text_config_wifi_recheck_connection)
        binding!!.descriptionText.text = getString(R.string.text_config_wifi_des_recheck_connection)
        binding!!.helpText.visibility = View.VISIBLE
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so passing
        // the px unit keeps the size from being scaled a second time.
        binding!!.retryButton.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_18)
        )
    }

    /**
     * State for key type 15. It shows the add-network success title and description and leaves the
     * help line as the layout defines it.
     */
    public override fun showPermissionDenied() {
        binding!!.statusIcon.setImageResource(2131231123)
        binding!!.statusText.setText(R.string.text_config_wifi_add_network_title_success)
        binding!!.descriptionText.setText(R.string.text_config_wifi_add_network_des_success)
    }

    /**
     * Toggles the progress bar and progress icon together and the bottom button the other way.
     * While progress shows, the button cannot be pressed again. It is called with true by the key
     * type 16 click and with false by showMessage.
     */
    fun setProgressVisible(visible: Boolean) {
        binding!!.progressBar.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding!!.progressIcon.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding!!.button.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * State for key type 19. It sets the same texts and help visibility as showFinishOption.
     */
    public override fun showSetupSuccess() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_add_camera_success)
        binding!!.descriptionText.text = getString(R.string.text_add_camera_des_success)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 10. It shows the support-message-sent icon and texts, with the help line
     * hidden but still taking space.
     */
    public override fun showWifiList() {
        binding!!.statusIcon.setImageResource(R.drawable.ic_contact_us_sent)
        binding!!.statusText.setText(R.string.text_support_send_message_success)
        binding!!.descriptionText.setText(R.string.text_support_send_message_des_success)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 24. It restyles the title and description in code: guideline at 0.825, a
     * fixed icon size, fonts, pixel text sizes, colors and start/end margins. It then builds a
     * help line whose link calls onShowLoading. None of this styling is undone anywhere in this
     * class, so the restyled views keep it for the life of the view.
     */
    public override fun showCountdown() {
        binding!!.guideSecond.setGuidelinePercent(0.825f)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.setImageResource(2131231121)
        val params: ViewGroup.MarginLayoutParams =
            binding!!.statusText.layoutParams as ViewGroup.MarginLayoutParams
        // The margins are written into the view's existing params object and then reapplied with
        // setLayoutParams so the change is laid out. toInt truncates the float pixel size, so for
        // example 31.5 px becomes 31.
        params.setMarginStart(context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt())
        params.setMarginEnd(context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt())
        binding!!.statusText.setLayoutParams(params)
        binding!!.statusText.typeface =
            ResourcesCompat.getFont(context!!, R.font.sf_pro_display_regular)
        binding!!.statusText.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_28)
        )
        binding!!.statusText.setText(R.string.text_add_camera_online_title)
        binding!!.statusText.setTextColor(resources.getColor(R.color.color_text_primary))
        binding!!.descriptionText.typeface =
            ResourcesCompat.getFont(context!!, R.font.sf_pro_text_regular)
        binding!!.descriptionText.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_14)
        )
        binding!!.descriptionText.setTextColor(resources.getColor(R.color.color_text_secondary))
        val helpParams: ViewGroup.MarginLayoutParams =
            binding!!.descriptionText.layoutParams as ViewGroup.MarginLayoutParams
        helpParams.setMarginStart(
            context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt()
        )
        helpParams.setMarginEnd(
            context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt()
        )
        binding!!.descriptionText.setLayoutParams(helpParams)
        binding!!.descriptionText.setText(R.string.text_add_camera_online_content)
        binding!!.helpText.visibility = View.VISIBLE
        // Every help line in this class follows the same recipe. A plain message and a link text
        // are wrapped in SpannableString, and the link gets a ClickableSpan plus a
        // ForegroundColorSpan over its full length. SPAN_EXCLUSIVE_EXCLUSIVE stops either span
        // from growing over text inserted at its edges.
        val message: SpannableString =
            SpannableString(resources.getString(R.string.title_skip_step))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_config_try_wifi))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onShowLoading()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Resources.getColor with a Theme exists only from API 23 (M). Older devices take the
        // ContextCompat.getColor branch, so both paths resolve the same color resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Formatting with %s turns the message into a plain String plus one trailing space; for
        // example "Skip " then "Try again" appended gives "Skip Try again". Any spans on the
        // message would be lost here, while the link keeps its spans because TextView.append adds
        // the spanned text to an editable buffer. LinkMovementMethod is required; without it the
        // ClickableSpan never receives taps.
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 16. isHardReset is compared as true == value, so a null value counts as
     * false. wifiConfig itself is force-unwrapped and throws if the presenter has none. On a hard
     * reset the help line reads as an instruction plus a "go" link, and the trailing extra text is
     * empty. Otherwise it reads as a skip prompt plus a contact link, followed by a support text
     * that is not clickable.
     */
    public override fun showConnecting() {
        binding!!.retryButton.text =
            getString(R.string.text_config_wifi_add_network_button_fail)
        binding!!.retryButton.setOnClickListener(ResultClickListener(this, 2))
        binding!!.retryButton.visibility = View.VISIBLE
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.setImageResource(2131231167)
        binding!!.statusText.setText(R.string.text_config_wifi_add_network_title_fail)
        binding!!.descriptionText.setText(R.string.text_config_wifi_add_network_des_fail)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString
        val continueMessage: SpannableString
        val others: SpannableString
        if (true == presenter!!.wifiConfig!!.isHardReset) {
            message = SpannableString(resources.getString(R.string.title_faq_follow_ins))
            continueMessage = SpannableString(resources.getString(R.string.text_faq_go_ins))
            others = SpannableString("")
        } else {
            message = SpannableString(resources.getString(R.string.title_skip_step))
            continueMessage = SpannableString(resources.getString(R.string.text_helper_contact_us))
            others = SpannableString(resources.getString(R.string.text_helper_support))
        }
        // finalOthers and tv are captured so the anonymous span can use them. tv is the help
        // TextView that updateDrawState invalidates.
        val finalOthers: SpannableString = others
        val tv : TextView = binding!!.helpText
        continueMessage.setSpan(
            object : ClickableSpan() {

                public override fun onClick(widget: View) {
                    // The hard-reset flag is read again at click time rather than captured when
                    // the line was built. On a hard reset the click saves the presenter's
                    // wifiConfig through the callback; otherwise it navigates back. The clicked
                    // widget is then redrawn.
                    if (true == presenter!!.wifiConfig!!.isHardReset) {
                        callback!!.onWifiConfigSaved(presenter!!.wifiConfig)
                    } else {
                        callback!!.onNavigateBack()
                    }
                    widget.invalidate()
                }

                 override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    tv.invalidate()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.color_text_helper_high_light, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_helper_high_light
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Final text: message, a space, the link, a space, then the extra text. Example in the
        // non-hard-reset case: "Skip" + " " + "Contact us" + " " + "for support". In the
        // hard-reset case the extra text is empty, so the line ends with a space after the link.
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.append(" ")
        binding!!.helpText.append(finalOthers)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 14. Here the format's second argument is " ", so the message is followed
     * by two spaces before the link; for example "Failed?" becomes "Failed?  Retry". The link
     * calls onShowEmptyState.
     */
    public override fun showHelp() {
        binding!!.statusIcon.setImageResource(com.example.zxing.R.drawable.ic_active_failed)
        binding!!.statusText.setText(R.string.title_add_device_failed)
        binding!!.descriptionText.setText(R.string.txt_add_device_failed)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(getString(R.string.strings_add_device_failure_tab_highlight))
        val continueMessage: SpannableString =
            SpannableString(getString(R.string.strings_add_device_failure_highlight))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onShowEmptyState()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, " ")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 1. It shows the add-camera success title with the outdoor-success
     * description and hides the help line while keeping its space.
     */
    public override fun hideProgress() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_add_camera_success)
        binding!!.descriptionText.text = getString(R.string.text_add_camera_des_outdoor_success)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 13. It shows the add-device success icon and texts and hides the help
     * line.
     */
    public override fun showRetryButton() {
        binding!!.statusIcon.setImageResource(com.example.zxing.R.drawable.ic_active_success)
        binding!!.statusText.setText(R.string.title_add_device_success)
        binding!!.descriptionText.setText(R.string.txt_add_device_success)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 12. It shows the gift-code activation failure icon and texts, with no
     * help line.
     */
    public override fun showEmptyState() {
        binding!!.statusIcon.setImageResource(com.example.zxing.R.drawable.ic_active_failed)
        binding!!.statusText.setText(R.string.text_active_gift_code_failed)
        binding!!.descriptionText.setText(R.string.text_active_gift_code_des_failed)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 22. It starts from showWifiTroubleshootState, which also sets the retry
     * button, then replaces the help line. The link differs from showRetryOption only in its text
     * resource. wifiConfig and its type are force-unwrapped at click time. Type 0 asks the host to
     * change to step 23; any other type opens help.
     */
    public override fun showFailureMessage() {
        showWifiTroubleshootState()
        val message: SpannableString =
            SpannableString(resources.getString(R.string.text_config_wifi_helper_ap_recheck_connection))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_text_highlight_setup_failed))
        continueMessage.setSpan(
            object : ClickableSpan() {
                public override fun onClick(widget: View) {
                    if (presenter!!.wifiConfig!!.type!! == 0) {
                        callback!!.onStepChanged(23)
                    } else {
                        callback!!.onOpenHelp()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 4. In the step indicator the first run is success, the second is failure
     * (error60) and the third is disabled (secondary80). mode is force-unwrapped and throws when
     * null. "smart_cfg" in any letter case picks the smart-config failure description, and every
     * other mode gets the AP failure description. wifiConfig.type 0 selects both the link text and
     * the click action: step 5 for type 0, onConfirm otherwise.
     */
    public override fun showWifiPassword() {
        binding!!.setStep(
            WifiSetupStep(
                1,
                R.color.transparent,
                R.color.ref_palette_secondary50,
                R.drawable.bg_circle_textview_step_success,
                R.color.ref_palette_secondary50,
                R.color.transparent,
                R.color.ref_palette_error60,
                R.drawable.bg_circle_textview_step_failure,
                R.color.ref_palette_secondary80,
                R.color.ref_palette_secondary80,
                R.color.ref_palette_secondary80,
                R.drawable.bg_circle_textview_step_disable,
            )
        )
        binding!!.stepView.visibility = View.VISIBLE
        binding!!.retryButton.text = getString(R.string.text_setup_failed_wifi)
        binding!!.retryButton.setOnClickListener(ResultClickListener(this, 1))
        binding!!.retryButton.visibility = View.VISIBLE
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231167
            )
        binding!!.statusText.text = getString(R.string.text_add_camera_config_wifi_failed)
        val mode: String = presenter!!.wifiConfig!!.mode!!
        if (mode.equals("smart_cfg", ignoreCase = true)) {
            binding!!.descriptionText.text =
                getString(R.string.text_add_camera_des_config_wifi_failed)
        } else {
            binding!!.descriptionText.text =
                getString(R.string.text_add_camera_des_config_wifi_ap_failed)
        }
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.title_skip_step))
        val continueMessage: SpannableString = SpannableString(
            resources.getString(
                (if (presenter!!.wifiConfig!!.type!! == 0) R.string.title_text_highlight else R.string.title_text_highlight_setup_failed).toInt()
            )
        )
        // The type test is evaluated at click time. It can therefore pick a different action than
        // the one used for the link text if the presenter's wifiConfig changed in between.
        continueMessage.setSpan(
            object : ClickableSpan() {
                public override fun onClick(widget: View) {
                    if (presenter!!.wifiConfig!!.type!! == 0) {
                        callback!!.onStepChanged(5)
                    } else {
                        callback!!.onConfirm()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
        // Pixel unit again (0), so the sp_18 dimension in pixels is used as is.
        binding!!.retryButton.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_18)
        )
    }

    /**
     * State for key type 20. It shows the AP-config camera setting success texts with the help
     * line hidden.
     */
    public override fun showNetworkName() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text =
            getString(R.string.text_setting_camera_success_ap_config)
        binding!!.descriptionText.text =
            getString(R.string.text_setting_des_camera_success_ap_config)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 2 when the Wi-Fi info was not sent successfully (config null, type null
     * or send flag false). Its texts and help line match showCancelOption, but here the link calls
     * onShowLoading instead of onRetryConnection.
     */
    public override fun showDeviceName() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_status_indoor_skip_wifi)
        binding!!.descriptionText.text = getString(R.string.text_message_skip_config_wifi)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.title_skip_step))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_config_try_wifi))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onShowLoading()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 9. It shows the AP-config success texts and hides the help line.
     */
    public override fun showTimeout() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_add_camera_success_ap_config)
        binding!!.descriptionText.text = getString(R.string.text_add_camera_des_success_ap_config)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 8. In the step indicator the first run is the failure one and the other
     * two are disabled. The retry button gets 3. The link text and action follow the same
     * wifiConfig.type rule as showWifiPassword, step 5 for type 0 and onConfirm otherwise.
     */
    public override fun showNextStep() {
        binding!!.setStep(
            WifiSetupStep(
                1,
                R.color.transparent,
                R.color.ref_palette_error60,
                R.drawable.bg_circle_textview_step_failure,
                R.color.ref_palette_secondary80,
                R.color.ref_palette_secondary80,
                R.color.ref_palette_secondary80,
                R.drawable.bg_circle_textview_step_disable,
                R.color.ref_palette_secondary80,
                R.color.ref_palette_secondary80,
                R.color.ref_palette_secondary80,
                R.drawable.bg_circle_textview_step_disable,
            )
        )
        binding!!.stepView.visibility = View.VISIBLE
        binding!!.retryButton.text = getString(R.string.text_setup_failed_wifi_troubleshoot)
        binding!!.retryButton.setOnClickListener(ResultClickListener(this, 3))
        binding!!.retryButton.visibility = View.VISIBLE
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231167
            )
        binding!!.statusText.text = getString(R.string.text_add_camera_config_wifi_failed)
        binding!!.descriptionText.text =
            getString(R.string.text_add_camera_des_config_wifi_connect_ap_failed)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.title_skip_step))
        val continueMessage: SpannableString = SpannableString(
            resources.getString(
                (if (presenter!!.wifiConfig!!.type!! == 0) R.string.title_text_highlight else R.string.title_text_highlight_setup_failed).toInt()
            )
        )
        continueMessage.setSpan(
            object : ClickableSpan() {
                public override fun onClick(widget: View) {
                    if (presenter!!.wifiConfig!!.type!! == 0) {
                        callback!!.onStepChanged(5)
                    } else {
                        callback!!.onConfirm()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.retryButton.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_18)
        )
    }

    /**
     * State for key type 7. No step indicator is set, so stepView keeps its layout visibility. The
     * retry button gets 0. The link always calls onConfirm, whatever the wifiConfig holds.
     */
    public override fun showPrevStep() {
        binding!!.retryButton.text = getString(R.string.text_setup_failed_wifi)
        binding!!.retryButton.setOnClickListener(ResultClickListener(this, 0))
        binding!!.retryButton.visibility = View.VISIBLE
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.setImageResource(2131231167)
        binding!!.statusText.text = getString(R.string.text_result_fail)
        binding!!.descriptionText.text = getString(R.string.text_connecting_wifi_failed)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.text_skip))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_text_highlight_setup_failed))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onConfirm()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 17. It moves both guidelines to 0.175 and 0.8 and enlarges the icon to
     * the dp_232 dimension in both directions. It then sets the description with one bold span and
     * hides the help line.
     */
    public override fun showSkipOption() {
        binding!!.guideFirst.setGuidelinePercent(0.175f)
        binding!!.guideSecond.setGuidelinePercent(0.8f)
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231165
            )
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_232),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_232)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusText.text = getString(R.string.text_connect_ap_success)
        val message: String = getString(R.string.text_description_connect_ap_success)
        val builder: SpannableStringBuilder =
            SpannableStringBuilder(message)
        val textContext: Context = context!!
        val textToBold: String = getString(R.string.str_continue)
        // Bold the first occurrence of the "continue" label inside the description
        if (textToBold.isNotEmpty() && textToBold.trim { it <= ' ' } != "") {
            // indexOf is case-sensitive and returns -1 when the label is absent, which the start
            // >= 0 check then rejects. Example: description "Tap Continue to go on" with label
            // "Continue" gives start 4 and end 12. AppTypefaceSpan is built from the bold font
            // resource.
            val start = builder.toString().indexOf(textToBold)
            val end = textToBold.length + start
            if (start >= 0 && end >= 0) {
                builder.setSpan(
                    AppTypefaceSpan(ResourcesCompat.getFont(textContext, R.font.sf_pro_text_bold)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding!!.descriptionText.text = builder
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * State for key type 3. It shows the same success title and description as showSetupSuccess.
     */
    public override fun showFinishOption() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_add_camera_success)
        binding!!.descriptionText.text = getString(R.string.text_add_camera_des_success)
        binding!!.helpText.visibility = View.INVISIBLE
    }

    /**
     * Only a host Context implementing ResultCallback becomes the callback. Otherwise the field
     * keeps whatever value it already had.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResultCallback) {
            callback = context
        }
    }

    /**
     * Enables the button and routes its clicks to onButtonClick before any state runs. This order
     * lets showCompleted disable the button afterwards. Example: key type 18 gets the
     * recheck-connection label, then showRetryOption, and its click later opens bottom sheet 34.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.button.setButtonEnabled(true)
        binding!!.button.setMyButtonListener(this)
        binding!!.button.setText(
            when (presenter!!.keyType) {
                0, 1, 2, 3, 5, 6, 9, 19, 23 -> R.string.text_go_home_v2
                4, 7 -> R.string.text_button_setup_finish_failed
                8, 16 -> R.string.text_config_wifi_add_network_fail_retry
                10 -> R.string.text_go_home
                11, 12 -> R.string.txt_goto_inbox
                13, 14 -> R.string.btn_goto_device_list
                15 -> R.string.text_config_wifi_add_network_success
                17, 25 -> R.string.str_continue
                18, 22 -> R.string.text_setup_wifi_recheck_connection
                24 -> R.string.text_button_skip_setup_wifi
                else -> 0
            }
        )
        val resultPresenter: ResultPresenter = presenter!!
        // Dispatch goes through presenter.view, which createPresenter set to this fragment, so
        // each branch calls a method of this class. A key type with no branch leaves the layout's
        // default content.
        when (resultPresenter.keyType) {
            0 -> (resultPresenter.view as ResultView).showAddCameraFailed(resultPresenter.mode)
            1 -> (resultPresenter.view as ResultView).hideProgress()
            2 -> {
                // Key type 2 needs all three conditions for the success variant: a config, a
                // non-null type and a true send flag. Anything else shows the skip-Wi-Fi variant.
                val wifiConfig: WifiConfigInfo? = resultPresenter.wifiConfig
                if (wifiConfig != null && wifiConfig.type != null && wifiConfig.isSendWifiInfoSuccess) {
                    (resultPresenter.view as ResultView).showAddDevice()
                } else {
                    (resultPresenter.view as ResultView).showDeviceName()
                }
            }
            3 -> (resultPresenter.view as ResultView).showFinishOption()
            4 -> (resultPresenter.view as ResultView).showWifiPassword()
            5 -> (resultPresenter.view as ResultView).showCancelOption()
            6 -> (resultPresenter.view as ResultView).showDeviceList()
            7 -> (resultPresenter.view as ResultView).showPrevStep()
            8 -> (resultPresenter.view as ResultView).showNextStep()
            9 -> (resultPresenter.view as ResultView).showTimeout()
            20 -> (resultPresenter.view as ResultView).showNetworkName()
            19 -> (resultPresenter.view as ResultView).showSetupSuccess()
            21 -> (resultPresenter.view as ResultView).showIdleState()
            10 -> (resultPresenter.view as ResultView).showWifiList()
            11 -> (resultPresenter.view as ResultView).showErrorDetails()
            12 -> (resultPresenter.view as ResultView).showEmptyState()
            13 -> (resultPresenter.view as ResultView).showRetryButton()
            14 -> (resultPresenter.view as ResultView).showHelp()
            15 -> (resultPresenter.view as ResultView).showPermissionDenied()
            16 -> (resultPresenter.view as ResultView).showConnecting()
            17 -> (resultPresenter.view as ResultView).showSkipOption()
            18 -> (resultPresenter.view as ResultView).showRetryOption()
            22 -> (resultPresenter.view as ResultView).showFailureMessage()
            23 -> (resultPresenter.view as ResultView).showAddDevice()
            24 -> (resultPresenter.view as ResultView).showCountdown()
            25 -> (resultPresenter.view as ResultView).showCompleted()
        }
        // Registers on the activity's fragment manager under the "SETUP_WIFI" key, with this
        // fragment as lifecycle owner. Results are delivered only while this fragment is at least
        // STARTED, and the listener is cleared when it is destroyed. Registering the same key
        // again replaces the earlier listener.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("SETUP_WIFI", this, MultiListener(this, 24))
    }

    /**
     * State for key type 0. The description shows the given string as is, and onViewCreated passes
     * presenter.mode. The format uses " ", so two spaces separate the message from the link. The
     * link calls onContinue.
     */
    public override fun showAddCameraFailed(errorMessage: String) {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231120
            )
        binding!!.statusText.text = getString(R.string.text_status_add_camera_failed)
        binding!!.descriptionText.text = errorMessage
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.title_skip_step_add_fail))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_text_highlight_try_again_add_failed))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onContinue()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, " ")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 18. It builds the troubleshoot state, then a help line whose link follows
     * the same type rule as showFailureMessage: step 23 for type 0, onOpenHelp otherwise.
     */
    public override fun showRetryOption() {
        showWifiTroubleshootState()
        val message: SpannableString =
            SpannableString(resources.getString(R.string.text_config_wifi_helper_ap_recheck_connection))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_text_highlight))
        continueMessage.setSpan(
            object : ClickableSpan() {
                public override fun onClick(widget: View) {
                    if (presenter!!.wifiConfig!!.type!! == 0) {
                        callback!!.onStepChanged(23)
                    } else {
                        callback!!.onOpenHelp()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 5. It has the same texts and help line as showDeviceName, but its link
     * calls onRetryConnection.
     */
    public override fun showCancelOption() {
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231123
            )
        binding!!.statusText.text = getString(R.string.text_status_indoor_skip_wifi)
        binding!!.descriptionText.text = getString(R.string.text_message_skip_config_wifi)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.title_skip_step))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.title_config_try_wifi))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onRetryConnection()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, "")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State for key type 25. It has the same restyling pattern as showCountdown, with a
     * reset-factory title and content. It shows the terms checkbox and disables the bottom button.
     */
    public override fun showCompleted() {
        binding!!.guideSecond.setGuidelinePercent(0.825f)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_200),
                resources.getDimensionPixelSize(com.example.zxing.R.dimen.dp_160)
            )
        binding!!.statusIcon.setLayoutParams(layoutParams)
        binding!!.statusIcon.background =
            ContextCompat.getDrawable(
                requireContext(),
                2131231122
            )
        // The statusText margins are changed on its current params, but they are only reapplied by
        // the setLayoutParams call after the text is set.
        val params: ViewGroup.MarginLayoutParams =
            binding!!.statusText.layoutParams as ViewGroup.MarginLayoutParams
        params.setMarginStart(context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt())
        params.setMarginEnd(context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt())
        binding!!.statusText.setTextColor(resources.getColor(R.color.color_text_primary))
        binding!!.statusText.typeface =
            ResourcesCompat.getFont(context!!, R.font.sf_pro_display_regular)
        binding!!.statusText.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_28)
        )
        binding!!.statusText.setText(R.string.text_add_camera_reset_factory_title)
        binding!!.statusText.setLayoutParams(params)
        binding!!.descriptionText.typeface =
            ResourcesCompat.getFont(context!!, R.font.sf_pro_text_regular)
        binding!!.descriptionText.setTextSize(
            0,
            resources.getDimension(com.example.zxing.R.dimen.sp_14)
        )
        binding!!.descriptionText.setTextColor(resources.getColor(R.color.color_text_secondary))
        val helpParams: ViewGroup.MarginLayoutParams =
            binding!!.descriptionText.layoutParams as ViewGroup.MarginLayoutParams
        helpParams.setMarginStart(
            context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt()
        )
        helpParams.setMarginEnd(
            context!!.resources.getDimension(com.example.zxing.R.dimen.dp_24).toInt()
        )
        binding!!.descriptionText.setLayoutParams(helpParams)
        binding!!.descriptionText.setText(R.string.text_add_camera_reset_factory_content)
        binding!!.termCheckBox.visibility = View.VISIBLE
        // This overrides the setButtonEnabled(true) made in onViewCreated. The button stays
        // disabled until the box is checked, and clearing the box disables it again. The resulting
        // click for key type 25 calls onShowLoading.
        binding!!.button.setButtonEnabled(false)
        binding!!.termCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                binding!!.button.setButtonEnabled(isChecked)
            }
        })
    }

    /**
     * State for key type 11. It shows the gift-code thanks texts and a help line that has two
     * spaces before its link. The link calls onConfirm.
     */
    public override fun showErrorDetails() {
        binding!!.statusIcon.setImageResource(com.example.zxing.R.drawable.ic_active_success)
        binding!!.statusText.setText(R.string.text_active_gift_code_thanks)
        binding!!.descriptionText.setText(R.string.text_active_gift_code_des_success)
        binding!!.helpText.visibility = View.VISIBLE
        val message: SpannableString =
            SpannableString(resources.getString(R.string.txt_click_here))
        val continueMessage: SpannableString =
            SpannableString(resources.getString(R.string.txt_goto_home))
        continueMessage.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

                public override fun onClick(widget: View) {
                    callback!!.onConfirm()
                }
            },
            0,
            continueMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.link, requireActivity().theme)
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            continueMessage.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.link
                    )
                ), 0, continueMessage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding!!.helpText.text = String.format("%s %s", message, " ")
        binding!!.helpText.append(continueMessage)
        binding!!.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The click action follows the same key type that chose the label and the state, so a key type
     * added to onViewCreated also needs a branch here. Key types with no branch, such as 20 and
     * 21, do nothing on click.
     */
    override fun onButtonClick() {
        val presenter = this.presenter as ResultPresenter
        when (presenter.keyType) {
            0 -> callback!!.onOpenHelp()
            // For a config of type 0, the current user name is compared, ignoring case, with the
            // stored place's name. A match opens help; a mismatch shows bottom sheet 18. Any other
            // type, or a null config, opens help directly. place is force-unwrapped and throws
            // when the factory has none.
            1, 2, 3, 5, 6, 9, 19, 23 -> {
                val wifiConfig: WifiConfigInfo? = presenter.wifiConfig
                if (wifiConfig != null && wifiConfig.type == 0) {
                    val userName: String = FUserFactory.getInstance().getUserName()
                    val factory: FUserFactory = FUserFactory.getInstance()
                    // The factory's place getter reads under the factory's lock, so the name is taken
                    // from one consistent snapshot of the shared user factory.
                    val place: Place = factory.place!!
                    if (userName.equals(place.placeName, ignoreCase = true)) {
                        callback!!.onOpenHelp()
                    } else {
                        val bottomSheetFragment: BottomSheetFragment =
                            BottomSheetFragment.newInstance(18)
                        // Of this callback's methods, only onClear and onDismiss do anything. All
                        // the other overrides are empty.
                        bottomSheetFragment.callback = object : BottomSheetCallback {
                            override fun onClear() {
                                // The place name is read again when the sheet is cleared, not
                                // reused from the comparison above, so it reflects the factory at
                                // that moment.
                                val resultPresenter = this@ResultFragment.presenter as ResultPresenter
                                val userFactory: FUserFactory = FUserFactory.getInstance()
                                val currentPlace: Place = userFactory.place!!
                                val placeName = currentPlace.placeName
                                // With a local place the banner update runs on a completable whose
                                // observer is kept in the presenter's disposables; otherwise a 300
                                // ms timer starts the place lookup chain, whose result is filtered
                                // before reaching ResultPresenterPlaceObserver.
                                if (FUserFactory.getInstance().hasLocalPlace()) {
                                    // doOnComplete runs BannerUpdateTask on an io thread.
                                    // Completion and errors are observed on the main thread, where
                                    // ResultTask(resultPresenter, 0) runs on success and
                                    // resultPresenter.onError receives any failure.
                                    val completable: Completable = Completable.complete()
                                        .doOnComplete(BannerUpdateTask(2, resultPresenter, placeName))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                    val observer = CallbackCompletableObserver(
                                        Consumer<Throwable> { resultPresenter.onError(it) },
                                        ResultTask(resultPresenter, 0)
                                    )
                                    completable.subscribe(observer)
                                    // Adding the observer to the presenter's disposables lets the
                                    // presenter cancel the work with its other subscriptions.
                                    resultPresenter.disposables.add(observer)
                                } else {
                                    // After a 300 ms delay it calls switchPlace with the place
                                    // name, runs LiveConsumer on success and switches to the main
                                    // thread. filter turns the Single into a Maybe, so a value
                                    // rejected by the predicate reaches
                                    // ResultPresenterPlaceObserver as a completion with no value.
                                    Single.timer(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                                        .flatMap { RestApiFactory.getInstance().client.switchPlace(placeName) }
                                        .doOnSuccess(LiveConsumer(5, resultPresenter, placeName))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .filter(MultiListener(resultPresenter, 25))
                                        .subscribe(ResultPresenterPlaceObserver(resultPresenter))
                                }
                            }

                            // Dismissing the sheet opens help, the same action as the name-match
                            // case and as showPlaces and showPlaceError.
                            override fun onDismiss() {
                                callback!!.onOpenHelp()
                            }

                            override fun onExpand() {}
                            override fun onCollapse() {}
                            override fun onShow() {}
                            override fun onHide() {}
                            override fun onRefresh() {}
                            override fun onPlaceSwitched(text: String?) {}
                            override fun onDataSaved(first: String?, second: String?) {}
                            override fun onEdit() {}
                            override fun onConfirm() {}
                            override fun onCancel() {}
                            override fun onPositionChanged(value: Int) {}
                            override fun onDelete() {}
                            override fun onItemSelected() {}
                            override fun onReset() {}
                            override fun onRetry() {}
                            override fun onNameUpdated(first: String?, second: String?) {}
                            override fun onSubmit() {}
                            override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>?) {}
                            override fun onListUpdated(updateType: Int, list: ArrayList<*>?) {}
                            override fun onValueChanged(first: String?, second: String?) {}
                            override fun onLoadMore() {}
                            override fun onInfoChanged(first: String?, second: String?) {}
                        }
                        // The sheet is shown through the child fragment manager, so it belongs to
                        // this fragment. tag is read from the new, not yet added fragment, which
                        // returns null.
                        bottomSheetFragment.show(
                            childFragmentManager,
                            bottomSheetFragment.tag
                        )
                    }
                } else {
                    callback!!.onOpenHelp()
                }
            }
            // Key types 4 and 8 clear results directly; key types 18 and 22 reach the same
            // onClearResults only through bottom sheet 34's onClear.
            4, 8 -> callback!!.onClearResults()
            7 -> callback!!.onRefresh()
            10 -> callback!!.onConfirm()
            11, 12 -> callback!!.onCancelWifiSetup()
            // Order matters here: onRetrySetup is sent before onConfirm for key types 13 and 14.
            13, 14 -> {
                callback!!.onRetrySetup()
                callback!!.onConfirm()
            }
            15 -> callback!!.onConfirm()
            // Shows progress and hides the button before asking the host to act. The button comes
            // back only when showMessage is called.
            16 -> {
                setProgressVisible(true)
                callback!!.onShowError()
            }
            17 -> callback!!.onReloadDevices()
            18, 22 -> {
                val fragment = BottomSheetFragment.newInstance(34)
                fragment.callback = object : BottomSheetCallback {
                    override fun onDismiss() {}
                    override fun onExpand() {}
                    override fun onCollapse() {}
                    override fun onShow() {}
                    override fun onHide() {}
                    override fun onRefresh() {}
                    override fun onClear() {
                        callback!!.onClearResults()
                    }
                    override fun onPlaceSwitched(text: String?) {}
                    override fun onDataSaved(first: String?, second: String?) {}
                    override fun onEdit() {}
                    override fun onConfirm() {}
                    override fun onCancel() {}
                    override fun onPositionChanged(value: Int) {}
                    override fun onDelete() {}
                    override fun onItemSelected() {}
                    override fun onReset() {}
                    override fun onRetry() {}
                    override fun onNameUpdated(first: String?, second: String?) {}
                    override fun onSubmit() {}
                    override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>?) {}
                    override fun onListUpdated(updateType: Int, list: ArrayList<*>?) {}
                    override fun onValueChanged(first: String?, second: String?) {}
                    override fun onLoadMore() {}
                    override fun onInfoChanged(first: String?, second: String?) {}
                }
                fragment.show(childFragmentManager, fragment.tag)
            }
            // Passes the presenter's wifiConfig as is, which may be null.
            24 -> callback!!.onWifiConfigSelected(presenter.wifiConfig)
            25 -> callback!!.onShowLoading()
        }
    }

    /**
     * Opens help, the same action as onDismiss of bottom sheet 18 and as showPlaceError.
     */
    override fun showPlaces() {
        callback!!.onOpenHelp()
    }

    /**
     * State for key type 21. It changes nothing, so the screen keeps the layout defaults plus the
     * button label set in onViewCreated.
     */
    public override fun showIdleState() {}

    override fun onLinkClick() {
        // no-op
    }

    override fun showPlaceError() {
        callback!!.onOpenHelp()
    }

    /**
     * Returns true for every key type, without calling the presenter or the callback.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
