/*
 * One row of a bullet list: inflates a layout with a dot icon and a title into a horizontal
 * LinearLayout, and exposes the icon and a text setter.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ftel.cmr.camera.R

class MyDotTextView(context: Context?) : LinearLayout(context, null) {
    /**
     * Nullable because findViewById returns null when the layout lacks the id; setText then does
     * nothing.
     */
    private val titleView: AppCompatTextView?
    val bulletIcon: AppCompatImageView?

    init {
        this.orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.my_dot_text_view, this)
        this.titleView = findViewById<AppCompatTextView>(R.id.tv_title)
        this.bulletIcon = findViewById<AppCompatImageView>(R.id.ic_dot)
    }

    fun setText(value: String) {
        this.titleView?.text = value
    }
}
