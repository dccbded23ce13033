/*
 * Supplies the content check for a header-row diff, while BaseDiff holds the old and new lists.
 * The old row is read from the adapter's live items and the new row from comparedItems, not from
 * the lists given to the superclass.
 */
package vn.belvelin.camera.ui.filter.calendar.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.HeaderDataTypes;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

/**
 * Diff for header rows; only the type field counts towards content equality.
 */
class HeaderDataTypesDiffCallback extends BaseDiff<HeaderDataTypes> {
    public final DataTypesHeaderAdapter adapter;
    /**
     * Raw list, so each element is cast to HeaderDataTypes when it is compared.
     */
    public final List comparedItems;

    /**
     * newItems and comparedItems are separate arguments, and only comparedItems is read by the
     * content check.
     */
    public HeaderDataTypesDiffCallback(DataTypesHeaderAdapter adapter, ArrayList oldItems, List newItems, List comparedItems) {
        super(oldItems, newItems);
        this.adapter = adapter;
        this.comparedItems = comparedItems;
    }

    @Override // vn.belvelin.camera.presentation.core.v3.BaseDiff
    public final boolean contentsMatch(int oldIt, int newIt) {
        // Reads old rows from the adapter's live list, so it is valid only until updateItems
        // clears it.
        return this.adapter.items.get(oldIt).type == ((HeaderDataTypes) this.comparedItems.get(newIt)).type;
    }
}
