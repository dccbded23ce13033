/*
 * Supplies the content check for a gift-code diff, while BaseDiff holds the old and new lists. The
 * old row comes from the adapter's live items and the new row from comparedItems, so the adapter's
 * list must still hold the old rows while the diff runs.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode.adapter;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.GiftCodeDetail;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

/**
 * Diff for gift code rows; content counts as equal when the description text matches.
 */
class GiftCodeDiffCallback extends BaseDiff<GiftCodeDetail> {
    public final DetailGiftCodeAdapter adapter;
    /**
     * Raw list, so each element is cast to GiftCodeDetail when it is compared.
     */
    public final List comparedItems;

    /**
     * Only comparedItems, not newItems, is read by contentsMatch.
     */
    public GiftCodeDiffCallback(DetailGiftCodeAdapter adapter, ArrayList oldItems, List newItems, List comparedItems) {
        super(oldItems, newItems);
        this.adapter = adapter;
        this.comparedItems = comparedItems;
    }

    @Override // vn.belvelin.camera.presentation.core.v3.BaseDiff
    public final boolean contentsMatch(int oldIt, int newIt) {
        // A null description on an old row throws. Changes to other fields do not count as a
        // content change.
        return this.adapter.items.get(oldIt).description.equals(((GiftCodeDetail) this.comparedItems.get(newIt)).description);
    }
}
