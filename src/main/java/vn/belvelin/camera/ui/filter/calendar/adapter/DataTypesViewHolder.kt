package vn.belvelin.camera.ui.filter.calendar.adapter

import vn.belvelin.camera.databinding.ItemDataTypesBinding
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.CalendarDataType

/**
 * Holds a data-type row binding plus the adapter's item count, which onBindViewHolder writes on
 * each bind.
 */
class DataTypesViewHolder(val viewBinding: ItemDataTypesBinding) :
    BaseViewHolder<CalendarDataType>(viewBinding.root) {
    /**
     * Stays 0 until the first bind.
     */
    var itemCount: Int = 0
}
