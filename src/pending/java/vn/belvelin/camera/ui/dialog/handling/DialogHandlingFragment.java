/*
 * Shows a confirmation dialog built from a DialogData found in the arguments under DialogData,
 * with a title, content, an optional left button and a right button. onCreate reads the data, and
 * onCreateView inflates and binds the layout only when data exists. onViewCreated fills in the
 * texts and finds the callback from the activity or the target fragment. The left button dismisses
 * the dialog and reports false; the right button locks the dialog, swaps the buttons for a
 * progress bar and reports true without dismissing.
 */
package vn.belvelin.camera.ui.dialog.handling;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ftel.cmr.camera.R;

import java.util.Objects;

import vn.belvelin.camera.ui.dialog.action.DialogKeyListener;
import vn.belvelin.camera.ui.dialog.action.DialogHandlingCallback;
import vn.belvelin.camera.model.entity.DialogData;

import b.o.b.l_2;

public class DialogHandlingFragment extends l_2 {

    @BindView(R.id.btn_left) public MaterialButton btnLeft;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_content) public TextView tvContent;
    @BindView(R.id.btn_right) public MaterialButton btnRight;
    @BindView(R.id.ll_dialog_action) public LinearLayout llDialogAction;
    @BindView(R.id.progress_bar) public ProgressBar progressBar;

    /**
     * onViewCreated runs only when onCreateView returned a view, and that happens only with
     * dialogData set, so its unchecked uses rely on this.
     */
    public DialogData dialogData = null;
    public Unbinder unbinder;
    /**
     * Stays null until onViewCreated looks one up; a callback set before then is kept.
     */
    public DialogHandlingCallback callback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null)
            dialogData = b.getParcelable("DialogData");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        if (dialogData != null) {
            v = inflater.inflate(R.layout.dialog_wating_action_progress, container);
        }

        if (v != null) {
            // Binding happens only when a view was inflated; otherwise unbinder stays null, which
            // onDestroyView checks.
            unbinder = ButterKnife.bind(this, v);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound view fields and their click listeners.
        if (unbinder != null) unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Store access variables for window and blank point
        Window window = getDialog().getWindow();
        Point size = new Point();
        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        // For a display 1080 pixels wide, the layout below gives (int)(1080 * 0.95) = 1026 pixels,
        // with the height following the content.
        display.getSize(size);
        // Set the width of the dialog proportional to 95% of the screen width
        window.setLayout((int) (size.x * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Call super onResume after sizing
        super.onResume();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The dialog is dismissed before the callback, which then receives false with the
                // same DialogData.
                dismiss();

                if (callback != null) callback.onDialogAction(false, dialogData);
                break;
            case R.id.btn_right:
                // Marking both the data and the dialog as not cancelable keeps the dialog from
                // being cancelled while the progress bar shows. INVISIBLE hides the button row but
                // keeps its space.
                dialogData.cancelable = false;
                setCancelable(false);

                llDialogAction.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                if (callback != null) callback.onDialogAction(true, dialogData);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cancelable flag from the data decides whether the dialog can be cancelled at first.
        setCancelable(dialogData.cancelable);

        // The host activity, or the target fragment if there is one, must implement
        // DialogHandlingCallback or the cast throws ClassCastException. With no target fragment
        // the callback stays null, and clicks then only change the dialog.
        if (dialogData.fromActivity) {
            if (callback == null) {
                callback = (DialogHandlingCallback) getLifecycleActivity();
            }

        } else {
            if (callback == null) {
                if (getTargetFragment() != null) {
                    callback = (DialogHandlingCallback) getTargetFragment();
                }

            }
        }

        // Key events go to a DialogKeyListener that is given this fragment.
        Objects.requireNonNull(getDialog()).setOnKeyListener(new DialogKeyListener(this));

        tvTitle.setText(dialogData.title);
        tvContent.setText(dialogData.content);

        btnRight.setText(dialogData.rightButtonText);
        // The left button shows only when the check on leftButtonText passes; otherwise GONE
        // removes it from the layout and the right button stands alone.
        if (k.a.a.a.c_2.d(dialogData.leftButtonText)) {
            btnLeft.setText(dialogData.leftButtonText);
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnLeft.setVisibility(View.GONE);
        }
    }


}
