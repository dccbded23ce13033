/*
 * Shows one fixed banner image. Construction loads a single drawable resource id into the list,
 * and each view holder paints that id as its image view's background.
 */
package vn.belvelin.camera.ui.troubleshoot.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.ItemTroubleshotBannerBinding
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class TroubleshootBannerAdapter : BaseViewAdapter<Any, ViewDataBinding>() {

   init {
      // The only item is a drawable resource id, which bind later casts back to Int.
      val list = arrayListOf<Any>(R.drawable.img_header_trouble_shot)
      val diffResult = DiffUtil.calculateDiff(
         object : BaseDiff<Any>(items, list) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean = true
         }
      )
      // Cleared only after calculateDiff, because the diff callback was handed this same items
      // list as its old data.
      items.clear()
      items.addAll(list)
      diffResult.dispatchUpdatesTo(this)
   }

   override fun createViewHolder(): BindingViewHolder<Any, ViewDataBinding> {
      return TroubleShootViewHolder(binding!!)
   }

   override fun getLayoutId(): Int = R.layout.item_troubleshot_banner

   inner class TroubleShootViewHolder(binding: ViewDataBinding) : BindingViewHolder<Any, ViewDataBinding>(binding) {
      internal val binding = binding as ItemTroubleshotBannerBinding

      override fun bind(value: Any?) {
         // Any non-Int value, including null, throws ClassCastException here.
         binding.imageView.setBackgroundResource(value as Int)
      }
   }

   interface Listener : AbsListener
}
