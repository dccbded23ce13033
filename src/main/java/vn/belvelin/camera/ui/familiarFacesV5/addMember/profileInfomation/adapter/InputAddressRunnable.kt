/*
 * Runnable that acts on one address row of ProfileInformationAdapter. The constructor used fixes
 * its type. Type 0 either clears the address's isClickOutside flag and resets the edit text
 * selection, or validates all adapter items. Type 1 validates every item except this row's, then
 * marks its address focused. Argument order alone picks the type, so swapping binding and adapter
 * changes what run does.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.adapter

import android.view.View
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputAddressBinding
import vn.belvelin.camera.presentation.entities.InputProfile

class InputAddressRunnable constructor(
    private val binding: FragmentFamiliarFaceItemInputAddressBinding,
    private val adapter: ProfileInformationAdapter
) :
    Runnable {
    // 0: restore the cursor or revalidate all inputs, 1: revalidate without this input and mark it focused
    private var type = 0
    constructor(
        adapter: ProfileInformationAdapter,
        binding: FragmentFamiliarFaceItemInputAddressBinding
    ) : this(binding, adapter) {
        type = 1
    }

    override fun run() {
        when (type) {
            0 -> {
                // Clearing the flag makes it one-shot: a later type 0 run without a new click
                // outside falls through to full validation.
                if (binding.address?.isClickOutside == true) {
                    binding.address?.isClickOutside = false
                    binding.inputLayout.setSelectionEditText(binding.inputLayout.text.length)
                } else {
                    adapter.validateInputs(adapter.items)
                }
            }

            else -> {
                val newList = ArrayList<InputProfile>()
                for (item in adapter.items) {
                    // Every adapter item must be an InputProfile, or this cast throws
                    // ClassCastException.
                    val profile = item as InputProfile
                    if (profile.profileId != binding.address?.profileId) {
                        newList.add(profile)
                    }
                }
                adapter.validateInputs(newList)
                binding.address?.apply {
                    isFocused = true
                    // The suffix is only ever made visible here, never hidden, so an empty address
                    // leaves it unchanged.
                    if (address.isNotEmpty()) {
                        binding.inputLayout.setSuffixEndVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
