/*
 * Exposes the layout's RecyclerView as a final field set once by the subclass. The zero passed to
 * the base constructor means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContentFaqBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentContentFaqBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
