/*
 * Builds a vertical banner from the inflated BannerViewBinding layout, which holds a description
 * text, a left and a right button, and a shadow view. The constructor reads the BannerView
 * styleable attributes once to set the texts, the visibility of the buttons and the shadow, and
 * the color scheme chosen by style. Later changes go through the property setters, which write
 * straight to the bound views. A tap on either button goes through the binding's clickListener to
 * bannerListener, carrying that button's contentDescription as the action and whether it was the
 * right button.
 */
package vn.belvelin.camera.widgets.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.BannerViewBinding
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setTextColorRes
import vn.belvelin.camera.utils.exts.setVisibleIf
import vn.belvelin.camera.utils.exts.setVisibleNow

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var showBanner: Boolean = false

    companion object{
        const val DEFAULT_STYLE_VALUE: Int = 0
    }


    var bannerListener: BannerListener? = null
    /**
     * Callback for button taps: action is the tapped button's contentDescription, or an empty
     * string when it has none, and show is true only for the right button.
     */
    interface BannerListener {
        fun onBannerAction(action: String, show: Boolean)
    }

    var visibilityBtnLeft: Boolean = false
        set(value) {
            field = value
            binding.btnBnLeft.setHiddenDeferred(value)
        }

    var visibilityBtnRight: Boolean = false
        set(value) {
            field = value
            binding.btnBnRight.setHiddenDeferred(value)
        }

    /**
     * The default resource is only stored, because the setter, and so setBackgroundColorRes, runs
     * only on a later assignment; init colors the view from style instead.
     */
    var backgroundColorBanner: Int = R.color.color_banner_background_with_player
        set(@ColorRes value) {
            field = value
            setBackgroundColorRes(value, this)
        }

    var textTitleBanner: String = ""
        set(value) {
            binding.tvBnDescription.text = value
            field = value
        }

    var textColorTitleBanner: Int = R.color.color_banner_content_with_player
        set(@ColorRes value) {
            field = value
            binding.tvBnDescription.setTextColorRes(value)
        }

    var textBtnLeft: String = ""
        set(value) {
            binding.btnBnLeft.text = value
            field = value
        }

    /**
     * The action is kept in the button's contentDescription, which the click handler reads back,
     * so writing contentDescription directly also changes the reported action.
     */
    var actionBtnLeft: String = ""
        set(value) {
            binding.btnBnLeft.contentDescription = value
            field = value
        }

    var textBtnRight: String = ""
        set(value) {
            binding.btnBnRight.text = value
            field = value
        }

    var actionBtnRight: String = ""
        set(value) {
            binding.btnBnRight.contentDescription = value
            field = value
        }

    /**
     * Plain field read only once in init to pick colors; assigning it afterwards does not recolor
     * the banner.
     */
    @Style
    var style: Int = DEFAULT_STYLE_VALUE

    fun setGoneViewShadow(isGoneView: Boolean){
        binding.viewShadow.setHiddenDeferred(isGoneView)
    }

    /**
     * Must stay above the init block, because Kotlin runs initializers in textual order and init
     * uses binding right away.
     */
    val binding = layoutInflater().run {
        BannerViewBinding.inflate(this, this@BannerView, true)
    }

    init {
        orientation= VERTICAL
        val typedArray =
            context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.BannerView, 0, 0)
        // When the attribute at index 6 is absent, the fallback 3 matches neither branch of the
        // color switch below, so the default colors are kept.
        style = typedArray.getInt(6,3)
        typedArray.apply {
            binding.tvBnDescription.run {
                // A missing resource comes back as -1 and leaves the inflated layout text
                // unchanged.
                getResourceId(4, -1).takeIf { it != -1 }?.let { text = context.getText(it) }
            }
            binding.btnBnRight.run {
                getResourceId(2, -1).takeIf { it != -1 }?.let { text = context.getText(it) }
            }
            binding.btnBnLeft.run {
                getResourceId(0, -1).takeIf { it != -1 }?.let { text = context.getText(it) }
            }
            // Each mode defaults to 2; a value outside 0 to 2 makes no call and keeps the layout's
            // own visibility.
            when (getInt(3, 2)) {
                0 -> binding.btnBnRight.setVisibleIf(true)
                1 -> binding.btnBnRight.setVisibleNow(true)
                2 -> binding.btnBnRight.setVisibleIf(false)
            }
            when (getInt(1, 2)) {
                0 -> binding.btnBnLeft.setVisibleIf(true)
                1 -> binding.btnBnLeft.setVisibleNow(true)
                2 -> binding.btnBnLeft.setVisibleIf(false)
            }
            when (getInt(5, 2)) {
                0 -> binding.viewShadow.setVisibleIf(true)
                1 -> binding.viewShadow.setVisibleNow(true)
                2 -> binding.viewShadow.setVisibleIf(false)
            }
            recycle()
        }
        binding.clickListener = View.OnClickListener {
            when (it) {
                binding.btnBnLeft -> {
                    bannerListener?.onBannerAction(binding.btnBnLeft.contentDescription?.toString().orEmpty(), false)
                }
                binding.btnBnRight -> {
                    bannerListener?.onBannerAction(binding.btnBnRight.contentDescription?.toString().orEmpty(), true)
                }
            }
        }

        // 1: dark, 2: light, any other value keeps the default colors
        when (style) {
            1 -> {
                setBackgroundColorRes(R.color.color_dark_banner_background, this)
                binding.tvBnDescription.setTextColorRes(R.color.color_dark_banner_content)
            }
            2 -> {
                setBackgroundColorRes(R.color.color_light_banner_background, this)
                binding.tvBnDescription.setTextColorRes(R.color.color_light_banner_content)
            }
        }
    }

    @IntDef(View.GONE, View.VISIBLE, View.INVISIBLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Visible

    @IntDef(1, 2, 3)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Style

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setBannerListenerOf")
    fun setBannerListener(value: BannerListener?) {
        bannerListener = value
    }

    @JvmName("setShowBannerOf")
    fun setShowBanner(value: Boolean) {
        showBanner = value
    }

}
