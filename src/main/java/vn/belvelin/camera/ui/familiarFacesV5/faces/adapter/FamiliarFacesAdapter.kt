/*
 * Shows FamiliarFace items in a RecyclerView as one flat list, in which Header items with ids
 * "001" (family) and "002" (acquaintance) come before their members. Each item's subtype picks the
 * view type and the holder, and member holders get square avatars sized from screenWidth. A tap on
 * an avatar or a name calls onItemClick. updateListItem replaces the whole list through a DiffUtil
 * diff, while switchMemberType and updateHeaderCount edit it in place. Both find the headers by
 * id, so they only take effect once addHeaders has put the headers in the list.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import app.util.dpToPx
import vn.belvelin.camera.databinding.ItemFamiliarFacesAcquaintanceBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesFamilyMemberBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesHeaderBinding
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

class FamiliarFacesAdapter(private val screenWidth: Int, val onItemClick: (FamiliarFace) -> Unit) : BaseMultipleTypeAdapter<FamiliarFace>() {

    /**
     * Each member holder calls this twice, in its init. For example, if dpToPx(16) gives 48, then
     * a screenWidth of 1080 gives 1080/3 − 48 − 48 = 264. The integer division is done first.
     */
    companion object {
        // Side length of a square avatar: a third of the width minus two 16dp margins
        fun calculateItemSize(adapter: FamiliarFacesAdapter, context: Context): Int = ((adapter.screenWidth / 3) - dpToPx(
            dp = 16,
            context = context
        ).toInt() - dpToPx(
            dp = 16,
            context = context
        ).toInt())

    }

    /**
     * The view type is the ItemType ordinal. Any other subtype falls back to super's value, which
     * onCreateViewHolder accepts only if it equals one of the three ordinals and otherwise rejects
     * with UnknownViewTypeException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FamiliarFace.Header -> ItemType.HEADER.ordinal
            is FamiliarFace.FamilyMember -> ItemType.FAMILY.ordinal
            is FamiliarFace.AcquaintanceMember -> ItemType.ACQUAINTANCE.ordinal
            else -> super.getItemViewType(position)
        }
    }

    inner class HeaderViewHolder(val binding: ItemFamiliarFacesHeaderBinding) : BaseViewHolder<FamiliarFace.Header>(binding.root) {
        override fun bindData(item: FamiliarFace.Header) {
            binding.header = item
            binding.executePendingBindings()
        }
    }

    inner class FamilyViewHolder(val binding: ItemFamiliarFacesFamilyMemberBinding) : BaseViewHolder<FamiliarFace.FamilyMember>(binding.root) {
        init {
            binding.imageAvatar.apply {
                // Width and height are the same value, so the avatar is square. This runs once per
                // holder, when the holder is created.
                layoutParams = ViewGroup.LayoutParams(calculateItemSize(this@FamiliarFacesAdapter, context), calculateItemSize(this@FamiliarFacesAdapter, context))
                // adapterPosition is read at click time, so the click resolves whatever item is at
                // that position now. A null from getItem skips the callback.
                setOnClickListener { getItem(adapterPosition)?.let { onItemClick.invoke(it) } }
            }
            // The name opens the member as the photo does (not while the photo is disabled).
            binding.textName.setOnClickListener { if (binding.imageAvatar.isEnabled) binding.imageAvatar.performClick() }
        }

        override fun bindData(item: FamiliarFace.FamilyMember) {
            binding.familyMember = item
            binding.executePendingBindings()
        }
    }

    inner class AcquaintanceViewHolder(val binding: ItemFamiliarFacesAcquaintanceBinding) : BaseViewHolder<FamiliarFace.AcquaintanceMember>(binding.root) {
        init {
            binding.avatarImage.apply {
                layoutParams = ViewGroup.LayoutParams(calculateItemSize(this@FamiliarFacesAdapter, context), calculateItemSize(this@FamiliarFacesAdapter, context))
                setOnClickListener { getItem(adapterPosition)?.let { onItemClick.invoke(it) } }
            }
            binding.nameText.setOnClickListener { if (binding.avatarImage.isEnabled) binding.avatarImage.performClick() }
        }

        override fun bindData(item: FamiliarFace.AcquaintanceMember) {
            binding.member = item
            binding.executePendingBindings()
        }
    }

    /**
     * Each view type inflates its own binding with attachToParent false, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.HEADER.ordinal -> HeaderViewHolder(
                ItemFamiliarFacesHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ItemType.FAMILY.ordinal -> FamilyViewHolder(
                ItemFamiliarFacesFamilyMemberBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            ItemType.ACQUAINTANCE.ordinal -> AcquaintanceViewHolder(
                ItemFamiliarFacesAcquaintanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * The casts hold because the holder was created from the view type of an item of the same
     * subtype. A holder of any other class is left unbound.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: FamiliarFace) {
        when (holder) {
            is HeaderViewHolder -> holder.bindData(item as FamiliarFace.Header)
            is FamilyViewHolder -> holder.bindData(item as FamiliarFace.FamilyMember)
            is AcquaintanceViewHolder -> holder.bindData(item as FamiliarFace.AcquaintanceMember)
        }
    }

    override fun updateListItem(newListItems: List<FamiliarFace>, func: (List<FamiliarFace>) -> Unit) {
        // areContentsTheSame compares ids only, so a name or status change under the same id is
        // not reported as changed and the row is not rebound.
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<FamiliarFace>(items, newListItems) {
            override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
                // getItem(oldPos) reads the adapter's own items, which still hold the old list
                // while the diff is computed.
                return getItem(oldPos)?.id == newListItems.getItemFromList(newPos)?.id
            }
        })
        // calculateDiff runs synchronously and has finished reading the old items before they are
        // cleared here. func then receives the adapter's live list, before the updates are
        // dispatched.
        items.clear()
        items.addAll(newListItems)
        func.invoke(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Both headers start with memberCount 0 and are appended. The positions notified as 0 and 1
     * match where they land only if items was empty beforehand.
     */
    fun addHeaders(context: Context) {
        val headers = arrayOf(
            FamiliarFace.Header(
                id = "001",
                title = context.getString(R.string.v5_text_title_family_member),
                memberCount = 0
            ),
            FamiliarFace.Header(
                id = "002",
                title = context.getString(R.string.v5_text_title_acquaintance),
                memberCount = 0
            )
        )
        items.addAll(headers.filterNotNull())
        notifyItemInserted(0)
        notifyItemInserted(1)
    }

    /**
     * Removes the face from position (if that index is valid) and lowers the count of the section
     * it leaves. It then inserts a converted copy directly after the target header and raises that
     * header's count. Example: [H001, F(a), H002, A(b)] with b at position 3 moved to family gives
     * [H001, F(b), F(a), H002], so the moved member ends up at the top of its new section.
     * familiarFace must be the source subtype or the cast throws. If the target header is absent,
     * the removal still happens and nothing is inserted.
     */
    fun switchMemberType(isMoveToFamily: Boolean, position: Int, familiarFace: FamiliarFace) {
        if (items.isEmpty()) return
        if(position >= 0 && position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // The negated flag selects the header of the section being left.
            updateHeaderCount(isToFamily = !isMoveToFamily, increase = false)
        }
        val headerPosition = getHeaderPosition(isToFamily = isMoveToFamily)
        val listSize = items.size
        if (headerPosition in 0 until listSize){
            val newMember: FamiliarFace = if (isMoveToFamily) {
                (familiarFace as FamiliarFace.AcquaintanceMember).let {
                    FamiliarFace.FamilyMember(
                        id = it.id,
                        avatar = it.avatar,
                        name = it.name,
                        status = it.status
                    )
                }
            } else {
                (familiarFace as FamiliarFace.FamilyMember).let {
                    FamiliarFace.AcquaintanceMember(
                        id = it.id,
                        avatar = it.avatar,
                        name = it.name,
                        status = it.status
                    )
                }
            }
            items.add(headerPosition + 1, newMember)
            notifyItemInserted(headerPosition + 1)
            updateHeaderCount(isToFamily = isMoveToFamily, increase = true)
        }
    }

    /**
     * Scans in order and returns the first index whose id is "001" (family) or "002"
     * (acquaintance), or -1 when neither is found.
     */
    fun getHeaderPosition(isToFamily: Boolean): Int {
        items.forEachIndexed { index, familiarFace ->
            if (if (isToFamily) familiarFace.id == "001" else familiarFace.id == "002")
                return index
        }
        return -1
    }

    /**
     * Scans twice. The result is (-1, null) when no item has that id, and the first match when
     * several do.
     */
    fun findMemberPosition(memberId: String): Pair<Int, FamiliarFace?> {
        val position = items.indexOfFirst { face -> face.id == memberId }
        val member = items.find { familiarFace -> familiarFace.id == memberId }
        return Pair(position, member)
    }

    // Clears the whole list, headers included, once no member is left
    fun removeAllMembers() {
        var memberCount = 0
        items.forEach { item ->
            if (item is FamiliarFace.FamilyMember || item is FamiliarFace.AcquaintanceMember) {
                memberCount = memberCount.inc()
            }
        }
        // If any member remains, the list, headers included, is left untouched.
        if (memberCount == 0) {
            val itemCount = items.size
            items.clear()
            // The size is captured before clear so that the removal notice covers every row that
            // was shown.
            notifyItemRangeRemoved(0, itemCount)
        }
    }

    /**
     * Changes memberCount on the Header object held in items, then rebinds that row. If the lookup
     * does not yield a Header, nothing changes.
     */
    fun updateHeaderCount(isToFamily: Boolean, increase: Boolean) {
        val headerPosition = getHeaderPosition(isToFamily)
        val header = getItem(headerPosition)
        if (header is FamiliarFace.Header) {
            if (increase) header.memberCount++ else header.memberCount--
            notifyItemChanged(headerPosition)
        }
    }

    /**
     * Ordinals serve as the view type ids. getItemViewType and onCreateViewHolder both use them,
     * so the two stay consistent if the entries are reordered.
     */
    enum class ItemType {
        HEADER,
        FAMILY,
        ACQUAINTANCE
    }
}
