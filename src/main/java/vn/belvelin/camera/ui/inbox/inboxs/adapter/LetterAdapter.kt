/*
 * Shows letters in a RecyclerView using the item_inbox_list layout. Each row binds a Letter
 * through data binding, and tapping a row sends that letter's id to the fragment's onItemSelect.
 * updateListItem replaces the whole list and redraws every row.
 */
package vn.belvelin.camera.ui.inbox.inboxs.adapter

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemInboxListBinding
import vn.belvelin.camera.domain.entities.user.Letter
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.ui.inbox.inboxs.InboxsFragment

class LetterAdapter(val letterListener: InboxsFragment): BaseAdapter<Letter>() {

    override fun getLayoutRes(): Int = R.layout.item_inbox_list

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // Only ItemInboxListBinding is supported; any other binding throws, so a new row layout
        // needs its own branch here.
        return when(binding){
            is ItemInboxListBinding -> {
                LetterViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown viewType $binding")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is LetterViewHolder -> {
                // If the item is not a Letter, the row is not rebound.
                val letter = getItem(position) as? Letter

                letter?.let {
                    holder.binding.apply {
                        this.letter = it
                        // Pending bindings are applied at once, so the row shows the new letter in
                        // this bind pass.
                        executePendingBindings()
                    }
                }
            }
        }
    }

    // Shows the given letters in place of the current ones
    @SuppressLint("NotifyDataSetChanged")
    fun updateListItem(letters: List<Any>) {
        items.clear()
        // Entries that are not Letter are dropped.
        items.addAll(letters.filterIsInstance<Letter>())
        notifyDataSetChanged()
    }

    inner class LetterViewHolder(viewBinding: ItemInboxListBinding): BaseViewHolder<Letter>(viewBinding.root) {
        val binding = viewBinding
        init {
            viewBinding.setOnItemClickListener {
                // The letter is read from the binding at click time, so a recycled holder reports
                // the letter it currently shows.
                binding.letter?.let { letter -> letterListener.onItemSelect(letter.id) }
            }
        }
    }

    interface LetterListener{
        fun onItemOpen(id: String)
        fun onItemDelete(id: String)
        fun onItemSelect(id: String)
    }
}
