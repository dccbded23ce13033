/*
 * A horizontal bar that counts detected strangers and is shown only while that count is above
 * zero. Its detail button sends taps to onCallback.
 */
package vn.belvelin.camera.widgets.familiarface

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ViewStrangerDetectBinding
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setShown

class StrangerDetectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewStrangerDetectBinding.inflate(layoutInflater(), this, true)

    var onCallback: () -> Unit = { }

    /**
     * For example, total = 3 puts 3 into the status text and shows the view, while 0 hides it.
     */
    var total: Int = 0
        set(value) {
            field = value
            binding.txtStatus.text = context.getString(R.string.v5_text_discovered_strangers).format(value)
            setShown(value > 0)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Khởi tạo giá trị mặc định
        total = 0

        binding.btnViewDetail.setOnClickListener(ViewClickListener(this, 1))

    }
}
