/*
 * Wraps an inflated default header item binding as a view holder for HeaderInfo items, keeping the
 * binding public.
 */
package vn.belvelin.camera.presentation.core.v3

import vn.belvelin.camera.databinding.ItemHeaderDefaultBinding
import vn.belvelin.camera.presentation.core.entities.HeaderInfo

class AppHeaderViewHolder(val binding: ItemHeaderDefaultBinding) : BaseViewHolder<HeaderInfo>(binding.root) {

}
