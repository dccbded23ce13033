/*
 * Holds a warning-error row's data binding so the adapter can set the row's item and refresh it.
 */
package vn.belvelin.camera.ui.privacy.warningError.adapter

import vn.belvelin.camera.databinding.V3ItemWarningErrorBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.WarningError

class ViewHolder(binding: V3ItemWarningErrorBinding) : BaseViewHolder<WarningError>(binding.root){
    val binding = binding
}
