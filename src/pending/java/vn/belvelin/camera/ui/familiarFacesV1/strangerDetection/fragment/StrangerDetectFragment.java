/*
 * Shows detected strangers as a horizontally paged list with one item per page, a tab strip and an
 * "n/total" counter, and turns row actions into presenter calls. The presenter owns the data and
 * flags (fromLivestream, paging state, strangerData, retry fields). The view reads them to pick a
 * dark or light look and to choose which tab strip to show. Naming a stranger opens a dialog in
 * onPositionChanged, and its positive result in onEditTextDialogResult calls acceptStrangerAs.
 * Ignore actions and retries go straight to the presenter, and list results are passed up to the
 * host through StrangerDetectCallback.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.model.local.DialogData;
import vn.belvelin.camera.data.model.local.DialogWithEditText;
import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.databinding.FragmentStrangerDetectionBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalListener;
import vn.belvelin.camera.ui.dialog.normal.StrangerDetectionDialogFragment;
import vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.ImageMomentFetcher;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.StrangerDetectionActivity;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.StrangerDetectionCallback;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.adapter.StrangerDetectAdapter;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.inf.StrangerDetectCallback;
import vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.inf.StrangerDetectView;
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

public class StrangerDetectFragment extends BaseFragmentV2<StrangerDetectPresenter, FragmentStrangerDetectionBinding>
        implements StrangerDetectView, StrangerDetectAdapter.StrangerDetectListener
        , DialogNormalListener , View.OnClickListener,
        TabLayoutRecyclerViewMediator.TabLayoutRecyclerViewListener {

    /**
     * Tab selected first when the screen is opened from a livestream.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Host callback, set in onAttach only when the host implements StrangerDetectCallback.
     */
    public StrangerDetectCallback callback;
    public StrangerDetectAdapter adapter;
    public BottomSheetFragment bottomSheet;
    public CustomSnackBar snackBar;

    @Override
    public final BasePresenterV2 createPresenter() {
        // The presenter reads its settings from the fragment arguments and gets this fragment as
        // its view before it is returned.
        BasePresenterV2 newPresenter = new StrangerDetectPresenter(getArguments());
        newPresenter.view = this;
        return newPresenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_stranger_detection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivClose.setOnClickListener(this);

        // fromLivestream selects a dark background with white text and a white close icon;
        // otherwise the background is white and the text uses the toolbar color.
        binding.clContainer.setBackgroundColor(presenter.fromLivestream ? getContext().getResources().getColor(R.color.color_navigation_bar_night) : getContext().getResources().getColor(R.color.white));
        binding.tvAdjective.setTextColor(presenter.fromLivestream ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.color_title_toolbar));
        binding.ivClose.setColorFilter(presenter.fromLivestream ? ContextCompat.getColor(requireContext(), R.color.white) : ContextCompat.getColor(requireContext(), R.color.color_snack_bar_light_text), PorterDuff.Mode.MULTIPLY);

        adapter = new StrangerDetectAdapter(getContext(), this, presenter.fromLivestream);
        // TabLayoutRecyclerViewMediator casts to LinearLayoutManager, so this horizontal manager
        // is required. The PagerSnapHelper below settles each swipe on a single item, so the last
        // fully visible item is the current page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rcvStrangers.setLayoutManager(layoutManager);
        binding.rcvStrangers.setAdapter(adapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.rcvStrangers);

        // Loading and last-page state are read from the presenter, so this listener and the
        // presenter share one set of paging flags.
        binding.rcvStrangers.addOnScrollListener(new PaginationScrollListener(10, 0) {
            @Override
            public boolean isLoading() {
                return presenter.isLoading;
            }

            @Override
            public boolean isLastPage() {
                return presenter.isLastPage;
            }

            @Override
            public void loadMoreItems() {
                // isLastPage is set before the fetch, so this listener requests no further pages
                // while it stays true; currentPage is advanced before either fetch path runs.
                presenter.isLastPage = true;
                presenter.isLoading = false;
                presenter.currentPage++;
                if (presenter.fromLivestream) {
                    presenter.fetchStrangers(false);
                } else {
                    // Outside livestream mode, a zero-delay timer starts an Rx chain that fetches
                    // on a background scheduler, moves to the main thread, filters through
                    // StrangerDetectPredicate and hands the results to the presenter's subscriber.
                    ArrayList list = new ArrayList<>();
                    Single.timer(0L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.e)
                            .flatMap(new ImageMomentFetcher(presenter, list, 2))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .filter(new StrangerDetectPredicate(presenter, 2))
                            .subscribe(new StrangerDetectPresenter$3(presenter));
                }
            }
        });

        ((StrangerDetectionActivity) getActivity()).callback = new StrangerDetectionCallback() {
            @Override
            public void onStrangerSelected(int position, String personId) {
                // Selecting a stranger sets the row's status to 5 unless its count already equals
                // 5. It then reloads with the chosen personId and the fields stored in
                // presenter.strangerData, for the same position.
                if(adapter.getItem(position).count != 5) {
                    adapter.updateStatus(position, 5);
                }
                presenter.loadStrangersByRegion(
                        presenter.strangerData.placeId,
                        personId,
                        presenter.strangerData.personId,
                        presenter.strangerData.serial,
                        presenter.strangerData.timeStamp,
                        position
                );
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is expected to implement this interface, because onClick and onListUpdated call
        // callback without a null check.
        if (context instanceof StrangerDetectCallback) {
            callback = (StrangerDetectCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        // The close button asks the host to clear the strangers.
        if (view.getId() == R.id.iv_close) {
            callback.onStrangersCleared();
        }
    }

    @Override
    public void onRetry(int action) {
        // Each action code re-runs the failed request with the arguments the presenter kept for
        // retry: 2 calls ignoreStranger, 6 calls loadStrangersByRegion and 4 calls
        // acceptStrangerAs. Any other code does nothing.
        switch (action) {
            case 2:
                presenter.ignoreStranger(presenter.retryPosition, presenter.query, presenter.source, presenter.filter);
                break;
            case 6:
                presenter.loadStrangersByRegion(
                        presenter.query, presenter.region,
                        presenter.source, presenter.label,
                        presenter.startTime, presenter.retryPosition);
                break;
            case 4:
                presenter.acceptStrangerAs(presenter.query, presenter.url, presenter.source, presenter.endTime, presenter.label,
                        presenter.startTime, presenter.retryPosition);
                break;
        }
    }

    public final void updateTabs(boolean isFirstTime) {
        // Tab strips and the counter show only when more than one stranger is loaded; the vertical
        // strip is used for livestream and the horizontal one otherwise.
        binding.tlTabsVer.setVisibility(presenter.strangerDataList.size() > 1 && presenter.fromLivestream ? View.VISIBLE : View.GONE);
        binding.tlTabsHor.setVisibility(presenter.strangerDataList.size() > 1 && !presenter.fromLivestream ? View.VISIBLE : View.GONE);
        binding.tvCountLabel.setVisibility(presenter.strangerDataList.size() > 1 ? View.VISIBLE : View.GONE);
        // The adapter receives the list before the first-time mediator is attached, so
        // populateTabs creates one tab per loaded item.
        adapter.updateList(presenter.strangerDataList);

        // The mediator is created only on the first call, since each attach would add another
        // observer and scroll listener. Later calls just refresh the list and let the observer add
        // tabs.
        if (isFirstTime) {
            binding.tvCountLabel.setText(String.format(Locale.getDefault(), "1/%d", presenter.totalCount));

            TabLayoutRecyclerViewMediator tabMediator = new TabLayoutRecyclerViewMediator(presenter.fromLivestream ? binding.tlTabsVer : binding.tlTabsHor, binding.rcvStrangers, tabConfigStrategy, this);
            tabMediator.attach();

            if (presenter.fromLivestream) {
                binding.tlTabsVer.selectTab(binding.tlTabsVer.getTabAt(DEFAULT_INDEX), true);
            } else {
                // Outside livestream the list and tabs jump to presenter.pageIndex; for example,
                // pageIndex 2 shows the third stranger and selects the third tab.
                binding.rcvStrangers.scrollToPosition(presenter.pageIndex);
                binding.tlTabsHor.selectTab(binding.tlTabsHor.getTabAt(presenter.pageIndex), true);
            }
        }
    }

    @Override
    public void onListUpdated(int action, ArrayList strangerDataList) {
        // Loaded results are forwarded unchanged to the host with their action code.
        callback.onStrangersLoaded(action, strangerDataList);
    }

    /**
     * Leaves tabs unconfigured, so each one is a plain page indicator.
     */
    public final TabLayoutRecyclerViewMediator.TabConfigurationStrategy tabConfigStrategy = tab -> {

    };

    @Override
    public void onPageChanged(int position) {
        // position is the one-based page from the mediator, so page 3 of 7 shows "3/7"; any open
        // snack bar is also dismissed on each page change.
        binding.tvCountLabel.setText(position + "/" + presenter.totalCount);

        if (snackBar != null) {
            snackBar.dismiss();
            snackBar = null;
        }
    }

    @Override
    public void onAccept(int position, StrangerData data) {
        // Ignored while an accept is in progress; isProcessing and strangerData are set before the
        // request starts.
        if (!presenter.isProcessing) {
            presenter.isProcessing = true;
            presenter.strangerData = data;
            // The request takes a list holding only this stranger's placeId. Its result passes
            // through StrangerDetectPredicate on the main thread and then to the presenter's
            // subscriber, along with this position.
            ArrayList<String> placeIds = new ArrayList<>();
            placeIds.add(presenter.strangerData.placeId);
            Single.timer(0L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.e)
                    .flatMap(new com.google.android.material.sidesheet.b_2(placeIds, 2))
                    .doOnSuccess(new androidx.camera.camera2.internal.compat.workaround.a_2(presenter, 3))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .filter(new StrangerDetectPredicate(presenter, 1))
                    .subscribe(new StrangerDetectPresenter$5(presenter, position));
        }
    }

    /**
     * Row whose name dialog is open; onEditTextDialogResult reads it back because its own
     * arguments carry no position.
     */
    public int pendingPosition;

    @Override
    public void onPositionChanged(int position) {
        pendingPosition = position;
        // Name dialog with a save button only (no negative button) and keyboard hiding turned on.
        DialogWithEditText dialogWithEditText = new DialogWithEditText.BuilderDialog()
                .setLayout(R.layout.dialog_with_edit_text)
                .setTitle(getString(R.string.txt_hint_enter_name))
                .setDesc(getString(R.string.hint_max_lenght_30))
                .setTextPositiveBtn(getString(R.string.profile_title_action_save))
                .setTextNegativeBtn(getString(R.string.text_cancel))
                .setIsHideKeyboard(true)
                .setHasNegativeBtn(false)
                .build();

        boolean fromLivestream = presenter.fromLivestream;
        StrangerDetectionDialogFragment dialog = new StrangerDetectionDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog reads its content and theme from these argument keys. Setting this fragment
        // as the target with request code 300 lets the dialog deliver its result here.
        bundle.putParcelable("DIALOG", dialogWithEditText);
        bundle.putBoolean("FROM_LIVESTREAM", fromLivestream);
        dialog.setArguments(bundle);
        dialog.setTargetFragment(StrangerDetectFragment.this, 300);
        dialog.show(getParentFragmentManager(), "StrangerDetectionDialogFragment");
    }

    @Override
    public void onEditTextDialogResult(DialogWithEditText dialogData, boolean isPositiveClick) {
        // Only a save acts here. The row status becomes 3 unless it is already 3, and then the
        // stranger in presenter.strangerData, which onAccept sets, is accepted under the typed
        // name at pendingPosition.
        if (isPositiveClick) {
            int position = pendingPosition;
            if(adapter.getItem(position).count != 3) {
                adapter.updateStatus(position, 3);
            }
            presenter.acceptStrangerAs(
                    presenter.strangerData.placeId,
                    dialogData.inputText,
                    presenter.strangerData.personId,
                    presenter.strangerData.recognitionTime,
                    presenter.strangerData.serial,
                    presenter.strangerData.timeStamp,
                    pendingPosition
            );
        }
    }

    /**
     * Plain dialogs need no handling on this screen.
     */
    @Override
    public void onNormalDialogResult(boolean isPositiveClick, DialogData dialogData) {

    }

    @Override
    public void onIgnore(int position, StrangerData data) {
        // Ignoring passes the row position and the stranger's place, person and start time
        // straight to the presenter.
        presenter.ignoreStranger(position, data.placeId, data.personId, data.startTime);
    }
}
