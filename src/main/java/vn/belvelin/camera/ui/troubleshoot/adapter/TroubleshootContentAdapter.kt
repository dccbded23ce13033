/*
 * Lists troubleshooting instructions. updateListItems diffs a new list against the current items
 * by id, swaps the contents and dispatches the changes, and onBindViewHolder hands each item to
 * the instruction binding. Each view holder hooks its container's long press to the optional
 * TroubleshootListener.
 */
package vn.belvelin.camera.ui.troubleshoot.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.ItemTroubleshotInstructionBinding
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult.TroubleshotContent
import vn.belvelin.camera.presentation.core.AbsListener
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

class TroubleshootContentAdapter(
   private val listener: TroubleshootListener?
) : BaseAdapter<TroubleshotContent>() {
   override fun getLayoutRes(): Int = R.layout.item_troubleshot_instruction

   override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
      // Any binding other than the instruction layout throws IllegalStateException.
      return when (binding) {
         is ItemTroubleshotInstructionBinding -> TroubleshootContentViewHolder(binding, listener)
         else -> error("Unknown viewType $binding")
      }
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewModel = getItem(position)
      // Rows whose item is null, or whose holder is another type, are left unbound.
      if (holder is TroubleshootContentViewHolder && viewModel != null) {
         with(holder.binding) {
            content = viewModel
            // Applies the new content now rather than on the next frame, so a recycled row does
            // not keep showing its previous item.
            executePendingBindings()
         }
      }
   }

   fun updateListItems(newListItems: List<TroubleshotContent>){
      val callback = object : BaseDiff<TroubleshotContent>(items, newListItems) {
         override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
            getItem(oldItemPosition)?.id == getItemFrom(newItemPosition,newListItems)?.id
      }

      val diffResult = DiffUtil.calculateDiff(callback)
      // Swapped only after the diff is computed, since the callback reads this same list as its
      // old data.
      items.clear()
      items.addAll( newListItems)
      diffResult.dispatchUpdatesTo(this)
   }

   class TroubleshootContentViewHolder(
      internal val binding: ItemTroubleshotInstructionBinding,
      internal val listener: TroubleshootListener?
   ) : BaseViewHolder<TroubleshotContent>(binding.root) {

      companion object {
         const val VIEW_TYPE = 0
      }

      init {
         binding.container.setOnLongClickListener(TroubleshootContentLongClickListener(this))
      }
   }

   interface TroubleshootListener : AbsListener {
      fun onInstructionLongClick()
   }
}
