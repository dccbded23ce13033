/*
 * Inflates the default header item layout into a new AppHeaderViewHolder, using the receiving
 * ViewGroup as parent without attaching to it.
 */
package vn.belvelin.camera.presentation.core.v3

import android.view.ViewGroup
import vn.belvelin.camera.databinding.ItemHeaderDefaultBinding
import vn.belvelin.camera.utils.exts.layoutInflater

fun ViewGroup.createAppHeaderViewHolder() : AppHeaderViewHolder {
    val binding = ItemHeaderDefaultBinding.inflate(this.layoutInflater(), this,false)
    return AppHeaderViewHolder(binding)
}
