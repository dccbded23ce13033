/*
 * Holds a final, non-null reference to a user-information screen's RecyclerView, set once by the
 * constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserInformationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentUserInformationBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
