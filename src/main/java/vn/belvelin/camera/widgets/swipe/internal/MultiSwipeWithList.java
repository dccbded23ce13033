/*
 * Holds an optional list adapter and refresh listener, filled in through Builder, for
 * MyMultiSwipeRefreshHelper.bindList. Either value may be left null, and bindList then skips it.
 * build copies the builder's current values into final fields.
 */
package vn.belvelin.camera.widgets.swipe.internal;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@Deprecated
public class MultiSwipeWithList {
    /**
     * When this is null, bindList leaves the recycler's layout manager, animator and adapter as
     * they are.
     */
    public final ConcatAdapter adapter;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public MultiSwipeWithList(final Builder builder) {
        this.adapter = builder.adapter;
        this.refreshListener = builder.refreshListener;
    }

    public static class Builder {

        public ConcatAdapter adapter;
        public SwipeRefreshLayout.OnRefreshListener refreshListener;

        public Builder setAdapter(ConcatAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
            this.refreshListener = refreshListener;
            return this;
        }

        public MultiSwipeWithList build() {
            return new MultiSwipeWithList(this);
        }
    }
}
