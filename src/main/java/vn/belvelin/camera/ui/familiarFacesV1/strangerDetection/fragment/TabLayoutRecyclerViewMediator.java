/*
 * Keeps a TabLayout in step with a RecyclerView, with one tab per adapter item. attach registers
 * an adapter observer that adds tabs when items are inserted, removed, moved or fully changed. It
 * also adds a scroll listener that selects the tab of the last fully visible item and reports the
 * one-based page number to the listener, then builds the first tabs. The adapter must be set on
 * the RecyclerView before attach, because the observer is registered only when one is present. The
 * layout manager must be a LinearLayoutManager, because the scroll listener casts to it.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutRecyclerViewMediator {

    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    /**
     * Called once for each newly created tab, before that tab is added.
     */
    public final TabConfigurationStrategy tabConfigStrategy;
    /**
     * Tab count read at the start of the latest populateTabs run.
     */
    public int tabCount;
    public RecyclerView.AdapterDataObserver dataObserver;
    public final TabLayoutRecyclerViewListener listener;

    public interface TabConfigurationStrategy {
        void configureTab(TabLayout.Tab tab);
    }

    public interface TabLayoutRecyclerViewListener {
        void onPageChanged(int page);
    }

    public TabLayoutRecyclerViewMediator(
        TabLayout tabLayout,
        RecyclerView recyclerView,
        TabConfigurationStrategy tabConfigStrategy,
        TabLayoutRecyclerViewListener listener
    ) {
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.tabConfigStrategy = tabConfigStrategy;
        this.listener = listener;
    }

    public void attach() {
        // With no adapter at this point no observer is registered, so later data changes will not
        // add tabs.
        if (recyclerView.getAdapter() != null) {
            dataObserver = new DataObserver(this);
            recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        }

        recyclerView.addOnScrollListener(
            new TabLayoutOnPageChangeCallback(tabLayout, listener)
        );

        populateTabs();
    }

    public final void populateTabs() {
        TabLayout.Tab newTab;
        tabCount = tabLayout.getTabCount();
        int count;
        // With no adapter the count is 0, so no tabs are added.
        if (recyclerView.getAdapter() != null) {
            count = recyclerView.getAdapter().getItemCount();
        } else {
            count = 0;
        }
        // Only tabs beyond the ones already present are added
        for (int i = tabCount; i < count; i++) {
            newTab = tabLayout.newTab();
            tabConfigStrategy.configureTab(newTab);
            // Passing false leaves the current selection alone. Tabs are never removed here: 3
            // tabs and 5 items add 2 tabs, while 5 tabs and 3 items add none.
            tabLayout.addTab(newTab, false);
        }
    }

    private static class DataObserver extends RecyclerView.AdapterDataObserver {
        private final TabLayoutRecyclerViewMediator mediator;

        DataObserver(TabLayoutRecyclerViewMediator mediator) {
            this.mediator = mediator;
        }

        @Override
        public void onChanged() {
            mediator.populateTabs();
        }

        /**
         * Content changes leave the item count unchanged, so the tabs need no update.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Do nothing
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Do nothing
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mediator.populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mediator.populateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mediator.populateTabs();
        }
    }

    public class TabLayoutOnPageChangeCallback extends RecyclerView.OnScrollListener {
        public final TabLayout tabLayout;
        public final TabLayoutRecyclerViewListener listener;

        /**
         * Adapter position of the tab last selected by scrolling.
         */
        public int lastPosition;
        /**
         * Last page number passed to onPageChanged; it starts at 1, so showing the first item does
         * not trigger a report by itself.
         */
        public int reportedCount;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout, TabLayoutRecyclerViewListener listener) {
            lastPosition = 0;
            reportedCount = 1;
            this.tabLayout = tabLayout;
            this.listener = listener;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // This is -1 while no item is fully visible, for example mid-swipe, and then the
            // current tab selection is kept.
            int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if(lastPosition != position) {
                if(position != -1) {
                    lastPosition = position;
                    // setScrollPosition moves the indicator and selectTab then selects the tab at
                    // the same index.
                    tabLayout.setScrollPosition(lastPosition, 0.0f, true, true);
                    tabLayout.selectTab(tabLayout.getTabAt(lastPosition), true);
                }
            }

            // The page number is the last visible position plus one, so a last visible index of 2
            // reports page 3. Partly visible items count here, so this can change before the tab
            // does during a swipe.
            if(reportedCount != ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) {
                reportedCount = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1;
                listener.onPageChanged(reportedCount);
            }
        }
    }
}
