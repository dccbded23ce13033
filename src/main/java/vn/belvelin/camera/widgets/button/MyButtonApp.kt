/*
 * A vertical layout that inflates one of two layouts, each holding a button and a helper text line
 * whose trailing part can be a clickable link span. XML attributes set the initial text, enabled
 * state and helper visibility; with the v2 layout they also set the margins and padding of a
 * container. A private flag tracks the enabled state: setButtonEnabled switches between active and
 * inactive ripple backgrounds, while setButtonEnableLight applies the light style. A button click
 * goes to buttonListener and, when holder is set, is also routed to the MyTwoButtonApp reached
 * through holder.viewModel. That container may show this button's loading state and disable its
 * sibling before calling its own listener.
 */
package vn.belvelin.camera.widgets.button

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ftel.cmr.camera.R

import org.apache.commons.lang3.StringUtils

import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher

/**
 * Extends LinearLayout directly, so the layouts inflated in init become children of this widget.
 */
@Deprecated("This is not use, view_button replaced my_two_button_app", level = DeprecationLevel.WARNING)
open class MyButtonApp constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Receives onButtonClick from the button and onLinkClick from the helper link span; while
     * null, clicks reach only the holder route.
     */
    var buttonListener: MyButtonListener? = null

    /**
     * Compared against the requested value so that setButtonEnabled and setButtonEnableLight skip
     * work when nothing changes; it starts false unless XML sets it.
     */
    private var isEnabled: Boolean = false
    private var useV2Layout: Boolean = false

    @set:JvmName("setTextValue")
    var text: String? = null
    /**
     * Holds a HelperView constant, so the default 2 means HelperView.INVISIBLE.
     */
    var helperVisibility: Int = 2
    var helperShown: Boolean = false

    var helperText: String? = ""
    var helperLinkText: String? = ""

    /**
     * These are lateinit and are assigned only in init. progressIcon and progressBar are assigned
     * only when the v2 layout is used, so showLoading and hideLoading need that layout.
     */
    lateinit var button: Button
    lateinit var progressIcon: AppCompatImageView
    lateinit var progressBar: ProgressBar
    lateinit var helperView: TextView

    /**
     * Set by MyTwoButtonApp on both of its children; its viewModel is cast to MyTwoButtonApp in
     * the click listener, which throws if it is anything else.
     */
    var holder: ListenerDispatcher? = null

    /**
     * These defaults are the fallbacks for getDimension in init, and they are applied only to the
     * v2 container.
     */
    private var paddingStart = UiHelper.dpToPx(44, context).toFloat()

    private var paddingEnd = UiHelper.dpToPx(44, context).toFloat()

    private var paddingTop = UiHelper.dpToPx(23, context).toFloat()

    private var paddingBottom = UiHelper.dpToPx(23, context).toFloat()

    private val clickListener = View.OnClickListener { v ->
        if (v === button) {
            buttonListener?.onButtonClick()
            holder?.let { dispatcher ->
                // Forward the click to the two-button container that owns this button
                val container = dispatcher.viewModel as MyTwoButtonApp
                val binding = container.binding
                val leftButton = binding.endButton
                val rightButton = binding.startButton
                // this is the MyButtonApp, compared against the container's endButton and
                // startButton to tell which side was tapped.
                if (this == leftButton) {
                    if (container.hasButtonLeftProcess) {
                        // While the left button loads, the right one is fully disabled; in the
                        // opposite case below, the left one only gets the light disabled style.
                        leftButton.showLoading()
                        rightButton.setButtonEnabled(false)
                    }
                    container.buttonListener?.onLeftButtonClick()
                } else if (this == rightButton) {
                    if (container.hasButtonRightProcess) {
                        rightButton.showLoading()
                        leftButton.setButtonEnableLight(false)
                    }
                    container.buttonListener?.onRightButtonClick()
                }
            }
        }
    }

    init {
        // In the layout editor nothing is inflated, so the lateinit views stay unassigned there.
        if (!this.isInEditMode) {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            helperText = ""
            helperLinkText = ""

            attrs?.let {
                // The typed array is recycled in finally, so it is released even if reading an
                // attribute throws.
                context.obtainStyledAttributes(
                    it,
                    vn.belvelin.camera.R.styleable.MyButtonApp,
                    0,
                    0
                ).apply {
                    try {
                        helperShown = getBoolean(vn.belvelin.camera.R.styleable.MyButtonApp_helper_link_shown, false)
                        // When absent, the default is HelperView.INVISIBLE.
                        helperVisibility =
                            getInt(vn.belvelin.camera.R.styleable.MyButtonApp_helper_link_visibility, HelperView.INVISIBLE)
                        text = getString(vn.belvelin.camera.R.styleable.MyButtonApp_button_text)
                        isEnabled = getBoolean(vn.belvelin.camera.R.styleable.MyButtonApp_button_enabled, false)
                        helperText = getString(vn.belvelin.camera.R.styleable.MyButtonApp_helper_text)
                        helperLinkText = getString(vn.belvelin.camera.R.styleable.MyButtonApp_helper_link_text)
                        useV2Layout = getBoolean(vn.belvelin.camera.R.styleable.MyButtonApp_button_use_v2, false)
                        paddingStart =
                            getDimension(vn.belvelin.camera.R.styleable.MyButtonApp_button_padding_start, paddingStart)
                        paddingEnd =
                            getDimension(vn.belvelin.camera.R.styleable.MyButtonApp_button_padding_end, paddingEnd)
                        paddingTop =
                            getDimension(vn.belvelin.camera.R.styleable.MyButtonApp_button_padding_top, paddingTop)
                        paddingBottom =
                            getDimension(vn.belvelin.camera.R.styleable.MyButtonApp_button_padding_bottom, paddingBottom)
                    } finally {
                        recycle()
                    }
                }
            }

            val layout =
                if (useV2Layout) R.layout.my_button_app_v2 else R.layout.my_button_app

            LayoutInflater.from(context).inflate(layout, this)

            button = requireViewById(R.id.my_btn_app)
            helperView = requireViewById(R.id.my_tv_helper)
            if (useV2Layout) {
                progressIcon = requireViewById(R.id.my_iv_progress)
                progressBar = requireViewById(R.id.my_progress_bar)

                val parent = requireViewById<FrameLayout>(R.id.fl_parent)
                // Margins come from the start and end paddings; the top and bottom values become
                // real padding on fl_parent.
                UiHelper.setViewMargins(parent, paddingStart, 0f, paddingEnd, 0f)
                parent.setPadding(0, paddingTop.toInt(), 0, paddingBottom.toInt())
                parent.requestLayout()
            }

            helperView.visibility = if (helperShown) View.VISIBLE else View.INVISIBLE
            // Maps the HelperView constant to a View visibility; any other int gives INVISIBLE.
            helperView.visibility = when (helperVisibility) {
                HelperView.GONE -> View.GONE
                HelperView.VISIBLE -> View.VISIBLE
                else -> View.INVISIBLE
            }

            // The enabled styling runs first. setText leaves the layout's own button label when
            // text is null or empty, and the helper is written only when helperText is non-empty.
            updateButtonState()
            setText(text)
            setHelperWithLink(helperText, helperLinkText)
            button.setOnClickListener(clickListener)
        }
    }

    /**
     * The span covers the whole link, drawing it red and without an underline. A tap invalidates
     * the view and then calls onLinkClick.
     */
    private fun setClickableSpan(spannableString: Spannable) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                view.postInvalidate()
                buttonListener?.onLinkClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.red)
                ds.isUnderlineText = false
            }
        }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Sets the enabled flag, background and text colour together from isEnabled, so they never
     * disagree after this call.
     */
    private fun updateButtonState() {
        button.let {
            it.isEnabled = isEnabled
            it.background =
                ContextCompat.getDrawable(
                    context, if (isEnabled)
                        R.drawable.bg_ripple_button_active_default else R.drawable.bg_ripple_button_inactive_default
                )
            it.setTextColor(
                ContextCompat.getColor(
                    context, if (isEnabled)
                        R.color.color_button_enable_default else R.color.color_button_disable_default
                )
            )
        }
    }

    /**
     * Used by showLoading and hideLoading and by the two-button click path.
     */
    fun setButtonEnabled(enabled: Boolean) {
        if (enabled != isEnabled) {
            isEnabled = enabled
            updateButtonState()
        }
    }

    /**
     * Unlike setButtonEnabled, this always applies the light background, and only the text colour
     * depends on enabled.
     */
    fun setButtonEnableLight(enabled: Boolean) {
        if (enabled != isEnabled) {
            isEnabled = enabled
            button.isEnabled = isEnabled
            setBackgroundButtonLight(enabled)
        }
    }

    /**
     * The field is stored even when empty, but the label is replaced only for a non-empty string,
     * so setText("") keeps the previous label.
     */
    fun setText(text: String?) {
        this.text = text
        if (StringUtils.isNotEmpty(text)) {
            button.text = text
        }
    }

    /**
     * Builds "prefix link suffix" with single spaces, where only the link is clickable, and always
     * makes the helper visible. For example, ("Read", "terms", "now") shows "Read terms now".
     */
    fun setHelperWithLinkAndSuffix(prefix: String, link: String, suffix: String) {
        val span = SpannableString(link)
        setClickableSpan(span)
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.link
                )
            ), 0, span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helperView.text = String.format("%s", prefix)
        helperView.append(" ")
        helperView.append(span)
        helperView.append(" ")
        helperView.append(suffix)
        helperView.movementMethod = LinkMovementMethod.getInstance()
        setVisibilityTextHelper(HelperView.VISIBLE)
    }

    /**
     * For empty or null text the helper is left as it was; otherwise it shows the text plus one
     * trailing space.
     */
    fun setTextHelper(text: String?) {
        if (StringUtils.isNotEmpty(text)) {
            val span = SpannableString(text)
            helperView.text = String.format("%s ", span)
            helperView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Context.getString throws Resources.NotFoundException for an unknown id such as 0.
     */
    fun setText(resId: Int) {
        this.text = this.context.getString(resId)
        if (StringUtils.isNotEmpty(text)) {
            button.text = text
        }
    }

    /**
     * Does nothing when text is empty, so a link alone is never shown. For example, ("Need help?",
     * "Contact") shows "Need help? Contact", with only "Contact" clickable.
     */
    fun setHelperWithLink(text: String?, link: String?) {
        if (StringUtils.isNotEmpty(text)) {
            val span = SpannableString(text)
            var spanLink: SpannableString? = null
            if (StringUtils.isNotEmpty(link)) {
                spanLink = SpannableString(link)
                setClickableSpan(spanLink)
                spanLink.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.link
                        )
                    ), 0, spanLink.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Formatting turns the span into a plain string and adds the space that separates it
            // from the link.
            helperView.text = String.format("%s ", span)

            if (spanLink != null) {
                helperView.append(spanLink)
            }
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            helperView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Takes a HelperView constant rather than a View constant, and maps it the same way as init
     * does.
     */
    fun setVisibilityTextHelper(@HelperView visibility: Int) {
        helperVisibility = visibility
        helperView.visibility = when (helperVisibility) {
            HelperView.GONE -> View.GONE
            HelperView.VISIBLE -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * AppController.isTouching is set on ACTION_DOWN and cleared on ACTION_UP, before normal
     * dispatch continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            AppController.isTouching = true
        } else if (ev.action == MotionEvent.ACTION_UP) {
            AppController.isTouching = false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * View.foreground is available for all views only from API 23, so older devices get the light
     * background without the ripple.
     */
    fun setBackgroundButtonLight(isEnable: Boolean) {
        button.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_button_light)
        button.setTextColor(
            if (isEnable) ContextCompat.getColor(
                context,
                R.color.color_button_light
            ) else ContextCompat.getColor(context, R.color.color_button_light_disable)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.foreground =
                ContextCompat.getDrawable(context, R.drawable.bg_ripple_button_light)
        }
    }

    /**
     * The button is hidden and disabled while the v2 progress views show; hideLoading reverses all
     * three.
     */
    fun showLoading() {
        progressIcon.visibility = View.VISIBLE
        progressBar.visibility = VISIBLE
        setButtonEnabled(false)
        button.visibility = GONE
    }

    fun hideLoading() {
        progressIcon.visibility = GONE
        progressBar.visibility = GONE
        setButtonEnabled(true)
        button.visibility = VISIBLE
    }

    interface OnButtonListener {

    }

    fun setMyButtonListener(listener: MyButtonListener?) {
        buttonListener = listener
    }

    /**
     * Only the button click is handled; a tap on the helper link does nothing.
     */
    fun setMyButtonListener(onButtonClick: () -> Unit) {
        buttonListener = object : MyButtonListener {
            override fun onButtonClick() = onButtonClick()
            override fun onLinkClick() {}
        }
    }

    /**
     * onLinkClick fires only from the helper link span, and onButtonClick only from the button
     * itself.
     */
    interface MyButtonListener {
        fun onButtonClick()
        fun onLinkClick()
    }

    /**
     * These values are this widget's own codes, not View.GONE, View.VISIBLE or View.INVISIBLE, and
     * they must be mapped before being given to a view.
     */
    @IntDef(HelperView.GONE, HelperView.VISIBLE, HelperView.INVISIBLE)
    @Retention(AnnotationRetention.BINARY)
    annotation class HelperView {
        companion object {
            const val GONE = 0
            const val VISIBLE = 1
            const val INVISIBLE = 2
        }
    }
}
