/*
 * A horizontal, clickable button row whose property setters push the title, the loading state and
 * the progress visibility into ButtonProgressbarHorizontalViewBinding variables. The enable setter
 * also sets isEnabled and picks the background from the light-theme and loading flags as they
 * stand at that moment, so those two flags should be set first. Clicks anywhere on the view go to
 * buttonProgressBarHorizontalListener.
 */
package vn.belvelin.camera.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.example.zxing.R
import vn.belvelin.camera.databinding.ButtonProgressbarHorizontalViewBinding

class ButtonProgressBarHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Lazy: when attrs is null no setter runs in init, so the layout is not inflated until the
     * first setter call.
     */
    private val bphBinding by lazy {
        LayoutInflater.from(context).run {
            ButtonProgressbarHorizontalViewBinding.inflate(this, this@ButtonProgressBarHorizontalView, true)
        }
    }

    var calendarDateOfBirth: Boolean = false

    companion object{
        const val DEFAULT_VALUE = 0
    }

    var buttonProgressBarLightTheme = false
        @JvmName("setButtonProgressBarLightTheme")
        set(value) {
            field = value
            bphBinding.isProgressVisible = value
        }

    var buttonProgressBarEnable = false
        @JvmName("setButtonProgressBarEnable")
        set(value) {
            field = value
            bphBinding.active = value
            isEnabled = value
            // The light theme always wins; otherwise the inactive drawable is used only when
            // loading and enabled are both false, so enable = false with progressLoading = true
            // still shows the active drawable.
            background = ContextCompat.getDrawable(context,
                if (buttonProgressBarLightTheme) {
                    ftel.cmr.camera.R.drawable.bg_ripple_button_light_v2
                }else{
                    if (!progressLoading && !value) ftel.cmr.camera.R.drawable.bg_ripple_button_inactive_existing_profile
                    else ftel.cmr.camera.R.drawable.bg_ripple_button_active_existing_profile
                }
            )
        }

    var buttonProgressBarText = ""
        @JvmName("setButtonProgressBarText")
        set(value) {
            field = value
            bphBinding.title = value
        }

    /**
     * Does not refresh the background; the change takes effect on the next assignment to
     * buttonProgressBarEnable.
     */
    var progressLoading = false
    @JvmName("setProgressLoading")
    set(value) {
        field = value
        bphBinding.loading = value
    }

    init {
        orientation = HORIZONTAL
        setPadding(resources.getDimension(R.dimen.dp_16).toInt(), 0, 0, 0)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.ButtonProgressBarHorizontalView, 0, 0)
            try {
                typedArray.apply {
                    // Read before the enable flag, because the enable setter chooses its
                    // background from this value.
                    buttonProgressBarLightTheme = getBoolean(1, buttonProgressBarLightTheme)
                    buttonProgressBarEnable = getBoolean(0, buttonProgressBarEnable)
                    getString(2).run {
                        buttonProgressBarText = this?:""
                    }
                }
            } finally {
                typedArray.recycle()
            }
        }
        setOnClickListener {
            buttonProgressBarHorizontalListener?.onProgressBarClick(this)
        }
    }

    var buttonProgressBarHorizontalListener: OnButtonProgressBarHorizontalListener? = null

    interface OnButtonProgressBarHorizontalListener{
        fun onProgressBarClick(view: ButtonProgressBarHorizontalView)
    }

}
