/*
 * A Toolbar that reads its home-button flag, home indicator, title resource and style type from
 * XML attributes. It then posts a setup that applies a title style by type, sets the title, and
 * installs itself as the support action bar of a hosting AppCompatActivity. The setters only store
 * values; refreshTitle or scheduleSupportActionBarSetup must run afterwards for them to show.
 */
package vn.belvelin.camera.widgets.toolbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import vn.belvelin.camera.R

class MyToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {
    @JvmField
    var isDisplayHomeEnable = false
    var idResource = -1
    @JvmField
    var resourceTextTitle = -1
    @JvmField
    var typeToolbar = TOOLBAR_NORMAL
    private val ctx = context

    init {
        // Attributes are read by index 0 to 3, and the array is recycled before setup is
        // scheduled; a missing type falls back to 1, which is TOOLBAR_NORMAL.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyToolbar, 0, 0)
        isDisplayHomeEnable = a.getBoolean(0, false)
        idResource = a.getResourceId(1, -1)
        resourceTextTitle = a.getResourceId(2, -1)
        typeToolbar = a.getInt(3, 1)
        a.recycle()
        scheduleSupportActionBarSetup()
    }

    fun slideToolbar(slide: Boolean) {
        // Returns early when already in the requested state; a GONE toolbar matches neither case
        // and is always animated.
        if (slide && visibility == View.VISIBLE || !slide && visibility == View.INVISIBLE) {
            return
        }
        // Hiding a toolbar 56 px tall animates translationY to -56, and showing it animates back
        // to 0.
        val translationY = if (!slide) {
            -height.toFloat()
        } else {
            0f
        }
        animate().translationY(translationY)
            .setInterpolator(DecelerateInterpolator(2.0f))
            .start()
        visibility = if (slide) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun scheduleSupportActionBarSetup() {
        // Posted rather than run inline, so setup runs from the view's message queue after the
        // constructor returns.
        post { setupSupportActionBar(this) }
    }

    fun setIsDisplayHomeEnable(enabled: Boolean) {
        isDisplayHomeEnable = enabled
    }

    fun setResourceTextTitle(id: Int) {
        resourceTextTitle = id
    }

    fun setTypeToolbar(type: Int) {
        typeToolbar = type
    }

    /**
     * Applies a title set with setResourceTextTitle, the same way as after construction.
     */
    fun refreshTitle() {
        scheduleSupportActionBarSetup()
    }

    companion object {
        const val TOOLBAR_NORMAL = 1
        const val TOOLBAR_LARGER = 2
        const val TOOLBAR_NORMAL_DARK = 3

        fun pickTitleStyle(
            toolbar: MyToolbar,
            normalStyle: () -> Unit = {},
            largerStyle: () -> Unit = {},
            normalDarkStyle: () -> Unit = {},
            type: Int = toolbar.typeToolbar
        ): Int {
            var titleStyle = -1
            // Each known type returns its title style and runs the matching callback, so type 2
            // yields the larger style and calls largerStyle; any other value gets the normal style
            // and runs no callback.
            when (type) {
                TOOLBAR_NORMAL -> {
                    titleStyle = ftel.cmr.camera.R.style.Toolbar_Normal_TextTitleStyle
                    normalStyle.invoke()
                }

                TOOLBAR_LARGER -> {
                    titleStyle = ftel.cmr.camera.R.style.Toolbar_Larger_TextTitleStyle
                    largerStyle.invoke()
                }

                TOOLBAR_NORMAL_DARK -> {
                    titleStyle = ftel.cmr.camera.R.style.Toolbar_Normal_Dark_TextTitleStyle
                    normalDarkStyle.invoke()
                }

                else -> {
                    titleStyle = ftel.cmr.camera.R.style.Toolbar_Normal_TextTitleStyle
                }
            }
            return titleStyle
        }

        private fun setupSupportActionBar(
            toolbar: MyToolbar,
        ) {
            val titleStyle = pickTitleStyle(toolbar)
            toolbar.setTitleTextAppearance(toolbar.ctx, titleStyle)

            // A title resource of -1 means none was given, so the title is cleared to an empty
            // string.
            if (toolbar.resourceTextTitle != -1) {
                toolbar.setTitle(toolbar.resourceTextTitle)
            } else {
                toolbar.title = ""
            }

            // Unwrap the context until the hosting Activity is found
            var activity: Activity? = null
            var current: Context? = toolbar.ctx
            while (current != null) {
                if (current is Activity) {
                    activity = current
                    break
                }
                // The walk stops at the first Activity, or when a context is not a ContextWrapper
                // or has a null base, leaving activity null.
                current = (current as? ContextWrapper)?.baseContext ?: break
            }

            if (activity is AppCompatActivity) {
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.apply {
                    setDisplayShowHomeEnabled(toolbar.isDisplayHomeEnable)
                    setDisplayHomeAsUpEnabled(toolbar.isDisplayHomeEnable)
                    if (toolbar.isDisplayHomeEnable) {
                        // The custom up indicator is set only when the home button is enabled and
                        // a resource was given.
                        if (toolbar.idResource != -1) {
                            setHomeAsUpIndicator(toolbar.idResource)
                        }
                    }
                }
            }
        }
    }

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setIdResourceOf")
    fun setIdResource(value: Int) {
        idResource = value
    }

}
