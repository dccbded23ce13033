/*
 * Shows header text rows. updateListItems diffs a new list against the current items, replaces the
 * contents and dispatches the changes, and each view holder writes String items into its text
 * view.
 */
package vn.belvelin.camera.ui.troubleshoot.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import ftel.cmr.camera.R

import java.util.Objects

import vn.belvelin.camera.databinding.ItemTroubleshotHeaderBinding
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder
import vn.belvelin.camera.presentation.core.v3.BaseDiff

class TroubleshootHeaderAdapter : BaseViewAdapter<Any, ViewDataBinding>() {


   override fun createViewHolder(): BindingViewHolder<Any, ViewDataBinding> {
      return TroubleShootViewHolder(binding!!)
   }

   fun updateListItems(newListItems: List<Any>) {
      val diffResult = DiffUtil.calculateDiff(
         object : BaseDiff<Any>(items, newListItems as ArrayList<Any>) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean = true
         }
      )
      // Cleared only after the diff, because the callback was given this same list as its old
      // data.
      items.clear()
      items.addAll(newListItems)
      diffResult.dispatchUpdatesTo(this)
   }

   override fun getLayoutId(): Int = R.layout.item_troubleshot_header

   inner class TroubleShootViewHolder(binding: ViewDataBinding) : BindingViewHolder<Any, ViewDataBinding>(binding) {
      internal val binding = binding as ItemTroubleshotHeaderBinding

      override fun bind(value: Any?) {
         // Non-String items leave the text view untouched, so a recycled row keeps its earlier
         // text.
         if (value is String) {
            bindingAdapterPosition
            Objects.toString(value)
            binding.textView.setText(value)
         }
      }
   }

   interface Listener : AbsListener
}
