/*
 * Runs the diagnostic screen and builds its body from presenter.mode. Mode 0 shows a start prompt
 * with a button, mode 1 shows a failure message, and mode 2 lists the results under a header
 * through a ConcatAdapter. When a run finishes, showResult restores the idle UI, clears the
 * presenter's running flags and hands the outcome to the host's Callback. The host must implement
 * DiagnosticContract.Callback, because onAttach is the only place the callback is set and
 * showResult uses it without a null check. onBackPressed reports presenter.running, so its answer
 * follows whether a run is active.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.server.SettingDiagnostic;
import vn.belvelin.camera.databinding.FragmentDiagnosticBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.button.MyButtonApp;

import app.ui.listeners.ButtonClickDispatcher;
import app.util.UiHelper;

public class DiagnosticFragment extends BaseFragmentV2<DiagnosticPresenter, FragmentDiagnosticBinding> implements DiagnosticContract.View, OnBackPressedHandler {

    public static final int INITIAL_STATE = 0;

    /**
     * maxProgress, totalMillis and tickMillis agree: 60 000 ms at 1 000 ms per tick gives 60
     * ticks, one per progress step.
     */
    public final int maxProgress = 60;

    public final long totalMillis = 60 * 1000;

    public final long tickMillis = 1000;

    /**
     * Null whenever no countdown is active; showResult and onDestroyView cancel it and reset it to
     * null so it stops ticking.
     */
    public CountDownTimer timer = null;

    public DiagnosticContract.Callback callback;

    @Override
    public void showResult(List<SettingDiagnostic> diagnostics, boolean isEnd) {
        // Ẩn progress trước-------
        ProgressBar progressBar = binding.loadingFrame.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            View loadingView = View.inflate(requireContext(), R.layout.progress_bar_horizontal, null);
            progressBar.setVisibility(View.GONE);
            binding.loadingFrame.removeView(loadingView);
        }
        // Bật lại nút
        MyButtonApp myButtonApp = binding.anchorFrame.findViewById(R.id.my_button);
        if (myButtonApp != null) {
            // Re-enables the button so it accepts presses again.
            myButtonApp.setButtonEnabled(true);
        }
        // Hủy thời gian đếm giờ
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = null;
        // Clearing running lets onBackPressed report false again. Setting autoStart makes
        // showFailureIfPending stay silent until autoStart is cleared again.
        presenter.running = false;
        presenter.autoStart = true;
        // Called on every path through showResult, including the null list passed by
        // showFailureIfPending.
        callback.onDiagnosticResult(isEnd ? 2 : 1, diagnostics);
    }

    @Override
    public void showFailureIfPending() {
        // Reports only while autoStart is false; it then sends code 1 with a null list through
        // showResult.
        if (presenter.autoStart) {
            return;
        }
        showResult(null, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host context does not implement Callback, callback stays null.
        if (context instanceof DiagnosticContract.Callback) {
            this.callback = ((DiagnosticContract.Callback) context);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any countdown tied to the view being torn down.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up first so that modes 0 and 1 add their layout only if anchorFrame does not
        // already hold one with ll_empty.
        LinearLayout layoutEmpty = binding.anchorFrame.findViewById(R.id.ll_empty);
        if (presenter.mode == 0) {
            if (layoutEmpty == null) {
                View layout = View.inflate(requireContext(), R.layout.layout_diagnostic_start, null);
                AppCompatImageView ivIcon = layout.findViewById(R.id.iv_empty);
                TextView tvTitle = layout.findViewById(R.id.tv_title_empty);
                TextView tvDescription = layout.findViewById(R.id.tv_empty);
                // The media URL is the prefix joined with the stored media suffix.
                String url = UiHelper.buildMediaUrlConcat("diagnostic-checking-result-", SharedPref.getMediaSuffix());
                GlideApp.with(requireContext())
                        .load(url)
                        .into(ivIcon);
                tvTitle.setText(getString(R.string.text_diagnostic_title_empty));
                tvDescription.setText(getString(R.string.text_diagnostic_des_empty));
                MyButtonApp myButtonApp = layout.findViewById(R.id.my_button);

                // mode is 0 in this branch, so the button always gets the start text.
                myButtonApp.setText(presenter.mode == 2 ? R.string.text_go_home_v2
                        : R.string.text_diagnostic_btn_start);
                myButtonApp.setMyButtonListener(new ButtonActionListener(this, myButtonApp, 0));
                binding.anchorFrame.addView(layout);
            }
        } else if (presenter.mode == 1) {
            if (layoutEmpty == null) {
                View layoutFailed = View.inflate(requireContext(), R.layout.layout_diagnostic_failed, null);
                layoutFailed.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                LinearLayout llEmpty = layoutFailed.findViewById(R.id.ll_empty);
                View topSpace = layoutFailed.findViewById(R.id.view_top);
                ImageView ivIcon = layoutFailed.findViewById(R.id.iv_empty);
                TextView tvTitle = layoutFailed.findViewById(R.id.tv_title_empty);
                TextView tvDescription = layoutFailed.findViewById(R.id.tv_description_empty);

                // Zero height with weight 0.5 makes the spacer take part of the spare space in its
                // LinearLayout parent, pushing the message down.
                topSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        0,
                        0.5f));
                // getDimension already returns pixels, so the unit is PX to avoid converting sp a
                // second time.
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.example.zxing.R.dimen.sp_14));

                String url = UiHelper.buildMediaUrlConcat("diagnostic-checking-err-", SharedPref.getMediaSuffix());
                GlideApp.with(requireContext())
                        .load(url)
                        .into(ivIcon);

                tvTitle.setText(getString(R.string.txt_cam_diagnostic_title_failed));
                tvDescription.setText(getString(R.string.txt_cam_diagnostic_des_failed));
                tvTitle.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);

                binding.anchorFrame.addView(layoutFailed);
            }
        } else if (presenter.mode == 2) {
            View layout = View.inflate(requireContext(), R.layout.layout_diagnostic_result, null);
            RecyclerView rvResult = layout.findViewById(R.id.rv_result);
            MyButtonApp myButtonApp = layout.findViewById(R.id.my_button);

            ArrayList<SettingDiagnostic> headers = new ArrayList<>();
            // One placeholder item makes the header adapter produce exactly one header row, which
            // the ConcatAdapter places before the results.
            headers.add(new SettingDiagnostic());
            // The media suffix is passed as the adapter's sessionId and becomes the suffix of the
            // header icon URL.
            DiagnosticHeaderResultAdapter headerAdapter = new DiagnosticHeaderResultAdapter(headers, SharedPref.getMediaSuffix());
            DiagnosticResultAdapter adapter = new DiagnosticResultAdapter(presenter.diagnostics);
            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, adapter);
            rvResult.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
            rvResult.setAdapter(concatAdapter);
            binding.anchorFrame.addView(layout);
            // mode is 2 here, so the button always gets the go-home text.
            myButtonApp.setText(presenter.mode == 2 ?
                    R.string.text_go_home_v2 : R.string.text_diagnostic_btn_start);
            myButtonApp.setMyButtonListener(new ButtonClickDispatcher(this, 4));

        }
    }

    @Override
    public final BasePresenterV2 createPresenter() {
        BasePresenterV2 presenterV2 = new DiagnosticPresenter(getArguments());
        // Wires this fragment in as the presenter's view before the base class receives the
        // presenter.
        presenterV2.view = this;
        return presenterV2;
    }

    @Override
    public final boolean onBackPressed() {
        // Reports presenter.running, which showResult clears.
        return presenter.running;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_diagnostic;
    }
}
