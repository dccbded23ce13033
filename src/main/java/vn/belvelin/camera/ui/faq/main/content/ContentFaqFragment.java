/*
 * Shows a paged list of FAQ entries for one topic. When the view is created it sets up a
 * RecyclerView with SearchFaqAdapter and a pagination scroll listener, resets the presenter's
 * paging state and asks it for the first page. Each loaded page reaches showFaqs together with the
 * presenter's whole accumulated list, which is diffed against the adapter's current rows. Taps on
 * rows go through onItemClick to the host's ContentFaqCallback, which onAttach captures only when
 * the host implements it.
 */
package vn.belvelin.camera.ui.faq.main.content;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.support.SupportFaqContent;
import vn.belvelin.camera.databinding.FragmentContentFaqBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.inf.OnItemClickListener;
import vn.belvelin.camera.ui.faq.search.SearchFaqAdapter;
import vn.belvelin.camera.ui.faq.search.aapter.ContentFaqDiffCallback;
import vn.belvelin.camera.widgets.MyLinearLayoutManager;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener;

public class ContentFaqFragment extends BaseFragmentV2<ContentFaqPresenter, FragmentContentFaqBinding> implements ContentFaqView, OnItemClickListener<SupportFaqContent> {
    /**
     * Set only in onAttach, and only when the host context implements the interface; otherwise it
     * stays null.
     */
    public ContentFaqCallback callback;
    public SearchFaqAdapter searchAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_faq;
    }

    @Override
    public void showFaqs(ArrayList<SupportFaqContent> items) {
        // The diff must be computed before the adapter list is replaced, because it compares the
        // old rows with the new ones. The adapter list is then swapped in place, so only the
        // changed rows are redrawn.
        ContentFaqDiffCallback faqDiffCallback = new ContentFaqDiffCallback(searchAdapter.items, items);
        DiffUtil.DiffResult pizzaDiffResult = DiffUtil.calculateDiff(faqDiffCallback);
        searchAdapter.items.clear();
        searchAdapter.items.addAll(items);
        pizzaDiffResult.dispatchUpdatesTo(searchAdapter);

    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The fragment arguments carry the topic that the presenter loads. The view is set here so
        // the presenter's result filter can call showFaqs.
        BasePresenterV2 newPresenter = new ContentFaqPresenter(getArguments());
        newPresenter.view = this;
        return newPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContentFaqCallback) {
            this.callback = ((ContentFaqCallback) context);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyLinearLayoutManager layoutManager = MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        searchAdapter = new SearchFaqAdapter(this);
        binding.recyclerView.setAdapter(searchAdapter);

        // The listener's isLoading reads lastPage and isLastPage reads loading; the listener only
        // loads when both are false, so the pairing does not change when a page is requested.
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return presenter.lastPage;
            }

            @Override
            public boolean isLastPage() {
                return presenter.loading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so further scrolling cannot ask for another page while
                // this one is in flight; the result filter or the subscriber clears it.
                presenter.loading = true;
                presenter.page++;
                presenter.loadFaqs();
            }
        });

        // Resets paging so a newly created view starts from page one with an empty list. The
        // existing items list is reused when there is one, because the result filter appends to
        // it.
        presenter.page = 1;
        presenter.loading = false;
        presenter.lastPage = false;
        if (presenter.items != null) {
            presenter.items.clear();
        } else {
            presenter.items = new ArrayList<>();
        }
        presenter.loadFaqs();
    }

    @Override
    public void onItemClick(SupportFaqContent item) {
        callback.onFaqSelected(item);
    }
}
