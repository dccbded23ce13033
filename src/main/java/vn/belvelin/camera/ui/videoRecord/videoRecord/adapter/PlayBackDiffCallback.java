/*
 * Tells DiffUtil how an old and a new list of playback items differ, so a RecyclerView can apply
 * item-level updates. Rows count as the same item when their startTime values are equal, and as
 * unchanged when the items are equal.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import vn.belvelin.camera.data.model.server.CameraItemPlayBack;

public class PlayBackDiffCallback extends DiffUtil.Callback {

    @NonNull
    public final List<CameraItemPlayBack> oldList;
    @NonNull
    public final List<CameraItemPlayBack> newList;

    public PlayBackDiffCallback(@NonNull List<CameraItemPlayBack> oldList, @NonNull List<CameraItemPlayBack> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two entries with equal startTime count as one row even if their end times differ. A null
        // startTime in the old list throws a NullPointerException.
        return oldList.get(oldItemPosition).startTime.equals(newList.get(newItemPosition).startTime);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on CameraItemPlayBack.equals; with identity equality, any two separate objects
        // count as changed.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Null means no partial payload, so DiffUtil has a changed row rebound in full.
        return null;
    }
}
