/*
 * Drives a RecyclerView form for a member profile, mapping each InputProfile subtype to its own
 * view type, layout binding and view holder. Data flows both ways: bindItem pushes an item into
 * its binding, and each text holder's listener writes typed text back into that same item object,
 * so the list holds the form's current values. Validation runs in bindItem, and only for an item
 * whose isFocused flag is set. validateInputs requests those rebinds through notifyItemChanged,
 * and each validation stores hasError and calls onItemsChanged. updateListItem replaces the
 * backing list and dispatches a DiffUtil result computed against the old list.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputAddressBinding
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputDateOfBirthBinding
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputEmailBinding
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputNameBinding
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputPhoneBinding
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemRelationshipBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.InputProfile
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2

/**
 * onItemsChanged is called after each validation in bindItem, after each relationship choice and
 * once at the end of validateInputs. onDateOfBirthClick receives the bound item's dateOfBirth.
 */
class ProfileInformationAdapter(
    val onItemsChanged: () -> Unit,
    private val onDateOfBirthClick: (Long) -> Unit
) : BaseMultipleTypeAdapter<InputProfile>() {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            // Any item that is not InputName is matched against the remaining subtypes. A subtype
            // with no branch falls back to VIEW_TYPE_NAME_INPUT (0), the same value an InputName
            // gets.
            !is InputProfile.InputName -> {
                when (item) {
                    is InputProfile.InputRelationship -> ProfileInformationType.VIEW_TYPE_RELATIONSHIP_INPUT
                    is InputProfile.InputDateOfBirth -> ProfileInformationType.VIEW_TYPE_DATE_OF_BIRTH_INPUT
                    is InputProfile.InputPhoneNumber -> ProfileInformationType.VIEW_TYPE_PHONE_INPUT
                    is InputProfile.InputEmail -> ProfileInformationType.VIEW_TYPE_EMAIL_INPUT
                    is InputProfile.InputAddress -> ProfileInformationType.VIEW_TYPE_ADDRESS_INPUT
                    else -> ProfileInformationType.VIEW_TYPE_NAME_INPUT
                }
            }
            else -> ProfileInformationType.VIEW_TYPE_NAME_INPUT
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: InputProfile) {
        val data = item

        // The holder class comes from onCreateViewHolder using the view type chosen above, and it
        // decides the unchecked cast in each branch. Each item must therefore reach a holder built
        // for its own subtype, or the as cast throws.
        when (holder) {
            is InputNameViewHolder -> {
                (data as InputProfile.InputName).let {
                    holder.binding.apply {
                        this.name = it
                        // executePendingBindings applies the new item to the views immediately, so
                        // inputLayout already shows this item's text when it is validated just
                        // below.
                        this.executePendingBindings()
                        this.name?.apply {
                            // The isFocused flag is a one-shot request: it is cleared before
                            // validating so a later rebind of the same item does not validate
                            // again and call onItemsChanged in a loop.
                            if (isFocused) {
                                isFocused = false
                                // hasError is the negation of the layout's check, so it becomes
                                // true when validateWithResIds reports failure.
                                hasError = !inputLayout.validateWithResIds(
                                    R.string.v5_text_input_empty_error,
                                    R.string.v5_text_input_name_length_error,
                                    R.string.v5_text_input_name_content_error
                                )
                                this@ProfileInformationAdapter.onItemsChanged()
                            }
                        }
                    }
                }
            }
            is InputRelationshipViewHolder -> {
                (data as InputProfile.InputRelationship).let { profile ->
                    holder.binding.apply {
                        this.relationship = profile
                        // The listener closes over this relationship object, so a later tap
                        // updates whichever item was bound when this listener was set.
                        this.relationship?.let { relationship ->
                            this.listener = { chosenId ->
                                // choosing the already selected relationship clears it
                                val newId = when (chosenId) {
                                    // For example, if 1 is selected and 1 is chosen again, newId
                                    // is 0 and both chips are deselected. If 0 is selected and 2
                                    // is chosen, newId is 2 and only the second chip is selected.
                                    1 -> if (relationship.selectedRelationshipId == 1) 0 else 1
                                    2 -> if (relationship.selectedRelationshipId == 2) 0 else 2
                                    else -> 0
                                }

                                firstChip.updateSelected(newId == 1)
                                secondChip.updateSelected(newId == 2)
                                relationship.selectedRelationshipId = newId

                                this@ProfileInformationAdapter.onItemsChanged()
                            }
                        }
                        // This runs after the listener is assigned, so the pending update pushes
                        // the item and the new listener to the views in one pass.
                        this.executePendingBindings()
                    }
                }
            }
            is InputDateOfBirthViewHolder -> {
                (data as InputProfile.InputDateOfBirth).let {
                    holder.binding.apply {
                        this.dateOfBirth = it
                        this.executePendingBindings()
                    }
                }
            }
            is InputPhoneViewHolder -> {
                (data as InputProfile.InputPhoneNumber).let {
                    holder.binding.apply {
                        this.phone = it
                        this.executePendingBindings()

                        this.phone?.apply {
                            if (isFocused) {
                                isFocused = false
                                // Validation mirrors the name row, but it uses the phone check and
                                // has no resource ids.
                                hasError = !inputLayout.validatePhone()
                                this@ProfileInformationAdapter.onItemsChanged()
                            }
                        }
                    }
                }
            }
            is InputEmailViewHolder -> {
                (data as InputProfile.InputEmail).let {
                    holder.binding.apply {
                        this.email = it
                        this.executePendingBindings()
                        this.email?.apply {
                            if (isFocused) {
                                isFocused = false
                                hasError = !inputLayout.validateEmail()
                                this@ProfileInformationAdapter.onItemsChanged()
                            }
                        }
                    }
                }
            }
            is InputAddressViewHolder -> {
                (data as InputProfile.InputAddress).let {
                    holder.binding.apply {
                        this.address = it
                        this.executePendingBindings()
                        this.address?.apply {
                            if (isFocused) {
                                isFocused = false
                                // The address row is checked with validateEmoji, where phone and
                                // email use their own format checks.
                                hasError = !inputLayout.validateEmoji()
                                this@ProfileInformationAdapter.onItemsChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateListItem(
        newListItems: List<InputProfile>,
        func: (List<InputProfile>) -> Unit
    ) {
        // DiffUtil.calculateDiff runs synchronously, before items is cleared below, so the
        // callback still compares the old contents of items against newListItems.
        val diffCallback = object : BaseDiff<InputProfile>(items, newListItems) {
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // items match when their profile ids are equal
                return getItem(oldItemPosition)?.profileId == getItemFromList(
                    newItemPosition,
                    newListItems
                )?.profileId
            }
        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // items is replaced in place rather than reassigned, so any code holding this list
        // reference sees the new contents.
        items.clear()
        items.addAll(newListItems)
        // func gets the already replaced list before the RecyclerView is notified, so its rows
        // still show the old content while func runs.
        func.invoke(items)
        // This sends the computed insert, remove, move and change notifications to this adapter
        // instead of a full refresh.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.layoutInflater()
        // Each view type inflates its own binding without attaching it to parent, because the
        // RecyclerView attaches the row itself. Any other viewType throws
        // UnknownViewTypeException.
        return when (viewType) {
            ProfileInformationType.VIEW_TYPE_NAME_INPUT -> {
                InputNameViewHolder(
                    FragmentFamiliarFaceItemInputNameBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ProfileInformationType.VIEW_TYPE_RELATIONSHIP_INPUT -> {
                InputRelationshipViewHolder(
                    FragmentFamiliarFaceItemRelationshipBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ProfileInformationType.VIEW_TYPE_DATE_OF_BIRTH_INPUT -> {
                InputDateOfBirthViewHolder(
                    FragmentFamiliarFaceItemInputDateOfBirthBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ProfileInformationType.VIEW_TYPE_PHONE_INPUT -> {
                InputPhoneViewHolder(
                    FragmentFamiliarFaceItemInputPhoneBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ProfileInformationType.VIEW_TYPE_EMAIL_INPUT -> {
                InputEmailViewHolder(
                    FragmentFamiliarFaceItemInputEmailBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            ProfileInformationType.VIEW_TYPE_ADDRESS_INPUT -> {
                InputAddressViewHolder(
                    FragmentFamiliarFaceItemInputAddressBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * The values 0, 3, 4 and 5 are also the profileIds that validateInputs looks up for the name,
     * phone, email and address rows.
     */
    class ProfileInformationType {
        companion object {
            const val VIEW_TYPE_NAME_INPUT = 0
            const val VIEW_TYPE_RELATIONSHIP_INPUT = 1
            const val VIEW_TYPE_DATE_OF_BIRTH_INPUT = 2
            const val VIEW_TYPE_PHONE_INPUT = 3
            const val VIEW_TYPE_EMAIL_INPUT = 4
            const val VIEW_TYPE_ADDRESS_INPUT = 5
        }
    }

    /**
     * The holder has no logic of its own; bindItem assigns the binding's chip listener on every
     * bind.
     */
    inner class InputRelationshipViewHolder(val binding: FragmentFamiliarFaceItemRelationshipBinding) :
        BaseViewHolder<InputProfile.InputRelationship>(binding.root) {

    }

    inner class InputNameViewHolder(val binding: FragmentFamiliarFaceItemInputNameBinding) :
        BaseViewHolder<InputProfile.InputName>(binding.root), MyInputLayoutV2.InputLayoutListener {

        /**
         * The listener is registered once per holder, not per bind. A recycled holder therefore
         * keeps it, and the callbacks act on whatever item is currently in binding.name.
         */
        init {
            binding.inputLayout.setInputLayoutListener(this)
        }

        /**
         * Both focus gain and keyboard hiding post a runnable to the input layout, so it runs on
         * the UI thread after the current event. The two calls pass the adapter and binding to
         * InputNameRunnable in opposite orders.
         */
        override fun onFocusGained(v: MyInputLayoutV2) {
            binding.inputLayout.post(InputNameRunnable(this@ProfileInformationAdapter, binding))
        }

        override fun onKeyboardHidden(hiddenInsets: View) {
            binding.inputLayout.post(InputNameRunnable(binding, this@ProfileInformationAdapter))
        }

        override fun onInputKeyboardShown() {
        }

        override fun onPrefixClick() {
        }

        /**
         * The typed text is written into the bound InputName, so the list keeps the latest value
         * without a rebind; the ?. skips the write when no item is bound. The end suffix is hidden
         * while the field is empty and shown once it has at least one character.
         */
        override fun onInputTextChanged(v: MyInputLayoutV2) {
            binding.inputLayout.apply {
                binding.name?.text = text
                setSuffixEndVisibility(if (text.isEmpty()) View.GONE else View.VISIBLE)
            }
        }

        override fun onDoneAction() {
        }

        override fun onImeNext(v: MyInputLayoutV2) {
        }

        override fun onClearText() {
        }
    }

    inner class InputDateOfBirthViewHolder(val binding: FragmentFamiliarFaceItemInputDateOfBirthBinding) :
        BaseViewHolder<InputProfile.InputDateOfBirth>(binding.root) {
        /**
         * lazy creates a single listener per holder on first use, which happens in init, and both
         * clickable views share it.
         */
        private val componentListener by lazy {
            ComponentListener()
        }

        init {
            binding.dateText.setOnClickListener(componentListener)
            binding.iconView.setOnClickListener(componentListener)
        }

        inner class ComponentListener : View.OnClickListener {
            override fun onClick(v: View) {
                when (v) {
                    binding.dateText, binding.iconView -> {
                        // This passes the bound item's dateOfBirth, or 0 when no item is bound.
                        onDateOfBirthClick(
                            binding.dateOfBirth?.dateOfBirth ?: 0
                        )
                    }
                }
            }

        }
    }

    /**
     * The phone holder follows the same pattern as the name holder: one listener registered at
     * creation, a posted InputPhoneRunnable on focus gain or keyboard hide, and the text written
     * to number.
     */
    inner class InputPhoneViewHolder(val binding: FragmentFamiliarFaceItemInputPhoneBinding) :
        BaseViewHolder<InputProfile.InputPhoneNumber>(binding.root), MyInputLayoutV2.InputLayoutListener {

        init {
            binding.inputLayout.setInputLayoutListener(this)
        }

        override fun onFocusGained(v: MyInputLayoutV2) {
            binding.inputLayout.post(
                InputPhoneRunnable(
                    this@ProfileInformationAdapter,
                    binding
                )
            )
        }

        override fun onKeyboardHidden(hiddenInsets: View) {
            binding.inputLayout.post(
                InputPhoneRunnable(
                    binding,
                    this@ProfileInformationAdapter
                )
            )
        }

        override fun onInputKeyboardShown() {
        }

        override fun onPrefixClick() {
        }

        /**
         * The text is stored in number on the bound InputPhoneNumber; with nothing bound, the
         * write is skipped.
         */
        override fun onInputTextChanged(v: MyInputLayoutV2) {
            binding.inputLayout.apply {
                binding.phone?.number = text
                setSuffixEndVisibility(if (text.isEmpty()) View.GONE else View.VISIBLE)
            }
        }

        override fun onDoneAction() {
        }

        override fun onImeNext(v: MyInputLayoutV2) {
        }

        override fun onClearText() {
        }
    }

    /**
     * The email holder repeats the phone holder's pattern with InputEmailRunnable, storing the
     * text in email.
     */
    inner class InputEmailViewHolder(val binding: FragmentFamiliarFaceItemInputEmailBinding) :
        BaseViewHolder<InputProfile.InputEmail>(binding.root), MyInputLayoutV2.InputLayoutListener {

        init {
            binding.inputLayout.setInputLayoutListener(this)
        }

        override fun onFocusGained(v: MyInputLayoutV2) {
            binding.inputLayout.post(
                InputEmailRunnable(
                    this@ProfileInformationAdapter,
                    binding
                )
            )
        }

        override fun onKeyboardHidden(hiddenInsets: View) {
            binding.inputLayout.post(
                InputEmailRunnable(
                    binding,
                    this@ProfileInformationAdapter
                )
            )
        }

        override fun onInputKeyboardShown() {
        }

        override fun onPrefixClick() {
        }

        override fun onInputTextChanged(v: MyInputLayoutV2) {
            binding.inputLayout.apply {
                binding.email?.email = text
                setSuffixEndVisibility(if (text.isEmpty()) View.GONE else View.VISIBLE)
            }
        }

        override fun onDoneAction() {
        }

        override fun onImeNext(v: MyInputLayoutV2) {
        }

        override fun onClearText() {
        }
    }

    /**
     * The address holder repeats the same pattern with InputAddressRunnable, storing the text in
     * address.
     */
    inner class InputAddressViewHolder(val binding: FragmentFamiliarFaceItemInputAddressBinding) :
        BaseViewHolder<InputProfile.InputAddress>(binding.root), MyInputLayoutV2.InputLayoutListener {

        init {
            binding.inputLayout.setInputLayoutListener(this)
        }

        override fun onFocusGained(v: MyInputLayoutV2) {
            binding.inputLayout.post(
                InputAddressRunnable(
                    this@ProfileInformationAdapter,
                    binding
                )
            )
        }

        override fun onKeyboardHidden(hiddenInsets: View) {
            binding.inputLayout.post(
                InputAddressRunnable(
                    binding,
                    this@ProfileInformationAdapter
                )
            )
        }

        override fun onInputKeyboardShown() {
        }

        override fun onPrefixClick() {
        }

        override fun onInputTextChanged(v: MyInputLayoutV2) {
            binding.inputLayout.apply {
                binding.address?.address = text
                setSuffixEndVisibility(if (text.isEmpty()) View.GONE else View.VISIBLE)
            }
        }

        override fun onDoneAction() {
        }

        override fun onImeNext(v: MyInputLayoutV2) {
        }

        override fun onClearText() {
        }
    }

    /**
     * For each of profileIds 0, 3, 4 and 5, this takes the first non-null entry in filterList with
     * that id and acts only if it is the expected subtype. The name row is rebound whenever it is
     * focused. The phone, email and address rows are rebound only when focused and non-empty, and
     * an empty one has hasError cleared. filterList is read on its own and never compared with
     * items.
     */
    fun validateInputs(filterList: List<InputProfile?>) {
        filterList.firstOrNull { it?.profileId == 0 }
            ?.also { profile ->
                if (profile is InputProfile.InputName) {
                    if (profile.isFocused) {
                        // profileId is passed as the adapter position, so this only rebinds the
                        // right row while each profileId equals its index in the list; the
                        // non-null payload asks for a partial rebind, which reaches bindItem where
                        // the isFocused flag triggers validation.
                        notifyItemChanged(profile.profileId, Any())
                    }
                }
            }
        filterList.firstOrNull { it?.profileId == 3 }
            ?.also { profile ->
                if (profile is InputProfile.InputPhoneNumber) {
                    // For example, a focused phone row with an empty number gets no rebind and has
                    // hasError set to false. A focused row holding "09" is rebound, and
                    // validatePhone runs in bindItem.
                    if (profile.isFocused && profile.number.isNotEmpty()) {
                        notifyItemChanged(profile.profileId, Any())
                    }
                    // hasError is cleared whether or not the row is focused, and no notify call is
                    // made for this change here.
                    if (profile.number.isEmpty()) {
                        profile.hasError = false //to hide the error
                    }
                }
            }
        filterList.firstOrNull { it?.profileId == 4 }
            ?.also { profile ->
                if (profile is InputProfile.InputEmail) {
                    if (profile.isFocused && profile.email.isNotEmpty()) {
                        notifyItemChanged(profile.profileId, Any())
                    }
                    if (profile.email.isEmpty()) {
                        profile.hasError = false //to hide the error
                    }
                }
            }
        filterList.firstOrNull { it?.profileId == 5 }
            ?.also { profile ->
                if (profile is InputProfile.InputAddress) {
                    if (profile.isFocused && profile.address.isNotEmpty()) {
                        notifyItemChanged(profile.profileId, Any())
                    }
                    if (profile.address.isEmpty()) {
                        profile.hasError = false //to hide the error
                    }
                }
            }
        // This is called once after all four lookups, including when an id is missing or belongs
        // to a different subtype.
        this.onItemsChanged.invoke()
    }
}
