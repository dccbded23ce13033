/*
 * Shows cameras as a paged grid, switches between four and nine cameras per page, and opens a
 * chosen camera in CMRLiveStreamGridActivity with a shared-element transition. The presenter owns
 * gridMode and pageCount. On a mode change, the click listener first updates the presenter and
 * then calls updateGridMode, which reads presenter.pageCount to rebuild the pager's page list by
 * diffing. setupPager must run before any mode change, because updateGridMode dereferences
 * pagerAdapter.
 */
package vn.belvelin.camera.ui.gridView;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.tabs.TabLayoutMediator;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import camera.app.shared.base.activity.binding.BaseBindingActivity;
import camera.app.shared.databinding.ActivityGridViewCameraBinding;
import camera.app.shared.model.camera.CameraModel;
import camera.app.shared.ui.grid.GridViewCameraView;
import camera.app.shared.ui.grid.page.adapter.OnCameraItemClickListener;
import camera.app.shared.ui.grid.paging.GridPage;
import camera.app.shared.ui.grid.paging.GridPageDiffCallback;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.ui.gridStream.CMRLiveStreamGridActivity;
import vn.belvelin.camera.ui.gridView.pagerAdapter.PagerGridViewAdapter;

public class CMRGridViewCameraActivity extends BaseBindingActivity<CMRGridViewCameraPresenter, ActivityGridViewCameraBinding> implements GridViewCameraView, OnCameraItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public TabLayoutMediator tabLayoutMediator;
    public PagerGridViewAdapter pagerAdapter;
    /**
     * The strategy sets nothing on each tab, so tabs carry no text or icon and act only as page
     * dots.
     */
    public final TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> {
    };
    public GridControlClickListener clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_view_camera;
    }

    @Override
    public BasePresenterActivity createPresenter() {
        f.a.a0.a_2.V0(this, true);
        CMRGridViewCameraPresenter presenter = new CMRGridViewCameraPresenter();
        presenter.view = this;
        return presenter;
    }

    @Override
    public void bindListeners() {
        clickListener = new GridControlClickListener();
        binding.btnGridFour.setOnClickListener(clickListener);
        binding.btnGridNine.setOnClickListener(clickListener);
        binding.imgBack.setOnClickListener(clickListener);
        binding.toggleButton.setOnClickListener(clickListener);
    }

    /**
     * Goes through GridControlClickListener just as a real tap on the toggle would, so the panel
     * swap logic lives in one place.
     */
    @Override
    public void triggerToggleClick() {
        binding.toggleButton.performClick();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupPager(int pageCount, int gridMode) {
        pagerAdapter = new PagerGridViewAdapter(this, gridMode);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setUserInputEnabled(false);
        getLifecycle().a(pagerAdapter);
        binding.viewPager.setUserInputEnabled(true);
        // The pageCount argument is not used here; the pages are built by updateGridMode from
        // presenter.pageCount.
        updateGridMode(gridMode);
    }

    /**
     * Any mode other than 4 is styled as nine mode. The active button is disabled, so re-selecting
     * the current mode cannot fire; for example, 9 makes the nine button white and disabled and
     * the four button inactive and enabled.
     */
    public void updateGridMode(int newGridMode) {
        boolean isFourCameraMode = newGridMode == 4;

        binding.btnGridFour.setBackground(isFourCameraMode ? ContextCompat.getDrawable(this, R.drawable.bg_ripple_grid_mode_active) : ContextCompat.getDrawable(this, R.drawable.bg_ripple_grid_mode_inactive));
        binding.btnGridFour.setTextColor(isFourCameraMode ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_text_grid_mode_inactive));
        binding.btnGridFour.setEnabled(!isFourCameraMode);
        binding.btnGridNine.setBackground(isFourCameraMode ? ContextCompat.getDrawable(this, R.drawable.bg_ripple_grid_mode_inactive) : ContextCompat.getDrawable(this, R.drawable.bg_ripple_grid_mode_active));
        binding.btnGridNine.setTextColor(isFourCameraMode ? getResources().getColor(R.color.color_text_grid_mode_inactive) : getResources().getColor(R.color.white));
        binding.btnGridNine.setEnabled(isFourCameraMode);

        // The mediator is detached before the page list changes and re-attached afterwards, so the
        // tabs are regenerated to match the new page count.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        pagerAdapter.gridMode = newGridMode;
        // Rebuild one page entry per grid page and diff it against the current pages
        int pageCount = presenter.pageCount;
        // Builds one GridPage per index; with 10 cameras in four mode the presenter gives 3 pages,
        // so indices 0, 1 and 2 are created.
        ArrayList<GridPage> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            pages.add(new GridPage(i));
        }
        List newPages = f.a.a0.a_2.x(pages);
        // The diff must be computed while pagerAdapter.pages still holds the old pages. It is
        // calculated synchronously, so clearing the list first would make it compare against an
        // empty list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GridPageDiffCallback(pagerAdapter, pagerAdapter.pageTag, pagerAdapter.pages, newPages, newPages));
        pagerAdapter.pages.clear();
        pagerAdapter.pages.addAll(newPages);
        diffResult.dispatchUpdatesTo(pagerAdapter);
        // Registered observers receive the new mode as an Integer, so pages that are already bound
        // can relayout without being recreated.
        pagerAdapter.gridModeObservable.notifyObservers(Integer.valueOf(pagerAdapter.gridMode));
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, tabConfigurationStrategy);
        tabLayoutMediator.attach();
        // With a single page the tab row is hidden, since there is nothing to navigate.
        binding.tabLayout.setVisibility(presenter.pageCount > 1 ? View.VISIBLE : View.GONE);

        // Attach a touch listener to each tab view
        if (presenter.pageCount > 1) {
            // The TabLayout's first child is taken as the LinearLayout that holds one view per
            // tab.
            LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                // Returning true consumes every touch on a tab, so tapping a tab never switches
                // pages; the tabs only reflect the pager position.
                tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // References are dropped after the superclass teardown so the destroyed activity no longer
        // holds the adapter, listener or mediator.
        super.onDestroy();
        clickListener = null;
        pagerAdapter = null;
        tabLayoutMediator = null;
    }

    /**
     * Matches the clicked view by identity against the binding views. For mode buttons,
     * presenter.setGridMode runs first so that pageCount is recomputed before updateGridMode reads
     * it.
     */
    public class GridControlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view == binding.imgBack) {
                CMRGridViewCameraActivity.this.onBackPressed();
            } else if (view == binding.btnGridFour) {
                presenter.setGridMode(4);
                updateGridMode(4);
            } else if (view == binding.btnGridNine) {
                presenter.setGridMode(9);
                updateGridMode(9);
            } else if (view == binding.toggleButton) {
                // When the expanded panel is visible it is swapped for the collapsed panel and the
                // toggle stays shown. Otherwise the expanded panel is shown and both the collapsed
                // panel and the toggle are hidden.
                boolean expand = binding.expandedPanel.getVisibility() == View.VISIBLE;
                binding.expandedPanel.setVisibility(expand ? View.GONE : View.VISIBLE);
                binding.collapsedPanel.setVisibility(expand ? View.VISIBLE : View.GONE);
                binding.toggleButton.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void openCameraWithImageTransition(CameraModel camera, FrameLayout transitionG, AppCompatImageView transitionB, AppCompatImageView transitionC) {
        // The back button and the three views from the tapped grid cell each become a shared
        // element, keyed by the transition name already set on the view.
        androidx.core.util.Pair<View, String> transitionCamera = new androidx.core.util.Pair<>(binding.imgBack, binding.imgBack.getTransitionName());
        androidx.core.util.Pair<View, String> transCtiB = new androidx.core.util.Pair<>(transitionG, transitionG.getTransitionName());
        androidx.core.util.Pair<View, String> transCtiC = new androidx.core.util.Pair<>(transitionB, transitionB.getTransitionName());
        androidx.core.util.Pair<View, String> transCtiD = new androidx.core.util.Pair<>(transitionC, transitionC.getTransitionName());
        openLiveStream(camera, transitionCamera, transCtiB, transCtiC, transCtiD);
    }

    @Override
    public void openCameraWithTextTransition(CameraModel camera, FrameLayout transitionG, TextView transitionB, TextView transitionC) {
        androidx.core.util.Pair<View, String> transitionCamera = new androidx.core.util.Pair<>(binding.imgBack, binding.imgBack.getTransitionName());
        androidx.core.util.Pair<View, String> transCtiB = new androidx.core.util.Pair<>(transitionG, transitionG.getTransitionName());
        androidx.core.util.Pair<View, String> transCtiC = new androidx.core.util.Pair<>(transitionB, transitionB.getTransitionName());
        androidx.core.util.Pair<View, String> transCtiD = new androidx.core.util.Pair<>(transitionC, transitionC.getTransitionName());
        openLiveStream(camera, transitionCamera, transCtiB, transCtiC, transCtiD);
    }

    /**
     * The camera is passed as a Parcelable extra under the key "CAMERA", which the opened activity
     * must read with that same key.
     */
    public void openLiveStream(CameraModel camera, androidx.core.util.Pair<View, String>... transitions) {
        Intent intent = new Intent(this, CMRLiveStreamGridActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("CAMERA", camera);
        intent.putExtras(b);

        // ActivityOptions.makeSceneTransitionAnimation takes android.util.Pair, so each androidx
        // Pair is copied into that type.
        Pair<View, String>[] pairs = new Pair[transitions.length];
        for (int i = 0; i < transitions.length; i++) {
            pairs[i] = Pair.create(transitions[i].first, transitions[i].second);
        }
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, pairs);
        ContextCompat.startActivity(
                this,
                intent,
                options.toBundle()
        );
    }
}
