/*
 * Shows a dialog anchored to the bottom of the screen that asks for text input, with one colour
 * set when opened from the livestream and another otherwise. onCreate reads the DialogWithEditText
 * and the livestream flag from the arguments, onCreateView inflates the data-binding layout, and
 * onViewCreated styles the window, resolves the result listener and wires up the buttons, the Done
 * key and the input listener. Text changes update hasInput, which gates both the right button and
 * Done. A valid submission stores the text in inputText, reports it and dismisses the dialog,
 * while the left button reports a negative result.
 */
package vn.belvelin.camera.ui.dialog.normal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ftel.cmr.camera.R;

import app.dialog.keys.DialogKeyListener;

import vn.belvelin.camera.data.model.local.DialogWithEditText;
import vn.belvelin.camera.databinding.DialogWithEditTextBinding;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class StrangerDetectionDialogFragment extends DialogFragment implements MyInputLayoutV2.InputLayoutListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The listener is resolved in onViewCreated if nothing set it earlier, and onDestroy clears
     * it.
     */
    public DialogNormalListener listener = null;

    public DialogWithEditText dialogWithEditText;
    /**
     * This flag is true once the input holds at least one character. It starts false, so nothing
     * can be submitted until the first text change.
     */
    public boolean hasInput;
    public DialogWithEditTextBinding binding;
    /**
     * Read from the FROM_LIVESTREAM argument and false when that argument is absent; it selects
     * which colour and background resources are used.
     */
    public boolean fromLivestream;
    public Window window;
    public WindowManager.LayoutParams windowParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            dialogWithEditText = args.getParcelable("DIALOG");
            fromLivestream = args.getBoolean("FROM_LIVESTREAM");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_with_edit_text, container, false, null);

        // This call requires the DIALOG argument; without it dialogWithEditText is null at this
        // point and setCancelable is never reached.
        setCancelable(dialogWithEditText.cancelOnTouchOutside);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
        dialogWithEditText = null;
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Without a dialog there is no window to style, so none of the setup below runs, including
        // the button and editor wiring.
        if (getDialog() == null) {
            return;
        }

        // A transparent window background makes the rootLayout background, set further down, the
        // visible surface of the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window = getDialog().getWindow();
        windowParams = window.getAttributes();

        if (window != null) {
            window.getAttributes().windowAnimations = R.style.MyThemeWithCustomAnimationDialogAnimation;
        }

        // Anchors the dialog to the bottom of the screen and clears only the blur-behind bit with
        // a mask, leaving the other flags untouched; setAttributes then applies the changed
        // params.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(windowParams);

        // Key events are delegated to DialogKeyListener, which receives this fragment and an
        // integer argument.
        getDialog().setOnKeyListener(new DialogKeyListener(this, 2));

        // Same rule as the normal dialog: a cancelable dialog reports to its activity, otherwise
        // to its target fragment, and only if that one implements DialogNormalListener.
        if (listener == null) {
            if (dialogWithEditText.cancelable) {
                if (getActivity() instanceof DialogNormalListener) {
                    listener = ((DialogNormalListener) getActivity());
                }
            } else if (getTargetFragment() instanceof DialogNormalListener) {
                listener = ((DialogNormalListener) getTargetFragment());
            }
        }

        binding.tvTitle.setText(dialogWithEditText.title);
        binding.tvTitle.setTextColor(fromLivestream ? getContext().getResources().getColor(R.color.color_white_80) : getContext().getResources().getColor(R.color.color_text_stranger_detection_light_theme));

        binding.inputLayout.setDarkModeEnable(fromLivestream);
        // The right button's label comes from the hint field and the left button's label from
        // positiveText. The right button starts in the same colour that onInputTextChanged uses
        // for empty input.
        binding.btnRight.setText(dialogWithEditText.hint);
        binding.btnRight.setTextColor(fromLivestream ? getContext().getResources().getColor(R.color.color_disable_btn_right_dialog) : getContext().getResources().getColor(R.color.colorGray));

        binding.btnLeft.setText(dialogWithEditText.positiveText);
        binding.btnLeft.setTextColor(fromLivestream ? getContext().getResources().getColor(R.color.color_white_80) : getContext().getResources().getColor(R.color.color_text_cancel_dialog_add_new_stranger));

        binding.rootLayout.setBackground(fromLivestream ? getContext().getResources().getDrawable(R.drawable.bg_border_dialog_enter_name_stranger_detection) : getContext().getResources().getDrawable(R.drawable.bg_border_dialog_enter_name_stranger_light));

        binding.btnRight.setOnClickListener(new StrangerDetectionClickListener(this, 0));
        binding.btnLeft.setOnClickListener(new StrangerDetectionClickListener(this, 1));

        binding.inputLayout.setInputLayoutListener(this);

        // Done on the keyboard submits like the right button, except that it also runs when no
        // listener is set. Other editor actions return false and fall through to default handling.
        binding.inputLayout.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Returning true consumes Done, so nothing is submitted and default handling
                    // is skipped while the input is empty or fails validation.
                    if (!hasInput) {
                        return true;
                    }
                    boolean valid = binding.inputLayout.validateInputWithDefaults();
                    if (!valid) {
                        return true;
                    }

                    // toggleSoftInput flips the keyboard's visibility; since the keyboard is open
                    // while the user types, this hides it before the dialog closes.
                    InputMethodManager imm = (InputMethodManager) binding.inputLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    dialogWithEditText.inputText = binding.inputLayout.getText();

                    if (listener != null) {
                        listener.onEditTextDialogResult(dialogWithEditText, true);
                    }
                    dismissAllowingStateLoss();
                }
                return false;
            }
        });
    }

    /**
     * Nothing happens while no listener is resolved. The left button reports false and dismisses.
     * The right button is ignored until hasInput is true, and the dialog closes only when
     * validation passes; a failed validation keeps the dialog open.
     */
    public void onActionClicked(View v) {
        if (listener != null) {
            if (v == binding.btnLeft) {
                listener.onEditTextDialogResult(dialogWithEditText, false);
                dismissAllowingStateLoss();
            } else if (v == binding.btnRight) {
                if (!hasInput) {
                    return;
                }
                boolean valid = binding.inputLayout.validateInputWithDefaults();
                if (valid) {
                    InputMethodManager imm = (InputMethodManager) binding.inputLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    dialogWithEditText.inputText = binding.inputLayout.getText();
                    listener.onEditTextDialogResult(dialogWithEditText, true);
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onDoneAction() {

    }

    @Override
    public void onImeNext(MyInputLayoutV2 inputLayout) {

    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onFocusGained(MyInputLayoutV2 inputLayout) {

    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onKeyboardHidden(View view) {

    }

    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 inputLayout) {
        if (inputLayout == binding.inputLayout) {

            // The colour for non-empty input differs by mode, and the colour for empty input
            // matches the one set in onViewCreated.
            if (fromLivestream) {
                binding.btnRight.setTextColor(inputLayout.getInputLength() > 0 ? getResources().getColor(R.color.color_btn_view_now) : getResources().getColor(R.color.color_disable_btn_right_dialog));
            } else {
                binding.btnRight.setTextColor(inputLayout.getInputLength() > 0 ? getResources().getColor(R.color.nice_blue) : getResources().getColor(R.color.colorGray));
            }

            // These values are recomputed on every change. Typing the first character gives length
            // 1, so hasInput becomes true and the right button is enabled with a ripple
            // background; deleting back to length 0 disables the button and makes its background
            // transparent.
            hasInput = binding.inputLayout.getInputLength() > 0;
            binding.btnRight.setEnabled(hasInput);
            binding.btnRight.setBackground(ContextCompat.getDrawable(getContext(), hasInput ? R.drawable.bg_ripple_item_default : R.color.transparent));
        }
    }


}
