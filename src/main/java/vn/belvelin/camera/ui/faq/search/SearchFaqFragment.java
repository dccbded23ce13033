/*
 * Shows FAQ search results with paging and delayed search while typing. The view sets up a
 * RecyclerView with SearchFaqAdapter and a pagination scroll listener that asks the presenter for
 * the next page. A text watcher restarts a 400 ms timer on every edit and runs presenter.search
 * with the final text once typing pauses. Result lists arrive in showSearchResults and are diffed
 * into the adapter, and taps go to the host's SearchFaqCallback, which onAttach captures when the
 * host implements it.
 */
package vn.belvelin.camera.ui.faq.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.databinding.FragmentSearchFaqBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.inf.OnItemClickListener;
import vn.belvelin.camera.ui.faq.search.aapter.ContentFaqDiffCallback;
import vn.belvelin.camera.widgets.MyLinearLayoutManager;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener;

public class SearchFaqFragment extends BaseFragmentV2<SearchFaqPresenter, FragmentSearchFaqBinding> implements SearchFaqView, OnItemClickListener<SupportFaqContent> {
    public SearchFaqCallback callback;
    public SearchFaqAdapter searchAdapter;
    /**
     * Pending search timer, or null when no search is waiting; each edit cancels it, and
     * afterTextChanged creates a new one.
     */
    public Timer searchTimer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_faq;
    }

    @Override
    public void showSearchResults(List<SupportFaqContent> items) {
        // The diff is computed against the old rows before the adapter list is replaced in place,
        // so only the changed rows are redrawn.
        ContentFaqDiffCallback faqDiffCallback = new ContentFaqDiffCallback(searchAdapter.items, items);
        DiffUtil.DiffResult pizzaDiffResult = DiffUtil.calculateDiff(faqDiffCallback);
        searchAdapter.items.clear();
        searchAdapter.items.addAll(items);
        pizzaDiffResult.dispatchUpdatesTo(searchAdapter);
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The view is set at creation so the search that the presenter starts in its own onCreate
        // can already reach the view.
        BasePresenterV2 newPresenter = new SearchFaqPresenter();
        newPresenter.view = this;
        return newPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchFaqCallback) {
            this.callback = ((SearchFaqCallback) context);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MyLinearLayoutManager layoutManager = MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this);
        binding.rvSearch.setLayoutManager(layoutManager);

        searchAdapter = new SearchFaqAdapter(this);
        binding.rvSearch.setAdapter(searchAdapter);

        // isLoading reads endReached and isLastPage reads loading; the listener only loads when
        // both are false, so the pairing does not change when a page is requested.
        binding.rvSearch.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return presenter.endReached;
            }

            @Override
            public boolean isLastPage() {
                return presenter.loading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so further scrolling cannot ask for another page while
                // this one is loading. Passing false skips the hideLoading call that a fresh
                // search makes.
                presenter.loading = true;
                presenter.page++;
                presenter.loadPage(false);
            }
        });

        binding.edtSearchFaq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // user is typing: reset already started timer (if existing)
                if (searchTimer != null) {
                    // Typing three letters within 400 ms of each other cancels the first two
                    // timers, so only one search runs, 400 ms after the last letter.
                    searchTimer.cancel();
                    searchTimer = null;
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // user typed: start the timer
                searchTimer = new Timer();
                // The task runs on the Timer's own thread, not the main thread, so it hands the
                // search to the main thread, where the presenter and the view are touched.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The text is read when the timer fires rather than when it was scheduled,
                        // so it holds the input as it is at that moment.
                        String myText = editable.toString();
                        binding.edtSearchFaq.post(() -> presenter.search(myText));
                    }
                }, 400);
            }
        });
    }

    @Override
    public void onItemClick(SupportFaqContent item) {
        callback.onFaqSelected(item);
    }
}
