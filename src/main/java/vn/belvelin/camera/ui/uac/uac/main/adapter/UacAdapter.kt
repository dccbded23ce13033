/*
 * Shows a mixed list of UAC headers and user-info rows in a RecyclerView. getItemViewType picks a
 * view type per item, onCreateViewHolder inflates the matching holder, and bindItem fills it,
 * relying on that same mapping for its casts. updateListItem replaces the shared items list and
 * dispatches a DiffUtil result, and item rows read that list on click to hand the tapped UserInfo
 * to onItemClick.
 */
package vn.belvelin.camera.ui.uac.uac.main.adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.zxing.R
import vn.belvelin.camera.databinding.ItemUacLstHeaderBinding
import vn.belvelin.camera.databinding.ItemUserAccessControlBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.utils.exts.dpToPx

class UacAdapter(val onItemClick: (UAC) -> Unit) :
    BaseMultipleTypeAdapter<UAC>() {

    /**
     * Type.UNKNOWN, or any other code, has no holder and ends in UnknownViewTypeException, so
     * every item must be a Header or a UserInfo.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Type.HEADER -> HeaderViewHolder(toHeaderBinding(parent))
            Type.USER_INFO -> ItemViewHolder(toItemBinding(parent))
            else -> throw UnknownViewTypeException(viewType)
        }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is UAC.Header -> Type.HEADER
            is UAC.UserInfo -> Type.USER_INFO
            else -> Type.UNKNOWN
        }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: UAC) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because getItemViewType gives Header items, and only those, the
                // header type; any other item here would throw ClassCastException.
                val header = item as UAC.Header
                val binding = holder.binding
                binding.headerText.setText(header.title)
                val root = binding.root
                val resources = holder.resources
                // Horizontal padding is fixed; the top padding comes from the header's dimension resource
                root.setPadding(
                    root.dpToPx(resources.getDimension(R.dimen.dp_24)),
                    root.dpToPx(resources.getDimension(header.paddingTop)),
                    root.dpToPx(resources.getDimension(R.dimen.dp_24)),
                    root.dpToPx(resources.getDimension(R.dimen.dp_1)),
                )
            }
            is ItemViewHolder -> {
                holder.binding.userInfo = item as UAC.UserInfo
                // Applies the new variable at once rather than on the next frame, so a recycled
                // row is measured with this item's data.
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun updateListItem(newListItems: List<UAC>, func: (items: List<UAC>) -> Unit) {
        // The diff runs before items is cleared because contentsMatch reads old entries through
        // getItem, which looks into items. Contents count as equal whenever keys match, so a row
        // with an unchanged key gets no change notice even if other fields differ.
        val diff = DiffUtil.calculateDiff(object : BaseDiff<UAC>(items, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
                getItem(oldItemPosition)?.key == getItemFromList(newItemPosition, newListItems)?.key
        })
        items.clear()
        items.addAll(newListItems)
        func(items)
        diff.dispatchUpdatesTo(this)
    }

    companion object {
        /** View types returned by [getItemViewType]. */
        object Type {
            const val HEADER = 0
            const val USER_INFO = 1
            const val UNKNOWN = -1
        }
    }

    class HeaderViewHolder(
        val binding: ItemUacLstHeaderBinding,
    ) : BaseViewHolder<UAC.Header>(binding.root) {
        val resources: Resources = itemView.context.resources
    }

    inner class ItemViewHolder(
        val binding: ItemUserAccessControlBinding,
    ) :
        BaseViewHolder<UAC.UserInfo>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while an update is pending or the row is gone, and
                // items is read at click time rather than remembered from binding.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick(items[position])
            }
        }
    }
}
