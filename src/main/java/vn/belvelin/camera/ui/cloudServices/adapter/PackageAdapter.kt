/*
 * Shows service packages in a list, picking one of three layouts for each item from its
 * ServicePackage subtype and binding the item to that layout's data-binding variable.
 * getItemViewType maps the subtype to a PackageType constant, and onCreateViewHolder inflates the
 * holder for that constant. bindItem then casts the item to the subtype that matches the holder,
 * which works because both steps follow the same mapping. Each holder wires its contact button
 * once, when it is created, and every button ends in PackageListener.onPackageClick.
 * updateListItem diffs rows by packageId before replacing the backing list.
 */
package vn.belvelin.camera.ui.cloudServices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import vn.belvelin.camera.databinding.ItemPackageEnterpriseBinding
import vn.belvelin.camera.databinding.ItemPackageEventBinding
import vn.belvelin.camera.databinding.ItemPackagePremiumBinding
import vn.belvelin.camera.domain.entities.cloud.ServicePackage
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

class PackageAdapter(val listener: PackageListener) :
    BaseMultipleTypeAdapter<ServicePackage>() {
    /**
     * Subtypes other than the three named ones get the base class's view type, and
     * onCreateViewHolder throws UnknownViewTypeException for any value outside the PackageType
     * constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ServicePackage.EnterPrise -> PackageType.Enterprise
            is ServicePackage.Premium -> PackageType.Premium
            is ServicePackage.EventDay -> PackageType.CurrentEvent
            else -> super.getItemViewType(position)
        }
    }

    /**
     * executePendingBindings applies the new variable at once, so the row is measured with current
     * values rather than on the next frame; a holder of any other type is left unbound.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: ServicePackage) {
        when (holder) {
            is EnterPriseViewHolder -> {
                holder.binding.enterprise = item as ServicePackage.EnterPrise
                holder.binding.executePendingBindings()
            }
            is PremiumViewHolder -> {
                holder.binding.premium = item as ServicePackage.Premium
                holder.binding.executePendingBindings()
            }
            is Event3DayViewHolder -> {
                holder.binding.eventDay = item as ServicePackage.EventDay
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Example: old [A(id 1), B(id 2)], new [B(id 2), C(id 3)]: A is dispatched as removed, C as
     * inserted, and B's row is kept; if both lookups give null, the rows count as the same item.
     */
    override fun updateListItem(
        newListItems: List<ServicePackage>,
        newListItemKeyCaller: (List<ServicePackage>) -> Unit
    ) {
        val diffCallback = object : BaseDiff<ServicePackage>(items, newListItems) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return getItem(oldItemPosition)?.packageId == getItemFromList(
                    newItemPosition,
                    newListItems
                )?.packageId
            }
        }
        // The diff must run while items still holds the old list; clearing it first would compare
        // the new list against an empty one.
        val result = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newListItems)
        // Dispatching after the swap means that, when the RecyclerView reacts, the adapter already
        // reports the new size and items.
        result.dispatchUpdatesTo(this)
    }

    /**
     * attachToParent is false because the RecyclerView adds the view itself; parent is passed only
     * so the root's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PackageType.Premium -> {
                PremiumViewHolder(
                    ItemPackagePremiumBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            PackageType.Enterprise -> {
                EnterPriseViewHolder(
                    ItemPackageEnterpriseBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            PackageType.CurrentEvent -> {
                Event3DayViewHolder(
                    ItemPackageEventBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * The click listener is set in init, so it survives recycling and is not rebuilt on each bind.
     */
    inner class EnterPriseViewHolder(
        val binding: ItemPackageEnterpriseBinding
    ) : BaseViewHolder<ServicePackage.EnterPrise>(binding.root) {

        init {
            binding.contactButton.setOnClickListener(PackageClickListener(this@PackageAdapter, PackageType.Enterprise))
        }

    }

    inner class PremiumViewHolder(
        val binding: ItemPackagePremiumBinding
    ) : BaseViewHolder<ServicePackage.Premium>(binding.root) {

        init {
            binding.contactUsButton.setOnClickListener(PackageClickListener(this@PackageAdapter, PackageType.Premium))
        }
    }

    /**
     * Unlike the other two holders, this one uses its own ComponentListener, created lazily on
     * first access in init.
     */
    inner class Event3DayViewHolder(
        val binding: ItemPackageEventBinding
    ) : BaseViewHolder<ServicePackage.EventDay>(binding.root) {
        private val componentListener by lazy { ComponentListener() }

        init {
            binding.contactButton.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                // The match is on view identity, so clicks from any view other than contactButton
                // do nothing.
                when (v) {
                    binding.contactButton -> listener.onPackageClick()
                }
            }
        }
    }

    /**
     * The values double as RecyclerView view-type ids, so they must stay distinct.
     */
    object PackageType {
        const val Enterprise = 0
        const val Premium = 1
        const val CurrentEvent = 2
    }

    /**
     * onPackageClick carries no argument, and all three layouts fire this same callback.
     */
    interface PackageListener {
        fun onPackageClick()
    }
}
