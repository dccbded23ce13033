package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.liveStream.gridView.multiple.GridButton;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.GridButtonAdapter;
import vn.belvelin.camera.widgets.GridModeButton;

/**
 * Holds the grid mode button view with its GridButton and listener. No fields are observed, so 0
 * is passed to super.
 */
public abstract class ItemGridButtonBinding extends ViewDataBinding {
    public GridButton mItem;
    public GridButtonAdapter.GridButtonListener mListener;

    public ItemGridButtonBinding(Object _bindingComponent, View _root,
                                    GridModeButton gridModeButton) {
        super(_bindingComponent, _root, 0
        );
        this.gridModeButton = gridModeButton;
    }
    public GridButton getItem() {
        return mItem;
    }

    public abstract void setItem(GridButton gridButton);
    public GridButtonAdapter.GridButtonListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setListener(GridButtonAdapter.GridButtonListener gridButtonListener);
    public final vn.belvelin.camera.widgets.GridModeButton gridModeButton;
}
