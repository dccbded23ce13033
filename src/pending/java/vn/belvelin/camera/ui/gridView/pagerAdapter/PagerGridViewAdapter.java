/*
 * Supplies ViewPager2 pages, each a new GridViewFragment given the adapter's mode and the page
 * position, and keeps the fragment created for each item registered with one shared Observable so
 * that notifications sent through it reach the current page fragments. Page count and stable ids
 * come from the items list, which the constructor leaves empty. As a lifecycle observer it
 * rebuilds missing fields on onCreate and, on onDestroy, detaches itself, clears every observer
 * and drops its references.
 */
package vn.belvelin.camera.ui.gridView.pagerAdapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import core.app.common.observer.NotifyingObservable;
import core.app.common.ui.grid.fragment.GridViewFragment;
import core.app.common.ui.grid.model.PagerItem;

public class PagerGridViewAdapter extends FragmentStateAdapter implements DefaultLifecycleObserver {
    public String tag = getClass().getSimpleName();
    /**
     * Order gives page positions; each PagerItem id is the stable item id, so ids need to be
     * unique, since containsItem and the tag lookup treat equal ids as one page.
     */
    public ArrayList<PagerItem> items;
    public FragmentActivity activity;
    /**
     * Created as a NotifyingObservable here and again in onCreate if onDestroy had set it to null.
     */
    public Observable observable;
    /**
     * Copied into every created fragment's arguments under MODE; reset to 0 on destroy.
     */
    public int mode;

    public PagerGridViewAdapter(FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.mode = mode;
        observable = new NotifyingObservable();
        items = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        // Returning the PagerItem id instead of the position lets FragmentStateAdapter keep a
        // page's saved state with its item when items move; a position outside items throws
        // IndexOutOfBoundsException.
        return items.get(position).id;
    }

    /**
     * Only matches item ids; createFragment unregisters any fragment still tagged for the same item,
     * so that when it is recreated, the new instance is added rather than kept alongside the old one.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (PagerItem item : items) {
            if (item.id == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        GridViewFragment gridViewFragment = new GridViewFragment();
        Bundle args = new Bundle();
        // PK_KEY carries the position at creation time, not the item id.
        args.putInt("MODE", mode);
        args.putInt("PK_KEY", position);
        gridViewFragment.setArguments(args);
        observable.deleteObserver(gridViewFragment);
        // FragmentStateAdapter tags its fragments with "f" + item id
        Fragment giveMeTheFragment = activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(position));
        // The instanceof check also guards the cast to Observer; a null result or a fragment of
        // another type under the tag is ignored. Example: for item id 7 the tag is f7.
        if (giveMeTheFragment instanceof GridViewFragment)
            observable.deleteObserver((Observer) giveMeTheFragment);
        // Registered after the removals, so the new instance is the one that receives later
        // notifications.
        observable.addObserver(gridViewFragment);
        return gridViewFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Only null fields are rebuilt; a freshly constructed adapter already has both, so this
        // matters only after onDestroy cleared them.
        if (observable == null) observable = new NotifyingObservable();
        if (items == null) items = new ArrayList<>();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removed from the lifecycle first so no more callbacks arrive; the observer list is
        // emptied before the observable is dropped, and with activity and items null the adapter
        // can no longer create pages.
        owner.getLifecycle().removeObserver(this);
        mode = 0;
        observable.deleteObservers();
        activity = null;
        items = null;
        observable = null;
    }
}
