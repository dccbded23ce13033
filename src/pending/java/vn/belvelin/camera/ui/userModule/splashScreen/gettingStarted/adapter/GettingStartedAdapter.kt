package vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.data.model.local.GettingStartedModel
import vn.belvelin.camera.data.model.local.GettingTypeId
import vn.belvelin.camera.databinding.ItemGettingStartedBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class GettingStartedAdapter(
    val onStartClick: () -> Unit
) : BaseMultipleTypeAdapter<GettingStartedModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGettingStartedBinding.inflate(
            parent.layoutInflater(),
            parent,
            false
        )
        return GettingStartedViewHolder(binding)
    }

    override fun updateListItem(
        newListItems: List<GettingStartedModel>,
        func: (List<GettingStartedModel>) -> Unit
    ) {
        val oldItems = items
        // Items count as the same content when their ids match, so an item whose other fields
        // change but whose id stays the same is not rebound by this diff.
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<GettingStartedModel>(oldItems, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return getItem(oldItemPosition)?.id == getItemFromList(
                    newItemPosition,
                    newListItems
                )?.id
            }
        })
        // The diff is computed before items is cleared. oldItems refers to the same list, so
        // computing it after clear() would compare against an empty list.
        items.clear()
        items.addAll(newListItems)
        // func runs on the list that was just replaced and before dispatch, so any change it makes
        // is shown without being covered by the diff.
        func(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: GettingStartedModel) {
        if (holder is GettingStartedViewHolder) {
            holder.binding.apply {
                model = item
                // Only the item with id SHARE shows the start button. Every other page hides it,
                // and a null item hides it too.
                btnStarted.isVisible = model?.id == GettingTypeId.SHARE
                executePendingBindings()
            }
        }
    }

    inner class GettingStartedViewHolder(val binding: ItemGettingStartedBinding) : BaseViewHolder<GettingStartedModel>(binding.root) {
        init {
            // The listener is set once per holder, so a recycled holder keeps calling the same
            // onStartClick for whichever item it shows.
            binding.btnStarted.setButtonProgressBarListener(object : ButtonProgressBarView.OnButtonProgressBarListener {
                override fun onProgressBarClick(view: ButtonProgressBarView) {
                    onStartClick()
                }

            })
        }
    }
}
