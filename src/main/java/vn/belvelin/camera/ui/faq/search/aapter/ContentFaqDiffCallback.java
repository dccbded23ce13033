/*
 * Compares two lists of SupportFaqContent for DiffUtil. Rows match when their ids are equal, and a
 * matched row counts as unchanged only when the whole item is equal. Because getChangePayload
 * returns null, each changed row is rebound without a payload.
 */
package vn.belvelin.camera.ui.faq.search.aapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;

public class ContentFaqDiffCallback extends DiffUtil.Callback {

    public final List<SupportFaqContent> oldList;
    public final List<SupportFaqContent> newList;

    public ContentFaqDiffCallback(List<SupportFaqContent> oldList,
                                  List<SupportFaqContent> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on id alone, so an item whose other fields change keeps its row, and
        // areContentsTheSame then decides whether that row is rebound.
        return oldList.get(oldItemPosition).id.equals(newList.get(newItemPosition).id);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
