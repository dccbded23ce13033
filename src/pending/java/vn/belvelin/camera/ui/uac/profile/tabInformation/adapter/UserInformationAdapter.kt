package vn.belvelin.camera.ui.uac.profile.tabInformation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemUserProfileInformationBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.user.ProfileInformation
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

class UserInformationAdapter :
    BaseMultipleTypeAdapter<ProfileInformation>() {
    companion object {
        class Type {
            companion object {
                const val DATA = 0
            }
        }
    }

    inner class UserInformationViewHolder(
        val binding: ItemUserProfileInformationBinding
    ) : BaseViewHolder<ProfileInformation>(binding.root)

    override fun updateListItem(
        newListItems: List<ProfileInformation>,
        func: (List<ProfileInformation>) -> Unit
    ) {
        val result =
            DiffUtil.calculateDiff(object :
                BaseDiff<ProfileInformation>(items, newListItems) {
                override fun contentsMatch(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    val old = getItem(oldItemPosition)
                    val new =
                        getItemFromList(newItemPosition, newListItems)
                    // Content equality is judged only by the value field, so an item whose other
                    // fields change but whose value stays the same is not redrawn.
                    return old?.value == new?.value
                }
            })
        /**
         * The diff is computed against the old items before they are replaced; clearing first
         * would diff the new list against itself.
         */
        items.clear()
        items.addAll(newListItems)
        /**
         * The callback sees the list after replacement and before any change is dispatched, so
         * edits it makes are what the views bind to.
         */
        func.invoke(items)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the one DATA layout, so onCreateViewHolder only throws for a type this
        // adapter never returns.
        return Type.DATA
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.DATA -> UserInformationViewHolder(
                ItemUserProfileInformationBinding.inflate(
                    parent.layoutInflater(),
                    parent,
                    false
                )
            )

            else -> throw UnknownViewTypeException(viewType)
        }
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: ProfileInformation
    ) {
        if (holder is UserInformationViewHolder) {
            holder.binding.profileInformation = item
            // Binding is flushed at once so the row shows the new item in this layout pass instead
            // of the next frame.
            holder.binding.executePendingBindings()
        }
    }
}
