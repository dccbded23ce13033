/*
 * Shows a list of Choose rows in three layouts: camera or upgrade choices, a review-order row with
 * a tappable styled link, and a notice row. getItemViewType maps each item's subtype to a flag,
 * onCreateViewHolder inflates the matching binding for that flag, and bindItem casts the item back
 * to the subtype its holder expects. Selection state lives in each item's actived field inside the
 * shared items list, and both clickable holders change it and report through onItemSelected.
 * updateListItem diffs the current items against the new list, swaps the contents, hands them to
 * the caller, then dispatches the changes.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemGiftcodeChooseBinding
import vn.belvelin.camera.databinding.ItemGiftcodeNoticeBinding
import vn.belvelin.camera.databinding.ItemGiftcodeReviewOrderBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.reviewOrder.model.Choose
import vn.belvelin.camera.utils.exts.buildStyledText
import vn.belvelin.camera.utils.exts.layoutInflater

class ChooseAdapter(
    private val onItemSelected: (choose: Choose, selected: Boolean) -> Unit = { _, _ -> },
    private val onReviewOrderClick: () -> Unit = {},
) : BaseMultipleTypeAdapter<Choose>() {
    // Each flag differs from -1, which getItemViewType returns for any other subtype, so such an
    // item reaches onCreateViewHolder's else branch and throws UnknownViewTypeException.
    companion object Type {
        private const val defaultFlag = 1
        private const val reviewOrderFlag = 2
        private const val noticeFlag = 3
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Choose.Camera, is Choose.Upgrade -> defaultFlag
            is Choose.ReviewOrder -> reviewOrderFlag
            is Choose.Notice -> noticeFlag
            else -> -1
        }
    }

    // The holder's class picks the branch, and the casts rely on getItemViewType giving
    // ReviewOrder and Notice items their own flags, so each holder only ever receives its own
    // subtype.
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Choose) {
        when (holder) {
            is ViewHolder -> {
                holder.binding.apply {
                    choose = item
                }.executePendingBindings()
            }
            is ReviewOrderViewHolder -> {
                holder.binding.apply {
                    order = item as Choose.ReviewOrder
                }.executePendingBindings()
                holder.binding.textView.apply {
                    // The click lambda passed here runs onReviewOrderClick, so the styled text,
                    // not the row, carries the review-order action.
                    text = (item as Choose.ReviewOrder).styleString.buildStyledText(holder.itemView.context) {
                        onReviewOrderClick.invoke()
                    }
                    // Clickable spans in a TextView only react to taps when a LinkMovementMethod
                    // is set, so without this line the link would not fire.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            is NoticeViewHolder -> {
                holder.binding.apply {
                    notice = item as Choose.Notice
                }.executePendingBindings()
            }
        }
    }

    override fun updateListItem(
        newListItems: List<Choose>,
        func: (List<Choose>) -> Unit
    ) {
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<Choose>(items, newListItems) {

            // Two rows count as having the same contents only when their ids (a camera's serial) are
            // equal; a missing old or new item compares as a null id.
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {

                val old = getItem(oldItemPosition) as Choose?
                val new = getItemFromList(newItemPosition, newListItems)?.id
                return old?.id == new
            }
        })

        // The contents are replaced only after calculateDiff has run, because the diff reads the
        // old rows through items; func then sees the new list before the changes are dispatched.
        items.clear()
        items += newListItems
        func(items)
        diffResult.dispatchUpdatesTo(this)
    }

    // Returns the first item whose actived is true, or null when none is, so callers treat a
    // non-null result as "something is selected".
    fun getSelectedItem() = items.firstOrNull {it.actived }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType){
            defaultFlag -> ViewHolder(
                DataBindingUtil.inflate(
                    parent.layoutInflater(),
                    R.layout.item_giftcode_choose,
                    parent,
                    false
                )
            )
            reviewOrderFlag -> ReviewOrderViewHolder(
                DataBindingUtil.inflate(
                    parent.layoutInflater(),
                    R.layout.item_giftcode_review_order,
                    parent,
                    false
                )
            )
            noticeFlag -> NoticeViewHolder(
                DataBindingUtil.inflate(
                    parent.layoutInflater(),
                    R.layout.item_giftcode_notice,
                    parent,
                    false
                )
            )
            else -> throw UnknownViewTypeException(viewType)
        }


    inner class ViewHolder(val binding: ItemGiftcodeChooseBinding) :
        BaseViewHolder<Choose>(binding.root) {
        init {
            // Example: row 0 is active and row 2 is tapped, so row 0 is set false and redrawn,
            // then row 2 is set true and redrawn. Tapping the already active row clears it and
            // sets it again, so it stays selected.
            binding.clickAction = {
                // Deselect the previously selected item before selecting this one
                items.indexOfFirst { item -> item.actived }.let {
                    if (it != -1) {
                        getItem(it)?.apply {
                            actived = false
                        }
                        notifyItemChanged(it)
                    }
                }
                getItem(bindingAdapterPosition)?.also { item ->
                    item.actived = true
                    notifyItemChanged(bindingAdapterPosition)
                    onItemSelected.invoke(item, getSelectedItem() != null)
                }
            }
        }
    }

    inner class ReviewOrderViewHolder(val binding: ItemGiftcodeReviewOrderBinding) :
        BaseViewHolder<Choose.ReviewOrder>(binding.root) {
        init {
            // This row flips its own actived value rather than clearing other rows, and it calls
            // no notifyItemChanged, so the adapter does not redraw it here.
            binding.actionView.setOnClickListener {
                getItem(bindingAdapterPosition)?.also { choose ->
                    choose.actived = !choose.actived
                    onItemSelected.invoke(choose, getSelectedItem() != null)
                }
            }
        }
    }

    // Notice rows have no click handling and are filled only by bindItem.
    inner class NoticeViewHolder(val binding: ItemGiftcodeNoticeBinding) :
        BaseViewHolder<Choose.Notice>(binding.root)
}
