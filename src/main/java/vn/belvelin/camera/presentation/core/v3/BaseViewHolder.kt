package vn.belvelin.camera.presentation.core.v3

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * T is the item type a holder shows; holders that bind a whole item override bindData.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun bindData(data: T) {}
}
