/*
 * Shows gift codes in a RecyclerView and picks one of seven row layouts from each item's
 * GiftCodeInfo subtype. getItemViewType maps the subtype to a number. onCreateViewHolder inflates
 * the matching data-binding layout for that number. bindItem casts the item back to the subtype
 * its holder expects, so these three mappings must stay in step. Clicks on five of the row kinds
 * pass the item at the holder's current position to buttonClickListener; the two detail rows set
 * no listener. The list is either replaced through a DiffUtil diff or extended by appending a
 * page.
 */
package vn.belvelin.camera.ui.reviewOrder.list.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ItemGiftcodeDetailBinding
import vn.belvelin.camera.databinding.ItemGiftcodeDetailUsedBinding
import vn.belvelin.camera.databinding.ItemGiftcodeEntBinding
import vn.belvelin.camera.databinding.ItemGiftcodeNormalBinding
import vn.belvelin.camera.databinding.ItemGiftcodeNormalV2Binding
import vn.belvelin.camera.databinding.ItemGiftcodeReferralBinding
import vn.belvelin.camera.databinding.ItemGiftcodeUpgradeServiceBinding
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

/**
 * Takes a nullable item because getItem's result is passed straight through; the default does
 * nothing.
 */
class GiftCodeActiveAdapter(val buttonClickListener: (GiftCodeInfo?) -> Unit = {}) :
    BaseMultipleTypeAdapter<GiftCodeInfo>() {

    // View type numbers for four of the row kinds. GiftNormalV2, GiftDetail and GiftDetailUsed use
    // the literals 3, 4 and 5 directly, so no constant here may take those values.
    object Type {
        const val normalViewType = 0
        const val referralViewType = 1
        const val entViewType = 2
        const val upgradeServiceViewType = 6
    }


    override fun getItemViewType(position: Int): Int {
        // Any subtype not listed gets the normal view type.
        return when (getItem(position)) {
            is GiftCodeInfo.GiftEnt -> Type.entViewType
            is GiftCodeInfo.GiftNormal -> Type.normalViewType
            is GiftCodeInfo.GiftReferral -> Type.referralViewType
            is GiftCodeInfo.UpgradeService -> Type.upgradeServiceViewType
            is GiftCodeInfo.GiftNormalV2 -> 3
            is GiftCodeInfo.GiftDetail -> 4
            is GiftCodeInfo.GiftDetailUsed -> 5
            else -> Type.normalViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates with attachToRoot false, since RecyclerView adds the row view to
        // the parent itself.
        return when (viewType) {
            Type.normalViewType -> {
                val binding: ItemGiftcodeNormalBinding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_normal,
                        parent,
                        false
                    )
                NormalViewHolder(binding)
            }

            Type.referralViewType -> {
                val binding: ItemGiftcodeReferralBinding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_referral,
                        parent,
                        false
                    )
                ReferralViewHolder(binding)
            }

            Type.entViewType -> {
                val binding: ItemGiftcodeEntBinding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_ent,
                        parent,
                        false
                    )
                EntViewHolder(binding)
            }

            Type.upgradeServiceViewType -> {
                val binding: ItemGiftcodeUpgradeServiceBinding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_upgrade_service,
                        parent,
                        false
                    )
                UpgradeServiceViewHolder(binding)
            }
            // 3, 4 and 5 must equal the numbers getItemViewType returns for GiftNormalV2,
            // GiftDetail and GiftDetailUsed.
            3 -> {
                val binding: ItemGiftcodeNormalV2Binding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_normal_v2,
                        parent,
                        false
                    )
                Normal2ViewHolder(binding)
            }
            4 -> {
                val binding: ItemGiftcodeDetailBinding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_detail,
                        parent,
                        false
                    )
                DetailViewHolder(binding)
            }
            5 -> {
                val binding: ItemGiftcodeDetailUsedBinding =
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.item_giftcode_detail_used,
                        parent,
                        false
                    )
                DetailUsedViewHolder(binding)
            }


            else -> {
                // Reached for any number that getItemViewType never returns.
                throw UnknownViewTypeException(viewType)
            }
        }
    }

    // Each cast depends on the holder having been created for that item's view type. For example,
    // a DetailViewHolder comes only from type 4, and only GiftDetail yields 4.
    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, item: GiftCodeInfo) {
        when (holder) {
            is NormalViewHolder -> {
                holder.binding.run {
                    giftNormal = item as GiftCodeInfo.GiftNormal
                    // executePendingBindings applies the new variable at once rather than on the
                    // next frame, so the row shows this item's data when RecyclerView lays it out.
                    executePendingBindings()
                }
            }

            is ReferralViewHolder -> {
                holder.binding.run {
                    giftReferral = item as GiftCodeInfo.GiftReferral
                    executePendingBindings()
                }
            }

            is EntViewHolder -> {
                holder.binding.apply {
                    giftEnt = item as GiftCodeInfo.GiftEnt
                    executePendingBindings()
                }
            }

            is UpgradeServiceViewHolder -> {
                holder.binding.apply {
                    upgradeService = item as GiftCodeInfo.UpgradeService
                    executePendingBindings()
                }
            }
            is DetailViewHolder -> {
                holder.binding.apply {
                    giftDetail = item as GiftCodeInfo.GiftDetail
                    executePendingBindings()
                }
            }
            is DetailUsedViewHolder -> {
                holder.binding.apply {
                    giftDetailUsed = item as GiftCodeInfo.GiftDetailUsed
                    executePendingBindings()
                }
            }
            is Normal2ViewHolder -> {
                holder.binding.apply {
                    giftNormalV2 = item as GiftCodeInfo.GiftNormalV2
                    executePendingBindings()
                    // Enabled rows take the item's hexColor with the active ripple. Disabled rows
                    // take a fixed color with the inactive drawable.
                    val colorButton: String
                    val background: Int
                    if (item.btnEnable) {
                        colorButton = item.hexColor
                        background = R.drawable.bg_ripple_apply_code_active_v2
                    } else {
                        colorButton = "#7f7f7f"
                        background = R.drawable.bg_ripple_button_inactive_default
                    }
                    progressButton.setButtonStyle(colorButton, background)
                }

            }

        }
    }

    // DiffUtil.calculateDiff runs synchronously on the lists as they stand, so the diff is taken
    // before items is cleared and refilled. dispatchUpdatesTo then reports the changes to
    // RecyclerView.
    override fun updateListItem(newListItems: List<GiftCodeInfo>, done: (List<GiftCodeInfo>) -> Unit) {
        val diff = DiffUtil.calculateDiff(object : BaseDiff<GiftCodeInfo>(items, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are judged by giftCode alone. Two items with equal giftCode but
                // different other fields count as unchanged, and null matches null.
                return getItem(oldItemPosition)?.giftCode == getItemFromList(newItemPosition, newListItems)?.giftCode
            }


        })
        items.clear()
        items.addAll(newListItems)
        // done receives the adapter's own items list, not newListItems, and runs before the
        // updates are dispatched.
        done(items)
        diff.dispatchUpdatesTo(this)
    }

    // Adds a loaded page after the rows already shown, then runs done on the whole list
    fun appendListItem(newListItems: List<*>, done: MutableList<GiftCodeInfo>.() -> Unit) {
        val start = items.size
        // Entries that are not GiftCodeInfo are dropped, so the inserted range counts only the
        // kept items. For example, 10 rows plus a page of 5 that holds one other object inserts
        // positions 10 to 13.
        val added = newListItems.filterIsInstance<GiftCodeInfo>()
        items.addAll(added)
        notifyItemRangeInserted(start, added.size)
        // Changes that done makes to items are not reported to RecyclerView here.
        items.done()
    }

    inner class UpgradeServiceViewHolder(val binding: ItemGiftcodeUpgradeServiceBinding) :
        BaseViewHolder<GiftCodeInfo.UpgradeService>(binding.root) {
        init {
            // Code 3 falls to the else branch of ViewHolderClickListener, which casts to
            // UpgradeServiceViewHolder.
            binding.buttonUpgrade.setOnClickListener(ViewHolderClickListener(this@GiftCodeActiveAdapter, this, 3))
        }
    }

    inner class NormalViewHolder(val binding: ItemGiftcodeNormalBinding) : BaseViewHolder<GiftCodeInfo.GiftNormal>(binding.root) {
        init {
            // Code 2 must match the NormalViewHolder cast in ViewHolderClickListener. The listener
            // goes through the binding (id 104), whose bindings set it on the button.
            binding.setVariable(
                104, ViewHolderClickListener(this@GiftCodeActiveAdapter, this, 2)
            )
        }
    }
    inner class Normal2ViewHolder(val binding: ItemGiftcodeNormalV2Binding) : BaseViewHolder<GiftCodeInfo.GiftNormalV2>(binding.root) {
        init {
            binding.progressButton.apply {
                setButtonProgressBarListener(object : ButtonProgressBarView.OnButtonProgressBarListener {
                    override fun onProgressBarClick(view: ButtonProgressBarView) {
                        // The item is looked up at click time through bindingAdapterPosition, so
                        // the row's current position is used even after inserts or moves.
                        buttonClickListener(getItem(bindingAdapterPosition))
                    }

                })
            }
        }
    }

    // Detail rows get no click listener.
    inner class DetailViewHolder(val binding: ItemGiftcodeDetailBinding) : BaseViewHolder<GiftCodeInfo.GiftDetail>(binding.root) {

    }

    inner class DetailUsedViewHolder(val binding: ItemGiftcodeDetailUsedBinding) : BaseViewHolder<GiftCodeInfo.GiftDetailUsed>(binding.root) {

    }

    inner class ReferralViewHolder(val binding: ItemGiftcodeReferralBinding) :
        BaseViewHolder<GiftCodeInfo.GiftReferral>(binding.root) {
        init {
            // Code 0 selects the ReferralViewHolder cast in ViewHolderClickListener.
            binding.setClickListener(ViewHolderClickListener(this@GiftCodeActiveAdapter, this, 0))
        }
    }

    inner class EntViewHolder(val binding: ItemGiftcodeEntBinding) : BaseViewHolder<GiftCodeInfo.GiftEnt>(binding.root) {
        init {
            // Code 1 selects the EntViewHolder cast in ViewHolderClickListener.
            binding.setClickListener(ViewHolderClickListener(this@GiftCodeActiveAdapter, this, 1))
        }
    }

}
