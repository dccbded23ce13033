package vn.belvelin.camera.presentation.core.v3

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The type parameter is only a marker, since nothing here uses it.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
