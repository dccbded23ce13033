/*
 * Shows a one-button error dialog described by a DialogData passed in the arguments. onCreate
 * reads that DialogData, onCreateView inflates the layout resource it names and binds the three
 * views with ButterKnife, and onViewCreated fills the title, message and button text and attaches
 * key and click handlers. onResume sizes the window to 95% of the display width and centres it.
 * onDestroyView unbinds the views and drops the DialogData, while onDestroy dismisses any dialog
 * that is still attached.
 */
package vn.belvelin.camera.ui.dialog.error;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ftel.cmr.camera.R;

import app.clicks.DispatchClickListener;
import app.dialog.keys.DialogKeyListener;

import vn.belvelin.camera.data.model.local.DialogData;

public class ErrorDialogFragment extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_right)
    MaterialButton btnRight;

    public Unbinder unbinder;
    public static final int DEFAULT_VALUE = 0;
    public DialogData dialogData = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialogData = getArguments().getParcelable("DialogData");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view;
        // With no DialogData there is nothing to show; returning a null view makes the fragment
        // lifecycle skip onViewCreated, which would otherwise dereference dialogData.
        if (dialogData == null) {
            return null;
        } else {
            // The caller picks the layout through dialogData.type, and that layout must contain
            // tv_title, tv_content and btn_right, because the ButterKnife binding requires all
            // three views.
            view = inflater.inflate(dialogData.type, container);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (getDialog() != null)
            getDialog().dismiss();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A ButterKnife Unbinder throws if unbind is called a second time, so the reference is
        // nulled after its first use; the null check also covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Once dialogData is cleared, a view recreated without a fresh onCreate gets no layout
        // from onCreateView.
        dialogData = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // The width is 95% of the display width truncated to an int, so 1080 px gives 1026 px; the
        // height wraps the content.
        int width = (int) (size.x * 0.95);

        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.MyThemeWithCustomAnimationDialogAnimation;

        // setCancelable covers both the back key and outside touches, so cancelOnTouchOutside
        // governs both of them here.
        setCancelable(dialogData.cancelOnTouchOutside);
        getDialog().setOnKeyListener(new DialogKeyListener(this, 1));
        tvTitle.setText(dialogData.title);
        tvContent.setText(dialogData.message);
        btnRight.setText(dialogData.positiveText);
        btnRight.setOnClickListener(new DispatchClickListener(this, 3));
    }

}
