/*
 * Binds WarningError items to a RecyclerView through one data-bound row layout. updateListItem
 * diffs the new list against the current items before swapping them in, so DiffUtil notifies only
 * the rows that changed.
 */
package vn.belvelin.camera.ui.privacy.warningError.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.V3ItemWarningErrorBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.entities.WarningError
import vn.belvelin.camera.presentation.exceptions.UnknownViewBindingException

class WarningErrorAdapter: BaseAdapter<WarningError>() {

    override fun getLayoutRes(): Int = R.layout.v3_item_warning_error

    /**
     * Any binding other than the warning-error row throws UnknownViewBindingException.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is V3ItemWarningErrorBinding -> {
                ViewHolder(binding)
            }
            else -> {
                throw UnknownViewBindingException(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        WarningErrorAdapter@ when (holder) {
            is ViewHolder -> {
                // A null item at this position leaves the row unbound.
                getItem(position)?.let { item ->
                    WarningErrorAdapter@    when (holder) {
                        is ViewHolder -> {
                            holder.binding.warningError = item

                            // Applies the new item at once rather than on the next frame, so a
                            // recycled row does not briefly show its previous item.
                            holder.binding.executePendingBindings()
                        }
                    }

                }
            }
            else -> {}
        }
    }

    fun updateListItem(list: List<WarningError>) {
        // The diff reads the adapter's current items as the old list, so it has to run before they
        // are cleared. A list that is not an ArrayList makes this cast throw.
        val diffCallback = WarningErrorDiffCallback(list as ArrayList<WarningError>, this,items)
        val diffResults = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(list)
        diffResults.dispatchUpdatesTo(this)
    }
}
