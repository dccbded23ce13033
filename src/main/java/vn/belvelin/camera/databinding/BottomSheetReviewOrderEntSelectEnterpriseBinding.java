/*
 * Abstract binding for an enterprise selection sheet with a list and a button. The subclass sets
 * the held ListEnterpriseAdapter on list whenever setAdapter or invalidateAll marks it dirty. The
 * button is only exposed for callers.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ListEnterpriseAdapter;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class BottomSheetReviewOrderEntSelectEnterpriseBinding extends ViewDataBinding {

    public final MyButtonApp button;
    public final RecyclerView list;
    /**
     * Assign it through setAdapter so that a rebind is scheduled.
     */
    public ListEnterpriseAdapter mAdapter;

    public BottomSheetReviewOrderEntSelectEnterpriseBinding(Object dataBindingComponent, View view, MyButtonApp myButtonApp, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.button = myButtonApp;
        this.list = recyclerView;
    }


    public ListEnterpriseAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(ListEnterpriseAdapter listEnterpriseAdapter);
}
