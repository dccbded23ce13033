/*
 * Vertical app bar that inflates a toolbar layout into itself and configures that toolbar from
 * MyAppbarLayout styled attributes: home-display flag, icon resource, title text and toolbar type,
 * each with a fallback. Its background is chosen through MyToolbar.pickTitleStyle: white for the
 * normal and larger title styles, transparent for the dark one. The binding stays local, so the
 * toolbar cannot be reached through this class afterwards.
 */
package vn.belvelin.camera.widgets.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import vn.belvelin.camera.R
import vn.belvelin.camera.widgets.toolbar.MyToolbar
import vn.belvelin.camera.databinding.AppbarBannerLayoutBinding
import vn.belvelin.camera.utils.exts.layoutInflater

class MyAppbarBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {
    init {
        val binding = AppbarBannerLayoutBinding.inflate(layoutInflater(), this, true)
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.MyAppbarLayout, 0, 0).run {
            binding.toolbar.apply {
                // Attribute indices 1 to 4 are read and index 0 is not; unset values fall back to
                // false, the left-arrow icon, the app name and type 1.
                setIsDisplayHomeEnable(getBoolean(1, false))
                idResource = getResourceId(2, com.example.zxing.R.drawable.ic_arrow_left)
                setResourceTextTitle(getResourceId(3, ftel.cmr.camera.R.string.app_name))
                setTypeToolbar(getInt(4, 1))
                MyToolbar.pickTitleStyle(
                    this,
                    normalStyle = {
                        this@MyAppbarBannerLayout.setBackgroundColor(
                            ContextCompat.getColor(context, ftel.cmr.camera.R.color.white)
                        )
                    },
                    largerStyle = {
                        this@MyAppbarBannerLayout.setBackgroundColor(
                            ContextCompat.getColor(context, ftel.cmr.camera.R.color.white)
                        )
                    },
                    normalDarkStyle = {
                        this@MyAppbarBannerLayout.setBackgroundColor(
                            ContextCompat.getColor(context, ftel.cmr.camera.R.color.transparent)
                        )
                    },
                    type = Gravity.CENTER_HORIZONTAL
                )
            }
            recycle()
        }
        // Called only after every styled value has been applied to the toolbar.
        binding.toolbar.scheduleSupportActionBarSetup()
    }
}
