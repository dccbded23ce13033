/*
 * Abstract binding for a layout with one RecyclerView. The subclass sets the held
 * ChooseTopicAdapter on list during each binding pass that follows setAdapter.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ChooseTopicAdapter;

public abstract class BottomSheetReviewOrderEntBinding extends ViewDataBinding {

    public final RecyclerView list;
    /**
     * Assign it through setAdapter, because a direct write sets no dirty bit and schedules no
     * rebind.
     */
    public ChooseTopicAdapter mAdapter;

    public BottomSheetReviewOrderEntBinding(Object dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.list = recyclerView;
    }


    public ChooseTopicAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(ChooseTopicAdapter adapter);
}
