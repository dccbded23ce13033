/*
 * Vertical app bar that inflates a toolbar layout into itself and sets it up from styled
 * attributes just like MyAppbarBannerLayout. Unlike that class, it keeps the binding public so the
 * title can be changed later. The background colour is picked through MyToolbar.pickTitleStyle,
 * white or transparent by title style. updateTitle is the way to retitle an existing bar.
 */
package vn.belvelin.camera.widgets.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import vn.belvelin.camera.R
import vn.belvelin.camera.widgets.toolbar.MyToolbar
import vn.belvelin.camera.databinding.AppbarLayoutBinding
import vn.belvelin.camera.utils.exts.layoutInflater

class MyAppbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {
    /**
     * Declared before init, so the toolbar is inflated before the attribute block below touches
     * it; Kotlin runs property initializers and init blocks in source order.
     */
    val binding = AppbarLayoutBinding.inflate(layoutInflater(), this, true)

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.MyAppbarLayout, 0, 0).run {
            binding.toolbar.apply {
                setIsDisplayHomeEnable(getBoolean(1, false))
                idResource = getResourceId(2, com.example.zxing.R.drawable.ic_arrow_left)
                setResourceTextTitle(getResourceId(3, ftel.cmr.camera.R.string.app_name))
                setTypeToolbar(getInt(4, 1))
                MyToolbar.pickTitleStyle(
                    this,
                    normalStyle = {
                        this@MyAppbarLayout.setBackgroundColor(
                            ContextCompat.getColor(context, ftel.cmr.camera.R.color.white)
                        )
                    },
                    largerStyle = {
                        this@MyAppbarLayout.setBackgroundColor(
                            ContextCompat.getColor(context, ftel.cmr.camera.R.color.white)
                        )
                    },
                    normalDarkStyle = {
                        this@MyAppbarLayout.setBackgroundColor(
                            ContextCompat.getColor(context, ftel.cmr.camera.R.color.transparent)
                        )
                    },
                    type = Gravity.CENTER_HORIZONTAL
                )
            }
            recycle()
        }
    }

    companion object {
        /**
         * Clears the icon resource to -1, sets the new title string and then schedules the action
         * bar setup, which the constructor itself never does.
         */
        fun updateTitle(property: MyAppbarLayout, id: Int) {
            property.binding.toolbar.apply {
                idResource = -1
                setResourceTextTitle(id)
                scheduleSupportActionBarSetup()
            }
        }
    }
}
