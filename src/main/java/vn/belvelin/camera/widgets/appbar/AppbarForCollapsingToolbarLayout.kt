/*
 * AppBarLayout with no added behaviour, carrying only a status constant of 0 and a source-only
 * Status annotation.
 */
package vn.belvelin.camera.widgets.appbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class AppbarForCollapsingToolbarLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,) :
    AppBarLayout(context, attrs) {

    companion object{
        const val INITIAL_STATUS = 0
    }

    @Retention(AnnotationRetention.SOURCE)
    internal annotation class Status

}
