/*
 * Drives a MyMultiSwipeRefreshView found by id inside a given view hierarchy, without subclassing
 * it. The constructor looks up the widget and the child views shared by id, once, and creates one
 * layout manager for later use. bindList installs the adapter and refresh listener. bindEmpty
 * fills in the empty state, and showList or showEmpty flips the switcher through the view's
 * showRecyclerView. If the view lacks any of these ids, the matching field is null.
 */
package vn.belvelin.camera.widgets.swipe.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.MyLinearLayoutManager;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

@Deprecated
public class MyMultiSwipeRefreshHelper {

    public final ButtonProgressBarView actionButton;
    public final AppCompatImageView emptyThumb;
    public final Context context;
    public final ViewSwitcher switcher;
    public final RecyclerView recyclerView;
    public final MyMultiSwipeRefreshView swipeRefreshView;
    public final MyLinearLayoutManager layoutManager;
    public final TextView emptyTitle, emptyDescription;

    public MyMultiSwipeRefreshHelper(Context context, View view) {
        this.context = context;
        switcher = view.findViewById(R.id.switcher);
        recyclerView = view.findViewById(R.id.recycler);
        swipeRefreshView = view.findViewById(R.id.multiple_swipe_refresh);
        emptyTitle = view.findViewById(R.id.tv_empty_title);
        emptyDescription = view.findViewById(R.id.tv_empty_description);
        emptyThumb = view.findViewById(R.id.iv_empty_thumb);
        actionButton = view.findViewById(R.id.btn_act);
        // Created once here and reused by every bindList call on this helper's recycler.
        layoutManager = MyLinearLayoutManagerKt.createLinearLayoutManager(context);
    }

    public final void stopRefreshing() {
        if (swipeRefreshView.isRefreshing()) {
            swipeRefreshView.setRefreshing(false);
        }
    }

    /**
     * Installs the layout manager, animator and adapter only when an adapter is given, and the
     * refresh listener only when one is given.
     */
    public final void bindList(MultiSwipeWithList params) {
        if (null != params.adapter) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(params.adapter);
        }
        if (null != params.refreshListener) {
            swipeRefreshView.setOnRefreshListener(params.refreshListener);
        }
    }

    /**
     * The text size is taken in pixels; a null thumb or listener leaves what is already set.
     */
    public final void bindEmpty(MultiSwipeWithEmpty params) {
        // setEmptyDescription runs before the size change and marks the description visible even
        // when the text is empty. The size is applied to the description view this helper found by
        // id.
        swipeRefreshView.setTextHelper(params.helperText);
        swipeRefreshView.setEmptyDescription(params.emptyDescription);
        emptyDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.textSize);
        if (null != params.emptyThumb) {
            swipeRefreshView.setEmptyThumb(params.emptyThumb);
        }
        if (null != params.refreshListener) {
            swipeRefreshView.setMultipleRefreshListener(params.refreshListener);
        }
    }

    /**
     * Flips to the list unless the list is already showing.
     */
    public final void showList() {
        swipeRefreshView.showRecyclerView(true);
    }

    /**
     * Flips to the empty panel unless a LinearLayout is already showing.
     */
    public final void showEmpty() {
        swipeRefreshView.showRecyclerView(false);
    }
}
