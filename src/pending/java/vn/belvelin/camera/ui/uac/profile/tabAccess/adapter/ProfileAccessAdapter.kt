package vn.belvelin.camera.ui.uac.profile.tabAccess.adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.zxing.R
import vn.belvelin.camera.databinding.ItemUacLstHeaderBinding
import vn.belvelin.camera.databinding.ItemUserProfileAccessBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccess
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.dpToPx

/**
 * Adapter for the access tab: a flat list of section headers and camera rows, each type with its
 * own holder; clicks on a camera row's icon are passed to onItemAction.
 */
class ProfileAccessAdapter(
    val onItemAction: (ProfileAccess.CameraInfo) -> Unit,
) :
    BaseMultipleTypeAdapter<ProfileAccess>() {
    /**
     * Header maps to 0 and CameraInfo to 1; these numbers must match the cases in
     * onCreateViewHolder, which throws on anything else, including -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ProfileAccess.Header -> VIEW_TYPE
            is ProfileAccess.CameraInfo -> 1
            else -> -1
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: ProfileAccess) {
        val item = item as ProfileAccess
        when (holder) {
            is HeaderViewHolder -> {
                item as ProfileAccess.Header
                val binding = holder.binding
                binding.headerText.text = item.title
                // Side padding is fixed at dp_24 and bottom at dp_1; only the top comes from the
                // header, so a header can set its own gap from the row above.
                binding.root.setPadding(
                    binding.root.dpToPx(holder.resources.getDimension(R.dimen.dp_24)),
                    binding.root.dpToPx(holder.resources.getDimension(item.paddingTop)),
                    binding.root.dpToPx(holder.resources.getDimension(R.dimen.dp_24)),
                    binding.root.dpToPx(holder.resources.getDimension(R.dimen.dp_1))
                )
            }

            is ItemViewHolder -> {
                item as ProfileAccess.CameraInfo
                val binding = holder.binding
                binding.cameraInfo = item
                binding.executePendingBindings()
            }

            else -> {

            }
        }
    }

    /**
     * The diff is computed against the old list before items is replaced, so the old contents must
     * still be in place when calculateDiff runs.
     */
    override fun updateListItem(newListItems: List<ProfileAccess>, func: (List<ProfileAccess>) -> Unit) {
        val items = items

        val diffCallback =
            object : BaseDiff<ProfileAccess>(items, newListItems) {
                // Headers are compared by title, camera entries by their whole value
                override fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
                    // A null item on either side gives null, so two nulls count as a match.
                    return getItem(oldPosition)?.let {
                        when (it) {

                            is ProfileAccess.Header -> {
                                it.title.hashCode()
                            }

                            is ProfileAccess.CameraInfo -> {
                                it.hashCode()
                            }

                            else -> -1
                        }
                    } == getItemFromList(newPosition, newListItems)?.let {
                        when (it) {
                            is ProfileAccess.Header -> {
                                it.title.hashCode()
                            }

                            is ProfileAccess.CameraInfo -> {
                                it.hashCode()
                            }

                            else -> -1
                        }
                    }
                }
            }
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Items are replaced before the updates are dispatched, so the rows the adapter rebinds
        // read the new data.
        items.clear()
        items.addAll(newListItems)
        // func receives the adapter's own list, not a copy of newListItems.
        func(items)
        diffResult.dispatchUpdatesTo(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE -> {
                HeaderViewHolder(
                    ItemUacLstHeaderBinding.inflate(
                        parent.layoutInflater(), parent, false
                    )
                )
            }

            1 ->
                ItemViewHolder(
                    ItemUserProfileAccessBinding.inflate(
                        parent.layoutInflater(), parent, false
                    )
                )

            else -> throw UnknownViewTypeException(viewType)
        } as RecyclerView.ViewHolder
    }

    companion object {
        private const val VIEW_TYPE = 0
    }

    inner class ItemViewHolder(
        val binding: ItemUserProfileAccessBinding,
    ) : BaseViewHolder<ProfileAccess.CameraInfo>(binding.root) {

        /**
         * The listener is set once per holder and reads bindingAdapterPosition at click time, so
         * it follows the row after moves; a missing item there gives null and nothing is sent.
         */
        init {
            binding.iconView.setOnClickListener {
                (getItem(bindingAdapterPosition) as ProfileAccess.CameraInfo?)?.let { onItemAction(it) }
            }
        }
    }

    class HeaderViewHolder(
        val binding: ItemUacLstHeaderBinding,
    ) : BaseViewHolder<ProfileAccess.Header>(binding.root) {
        /**
         * Held once so bindItem can read dimensions without looking up the context on every bind.
         */
        val resources: Resources = binding.root.context.resources
    }
}
