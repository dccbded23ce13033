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
    public GridButton mGridButton;
    public GridButtonAdapter.GridButtonListener mGridButtonListener;

    public ItemGridButtonBinding(Object _bindingComponent, View _root,
                                    GridModeButton gridModeButton) {
        super(_bindingComponent, _root, 0
        );
        this.gridModeButton = gridModeButton;
    }
    public GridButton getGridButton() {
        return mGridButton;
    }

    public abstract void setGridButton(GridButton gridButton);
    public GridButtonAdapter.GridButtonListener getGridButtonListener() {
        return mGridButtonListener;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setGridButtonListener(GridButtonAdapter.GridButtonListener gridButtonListener);
    public final vn.belvelin.camera.widgets.GridModeButton gridModeButton;
}
