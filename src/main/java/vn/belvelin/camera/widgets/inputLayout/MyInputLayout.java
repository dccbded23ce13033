/*
 * Builds a text input with an underline, optional prefix text, a prefix, a suffix and a start
 * icon, an error line and a helper line, all configured from XML attributes in the constructor.
 * The inner ComponentListener is the text watcher, editor-action listener and icon click handler
 * at once: each edit sets validateState through setStateValidateInput, which picks the underline
 * drawable, the status icon and error visibility by layoutMode, then the InputLayoutListener
 * callbacks run. A global-layout listener infers soft keyboard visibility from the window height;
 * it is removed on detach and re-added on the next attach.
 */
package vn.belvelin.camera.widgets.inputLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import app.util.UiHelper;
import vn.belvelin.camera.AppController;
import vn.belvelin.camera.R;

@Deprecated
public class MyInputLayout extends LinearLayout {

    //Layout
    public Context context;
    /**
     * Underline below the input; setStateValidateInput swaps its background drawable for each
     * validation state.
     */
    public View bottomLine;
    // 0: validation state shown by the suffix icon, 1: shown by the prefix icon while the suffix icon toggles the password
    public int layoutMode = 0;
    /**
     * Only NO_ICON_MODE hides prefixStartIcon; any other value read from the attributes shows it.
     */
    public int startIconMode = ModeIconShow.NO_ICON_MODE;
    public AppCompatEditText editText;
    public TextView errorView;
    public TextView helperView;
    public boolean autoFocus;
    public InputLayoutListener listener;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Set on detach so the next attach registers keyboardLayoutListener again. It starts false
     * because the constructor already registers the listener, which keeps the first attach from
     * adding it twice.
     */
    private boolean keyboardLayoutListenerRemoved;
    /**
     * Used only in layoutMode 1: while true, the next suffix icon click reveals the text; each
     * click flips it.
     */
    public boolean passwordVisible = true;

    //Prefix Icon
    public AppCompatImageView prefixIcon;
    public Drawable prefixIconDrawable = null;
    public boolean prefixIconEnabled = true;
    public int prefixIconState = ViewStatus.GONE_DEFAULT;

    //Prefix Text
    public TextView prefixTextView;
    public boolean prefixTextVisible;
    public String prefixText;

    //Prefix Start Icon
    public AppCompatImageView prefixStartIcon;

    //Suffix Icon
    public AppCompatImageView suffixIcon;
    public Drawable suffixIconDrawable = null;
    public boolean suffixIconEnabled = true;
    public int suffixIconState = ViewStatus.GONE_DEFAULT;

    //Text
    public String digits;
    /**
     * PASSWORD and EMAIL_ADDRESS each get their own input type in the constructor; any other value
     * makes the field numeric.
     */
    public int inputMode = InPutType.EMAIL_ADDRESS;
    public String hint = "";
    // -1: none, 0: error, 1: valid, 2: text entered
    public int validateState = -1;
    public String error;
    public int errorState = ViewStatus.GONE_DEFAULT;
    public boolean helperVisible = false;
    public String helperText = "";
    public int helperColor = 0xFF000000;
    public int helperAppearance = 0;
    public float helperMargin = 0;
    /**
     * Zero means no length cap; see setMaxLength.
     */
    public int maxLength;
    public int imeOptionsMode;
    public int imeActionMode;

    public MyInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        if (attrs != null) {
            // Attributes are read by fixed position in the MyInputLayout styleable array, so each
            // index here must match the declared attribute order.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyInputLayout, 0, 0);
            try {
                inputMode = a.getInt(18, InPutType.EMAIL_ADDRESS);
                digits = a.getString(0);
                maxLength = a.getInt(20, 0);
                imeOptionsMode = a.getInt(17, 0);
                imeActionMode = a.getInt(16, 0);
                hint = a.getString(28);

                startIconMode = a.getInt(15, ModeIconShow.NO_ICON_MODE);

                prefixText = a.getString(22);
                prefixTextVisible = a.getBoolean(23, false);

                a.getBoolean(26, false);

                error = a.getString(25);
                errorState = a.getInt(27, ViewStatus.GONE_DEFAULT);

                helperVisible = a.getBoolean(4, false);
                helperText = a.getString(2);
                helperColor = a.getColor(6, 0xFF000000);
                helperAppearance = a.getResourceId(3, 0);
                helperMargin = a.getDimension(5, 0);

                prefixIconEnabled = a.getBoolean(7, true);
                prefixIconState = a.getInt(10, ViewStatus.GONE_DEFAULT);
                a.getInt(8, 0);

                suffixIconEnabled = a.getBoolean(11, true);
                suffixIconState = a.getInt(14, ViewStatus.GONE_DEFAULT);
                a.getInt(12, 0);

                autoFocus = a.getBoolean(24, false);

                layoutMode = a.getInt(1, 0);

                //----------------------------------------------------------------------------------
                int count = a.getIndexCount();
                // Drawables are read only for attributes actually present, so an absent icon
                // leaves its field null and the setPrefixIconSrc and setSuffixIconSrc calls below
                // keep the layout's own image.
                for (int i = 0; i < count; i++) {
                    int attr = a.getIndex(i);
                    if (attr == 9) {
                        prefixIconDrawable = a.getDrawable(attr);
                    } else if (attr == 13) {
                        suffixIconDrawable = a.getDrawable(attr);
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                a.recycle();
            }
        }

        //---------------Layout-------------------------------------------------------------------
        LayoutInflater.from(this.context).inflate(ftel.cmr.camera.R.layout.my_input_layout, this, true);
        prefixStartIcon = findViewById(ftel.cmr.camera.R.id.iv_prefix_start);

        prefixTextView = findViewById(ftel.cmr.camera.R.id.tv_prefix);

        editText = findViewById(ftel.cmr.camera.R.id.edt_input);

        prefixIcon = findViewById(ftel.cmr.camera.R.id.iv_prefix);
        suffixIcon = findViewById(ftel.cmr.camera.R.id.iv_suffix);
        bottomLine = findViewById(ftel.cmr.camera.R.id.view_bottom_line);

        errorView = findViewById(ftel.cmr.camera.R.id.tv_error);

        helperView = findViewById(ftel.cmr.camera.R.id.tv_helper);

        //---------------*************************--------------------------------------------------


        //---------------Init Text----------------------------------------------------------------

        int type;

        // For example, inputMode PASSWORD gives a text-class password type with star masking,
        // while a value of 2 falls to the default and gives a number keyboard.
        switch (this.inputMode) {
            case InPutType.PASSWORD:
                editText.setTransformationMethod(new MyPasswordTransformationMethod());
                type = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
                break;
            case InPutType.EMAIL_ADDRESS:
                // Only the no-suggestions flag is set here, with no input class bits.
                type = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            default:
                type = InputType.TYPE_CLASS_NUMBER;
                break;
        }
        editText.setInputType(type);
        // The digits restriction applies only to numeric fields with a non-empty digits attribute.
        if (type == InputType.TYPE_CLASS_NUMBER && StringUtils.isNotEmpty(digits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        // This always installs SpecialCharFilter as well, even when maxLength is zero.
        setMaxLength(maxLength);
        setTextHint(hint);

        editText.setTypeface(Typeface.DEFAULT);

        //--------------- Set Ime Option------------------------------------------------------------
        int imeOption;
        // imeOptionsMode 1 gives Next, 2 gives no specific action, and every other value,
        // including the default 0, gives Done.
        switch (imeOptionsMode) {
            case 1:
                imeOption = EditorInfo.IME_ACTION_NEXT;
                break;
            case 2:
                imeOption = EditorInfo.IME_ACTION_UNSPECIFIED;
                break;
            default:
                imeOption = EditorInfo.IME_ACTION_DONE;
                break;
        }
        editText.setImeOptions(imeOption);
        //--------------Set Ime Action------------------------------------------------------------
        if (imeActionMode == 0) {
            // imeActionMode 0 labels the action Done with IME_ACTION_DONE, 1 labels it Next, and
            // any other value keeps the Done label but with IME_NULL as the action id.
            editText.setImeActionLabel(context.getString(ftel.cmr.camera.R.string.text_action_done_keyboard), EditorInfo.IME_ACTION_DONE);
        } else if (imeActionMode == 1) {
            editText.setImeActionLabel(context.getString(ftel.cmr.camera.R.string.text_action_next_keyboard), EditorInfo.IME_ACTION_NEXT);
        } else {
            editText.setImeActionLabel(context.getString(ftel.cmr.camera.R.string.text_action_done_keyboard), EditorInfo.IME_NULL);
        }

        //----------------- APPLY Prefix Text-------------------------------------------------------
        if (StringUtils.isNotEmpty(prefixText)) prefixTextView.setText(prefixText);
        // Visibility follows prefixTextVisible alone, even if no prefix text was set.
        prefixTextView.setVisibility(prefixTextVisible ? VISIBLE : GONE);

        //---------------****************************-------------------------------------------------

        //---------------Init ERROR Text----------------------------------------------------------

        setError(error);

        //---------------HELPER Text--------------------------------------------------------------

        setTextHelperVisible(helperVisible);
        // setTextHelper leaves the layout's text when the attribute is empty or missing.
        setTextHelper(helperText);

        // The color is applied before the appearance, so an appearance that defines its own text
        // color replaces it.
        setTextHelperColor(helperColor);
        setTextHelperAppearance(helperAppearance);

        setTexHelperMargin(helperMargin);
        //****************************************************************************************

        setPrefixIconSrc(prefixIconDrawable);
        // The enabled flag must be stored before the visibility call, because setPrefixIconVisible
        // hides the icon whenever it is disabled.
        setPrefixIconEnable(prefixIconEnabled);

        setPrefixIconVisible(prefixIconState == ViewStatus.VISIBLE);

        setSuffixIconSrc(suffixIconDrawable);
        setSuffixIconEnable(suffixIconEnabled);

        setSuffixIconVisible(suffixIconState == ViewStatus.VISIBLE);

        //--------------Set ACTION----------------------------------------------------------------
        final ComponentListener componentListener = new ComponentListener(editText);
        // Creating ComponentListener also registers it on editText as text watcher and
        // editor-action listener, so one object handles icon clicks, edits and IME actions.
        prefixIcon.setOnClickListener(componentListener);
        suffixIcon.setOnClickListener(componentListener);

        // The keyboard is forced open only if the field actually took focus; the cursor then moves
        // to the end of any existing text.
        if (autoFocus && editText.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            if (Objects.requireNonNull(editText.getText()).toString().length() > 0) {
                editText.setSelection(editText.getText().length());
            }
        }

        if (startIconMode == ModeIconShow.NO_ICON_MODE) {
            prefixStartIcon.setVisibility(GONE);
        } else {
            prefixStartIcon.setVisibility(VISIBLE);
        }
        prefixStartIcon.setOnClickListener(componentListener);

        // Infers keyboard visibility from how much the visible window frame is shorter than the
        // root view, and reacts only when that inferred state changes.
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // The threshold is in dp and converted to pixels on each layout pass; at density 2.0,
            // 148 dp becomes 296 px.
            private final int KEYBOARD_THRESHOLD = 100 + 48;
            private final Rect visibleFrame = new Rect();
            private boolean wasKeyboardVisible;
            private final MyInputLayout layout = MyInputLayout.this;

            @Override
            public void onGlobalLayout() {
                int thresholdInPixels = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        KEYBOARD_THRESHOLD,
                        layout.getResources().getDisplayMetrics());

                editText.getWindowVisibleDisplayFrame(visibleFrame);
                int screenHeight = editText.getRootView().getHeight();
                int visibleHeightWindow = visibleFrame.bottom - visibleFrame.top;
                int keyboardHeight = screenHeight - visibleHeightWindow;

                // For example, a root view 2000 px high with a visible frame 1100 px high gives
                // 900 px, which is at least 296 px, so the keyboard counts as shown.
                boolean isKeyboardVisible = keyboardHeight >= thresholdInPixels;

                // Comparing with the previous state makes each show or hide report once, not on
                // every layout pass.
                if (isKeyboardVisible != wasKeyboardVisible) {
                    wasKeyboardVisible = isKeyboardVisible;
                    // In layoutMode 0 the cursor is shown only while the keyboard is up, and focus
                    // is requested only when nothing in the window holds it.
                    if (layout.layoutMode == 0) {
                        if (isKeyboardVisible) {
                            layout.getTextInput();
                            // listener is optional, so it is null-checked before each callback.
                            if (layout.listener != null) layout.listener.onInputKeyboardShown();
                            layout.editText.setCursorVisible(true);
                            if (layout.editText.getRootView().findFocus() == null) {
                                layout.editText.requestFocus();
                            }
                        } else {
                            // The hidden callback receives the trimmed text from getTextInput.
                            if (layout.listener != null) layout.listener.onKeyboardHidden(layout.getTextInput());
                            layout.editText.setCursorVisible(false);
                        }
                    } else if (layout.layoutMode == 1) {
                        // In layoutMode 1 only the listener is notified; cursor and focus are left
                        // alone.
                        if (isKeyboardVisible) {
                            layout.getTextInput();
                            if (layout.listener != null) layout.listener.onInputKeyboardShown();
                        } else {
                            if (layout.listener != null) layout.listener.onKeyboardHidden(layout.getTextInput());
                        }
                    }
                }
            }
        };
        // Registered once here; onDetachedFromWindow and onAttachedToWindow remove and restore it.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so selecting text brings up no copy or paste menu.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the keyboard listener only after a detach removed it.
        if (keyboardLayoutListenerRemoved) {
            getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListenerRemoved = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener on detach stops layout callbacks from reaching a view that is off
        // screen.
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardLayoutListenerRemoved = true;
        super.onDetachedFromWindow();
    }

    /**
     * Handles icon clicks, text changes and IME actions for the one editText passed to the
     * constructor.
     */
    public class ComponentListener extends MyTextWatcher implements OnClickListener {

        public ComponentListener(AppCompatEditText editText) {
            super(editText);
        }

        @Override
        public final void onValidate(int length, String text) {
            // Edits only move between states -1 and 2; states 0 and 1 come from outside callers.
            // For example, typing "a" gives length 1 and state 2, and clearing the field gives
            // length 0 and state -1.
            setStateValidateInput(length == 0 ? -1 : 2);
            // The three callbacks always run in this order, after the visual state has been
            // updated.
            if (listener != null) {
                listener.onValidationStart();
                listener.onTextValidated(text);
                listener.onValidateComplete();
            }
        }

        @Override
        public final void onClick(View v) {
            if (v == prefixIcon) {
                // clicks on the prefix icon are ignored
            } else if (v == suffixIcon) {
                // In layoutMode 0 the suffix icon clears the text only in state 2; the clear
                // triggers afterTextChanged, which sets state -1 and hides the icon again.
                if (layoutMode == 0) {
                    if (validateState == 2) {
                        editText.setText("");
                    }
                } else if (layoutMode == 1) {
                    // Starting from passwordVisible true, the first click shows plain text and the
                    // visibility-off icon, then the flag becomes false, so the next click masks
                    // the text again.
                    editText.setTransformationMethod(passwordVisible
                            ? HideReturnsTransformationMethod.getInstance()
                            : new MyPasswordTransformationMethod()
                    );
                    suffixIcon.setImageDrawable(passwordVisible ?
                            ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_other_visibility_off)
                            : ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_other_visibility));
                    // The cursor is moved to the end of the text after the transformation method
                    // is swapped.
                    editText.setSelection(editText.length());
                    passwordVisible = !passwordVisible;
                }

            } else if (v == prefixStartIcon) {
                // Only the start icon reaches the listener; prefix icon clicks do nothing.
                if (listener != null) {
                    listener.onPrefixIconClick();
                }
            }
        }

        @Override
        public final void onImeAction(int actionId) {
            // Done hides a keyboard shown implicitly before notifying the listener; Next only
            // notifies it, and other action ids are ignored.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                // Like the next action, this path checks listener for null.
                if (listener != null) {
                    listener.onImeDone();
                }
            } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (listener != null) {
                    listener.onImeNext();
                }
            }
        }
    }

    /**
     * Empty or whitespace-only text counts as blank; for "  " isBlank is true while isEmptyInput
     * is false.
     */
    public boolean isBlank() {
        Editable editable = editText.getText();
        return editable != null && editable.toString().matches("^\\s*$");
    }

    public boolean isEmptyInput() {
        Editable editable = editText.getText();
        // A null Editable counts as empty here, while isBlank returns false for it.
        return editable == null || StringUtils.isEmpty(editable.toString());
    }

    public boolean hasSpecialChar() {
        Editable editable = editText.getText();
        // containsAny treats its second argument as a set of characters rather than a regex, so
        // the brackets and backslashes in it are matched literally too; "a[b" returns true.
        return editable != null && StringUtils.containsAny(editable.toString(), "[!@#$%&*()_+=|<>?{}\\[\\]~-]");
    }

    /**
     * The value is always stored, but the error view text changes only for non-empty input, so an
     * empty or null error leaves the previous text displayed.
     */
    public void setError(String error) {
        this.error = error;
        if (StringUtils.isNotEmpty(error)) {
            errorView.setText(this.error);
        }
    }

    public void setEnableText(boolean enable) {
        editText.setEnabled(enable);
    }

    public void setKeyListener(String source) {
        editText.setKeyListener(DigitsKeyListener.getInstance(source));
    }

    public void setInputLayoutListener(InputLayoutListener listener) {
        this.listener = listener;
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * setFilters replaces every existing filter; for example setMaxLength(10) leaves exactly a
     * LengthFilter of 10 followed by SpecialCharFilter.
     */
    public void setMaxLength(int length) {
        this.maxLength = length;
        InputFilter specialCharFilter = new SpecialCharFilter(0);
        if (length != 0) {
            InputFilter lengthFilter = new InputFilter.LengthFilter(this.maxLength);
            editText.setFilters(new InputFilter[]{lengthFilter, specialCharFilter});
        } else {
            editText.setFilters(new InputFilter[]{specialCharFilter});
        }
    }

    public void setPrefixIconSrc(Drawable src) {
        this.prefixIconDrawable = src;
        // A null drawable is stored but leaves the current image in place.
        if (this.prefixIconDrawable != null)
            prefixIcon.setImageDrawable(src);
    }

    public void setPrefixIconSrc(int src) {
        // A zero resource id is ignored and the previous image stays, which the layoutMode 1
        // default state relies on.
        if (src != 0) prefixIcon.setImageResource(src);
    }

    public void setPrefixIconEnable(boolean mPrefixIconEnable) {
        this.prefixIconEnabled = mPrefixIconEnable;
    }

    /**
     * A disabled prefix icon is always hidden, whatever visible says, and its state is reset to
     * GONE_DEFAULT.
     */
    public void setPrefixIconVisible(boolean visible) {
        if (prefixIconEnabled) {
            prefixIconState = visible ? ViewStatus.VISIBLE : ViewStatus.GONE_DEFAULT;
            prefixIcon.setVisibility(visible ? VISIBLE : GONE);
        } else {
            prefixIconState = ViewStatus.GONE_DEFAULT;
            prefixIcon.setVisibility(GONE);
        }
    }

    public void setSelectionEdittext(int index) {
        // Negative indexes are ignored; others go to setSelection as they are.
        if (index < 0) return;
        this.editText.setSelection(index);
    }

    /**
     * Applies validation visuals for state 0 (error), 1 (valid), 2 (text entered) or anything else
     * (no state), using the suffix icon in layoutMode 0 and the prefix icon in layoutMode 1.
     */
    public void setStateValidateInput(int validateState) {
        // Repeating the current state returns early, so successive keystrokes in state 2 do not
        // reload drawables.
        if (validateState == this.validateState) return;
        this.validateState = validateState;
        switch (layoutMode) {
            case 0:
                boolean isVisibleSuffix = false;
                boolean isVisibleError = false;
                int resUnderlineBackground;
                int resSuffixIcon;

                // State 2 falls through to default: it shares the activated underline and
                // clear-text icon, but keeps the suffix icon visible, while -1 hides it.
                switch (validateState) {
                    case 2:
                        isVisibleSuffix = true;
                    default:
                        resUnderlineBackground = ftel.cmr.camera.R.drawable.ipl_light_edt_underline_activated;
                        resSuffixIcon = ftel.cmr.camera.R.drawable.ic_clear_text;
                        break;
                    case 1:
                        isVisibleSuffix = true;
                        resSuffixIcon = com.example.zxing.R.drawable.ic_other_check_blue;
                        resUnderlineBackground = ftel.cmr.camera.R.drawable.ipl_light_edt_underline_succes;
                        break;
                    case 0:
                        isVisibleSuffix = true;
                        isVisibleError = true;
                        resUnderlineBackground = ftel.cmr.camera.R.drawable.ipl_light_edt_underline_failure;
                        resSuffixIcon = com.example.zxing.R.drawable.ic_ipl_light_validate_error;
                        break;
                }

                setSuffixIconSrc(resSuffixIcon);

                Drawable background = ContextCompat.getDrawable(context, resUnderlineBackground);
                bottomLine.setBackground(background);

                // The suffix icon stays hidden in every state while suffixIconEnabled is false.
                setSuffixIconVisible(isVisibleSuffix);

                setTextErrorVisible(isVisibleError);
                break;
            // In layoutMode 1 the suffix icon is left to the password toggle, so only the prefix
            // icon and the underline reflect the state.
            case 1:
                boolean isVisiblePrefix = false;
                int resPrefixIcon;
                isVisibleError = false;

                switch (validateState) {
                    case 0:
                        isVisiblePrefix = true;
                        isVisibleError = true;
                        resUnderlineBackground = ftel.cmr.camera.R.drawable.ipl_light_edt_underline_failure;
                        resPrefixIcon = com.example.zxing.R.drawable.ic_ipl_light_validate_error;
                        break;
                    case 1:
                        isVisiblePrefix = true;
                        resUnderlineBackground = ftel.cmr.camera.R.drawable.ipl_light_edt_underline_succes;
                        resPrefixIcon = com.example.zxing.R.drawable.ic_other_check_blue;
                        break;
                    default:
                        resUnderlineBackground = ftel.cmr.camera.R.drawable.ipl_light_edt_underline_activated;
                        // Zero keeps whatever image the prefix icon had, and the icon is hidden in
                        // this branch anyway.
                        resPrefixIcon = 0;
                        break;
                }

                setPrefixIconSrc(resPrefixIcon);
                background = ContextCompat.getDrawable(context, resUnderlineBackground);
                bottomLine.setBackground(background);

                setPrefixIconVisible(isVisiblePrefix);

                setTextErrorVisible(isVisibleError);
                break;
        }

    }

    public void setSuffixIconSrc(Drawable src) {
        this.suffixIconDrawable = src;
        if (this.suffixIconDrawable != null)
            suffixIcon.setImageDrawable(suffixIconDrawable);
    }

    public void setSuffixIconSrc(int src) {
        if (src != 0) suffixIcon.setImageResource(src);
    }

    public void setSuffixIconEnable(boolean enable) {
        this.suffixIconEnabled = enable;
    }

    /**
     * Mirrors setPrefixIconVisible: a disabled suffix icon is always hidden and its state reset.
     */
    public void setSuffixIconVisible(boolean visible) {
        if (suffixIconEnabled) {
            suffixIconState = visible ? ViewStatus.VISIBLE : ViewStatus.GONE_DEFAULT;
            suffixIcon.setVisibility(visible ? VISIBLE : GONE);
        } else {
            suffixIconState = ViewStatus.GONE_DEFAULT;
            suffixIcon.setVisibility(GONE);
        }
    }

    public void setText(String s) {
        // Setting text runs afterTextChanged, so validation state and the listener callbacks
        // follow as if typed.
        this.editText.setText(s);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records touch down and up in the global AppController.isTouching flag, then dispatches
        // the event normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            AppController.isTouching = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            AppController.isTouching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTextErrorVisible(boolean visible) {
        boolean state = errorState == ViewStatus.VISIBLE;
        // XOR is true only when the requested visibility differs from the stored state, so an
        // unchanged request returns without touching the view.
        boolean isChange = visible ^ state;
        if (!isChange) return;
        errorState = visible ? ViewStatus.VISIBLE : ViewStatus.GONE_DEFAULT;
        errorView.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setTextHelper(String text) {
        // Empty or null text leaves the helper view's current text unchanged.
        if (StringUtils.isNotEmpty(text)) {
            helperView.setText(text);
        }
    }

    public void setTextHelperAppearance(int resId) {
        if (resId != 0) {
            this.helperAppearance = resId;
            TextViewCompat.setTextAppearance(helperView, this.helperAppearance);
        }
    }

    public void setTextHelperColor(int resColor) {
        this.helperColor = resColor;
        // The color is stored even when it is zero, but zero leaves the view's current color.
        if (this.helperColor != 0) helperView.setTextColor(this.helperColor);
    }

    public void setTextHelperVisible(boolean visible) {
        helperView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextHint(String hint) {
        this.hint = hint;
        // An empty or null hint is stored but the field keeps its previous hint.
        if (StringUtils.isNotEmpty(hint)) {
            editText.setHint(this.hint);
        }
    }

    public void setTextStyle(@StyleRes int resId) {
        editText.setTextAppearance(getContext(), resId);
    }

    /**
     * Returns the text trimmed of surrounding whitespace, or an empty string when the Editable is
     * null.
     */
    public String getTextInput() {
        Editable editable = editText.getText();
        String textInput = "";
        if (editable != null) textInput = editable.toString().trim();
        return textInput;
    }

    public EditText getEditTextInput() {
        return editText;
    }

    public void setTexHelperMargin(float margin) {
        UiHelper.setViewMargins(helperView, 0F, margin, 0F, 0F);
    }

    public interface SateValidateInput {
    }

    public interface ViewStatus {
        int VISIBLE = 1;
        int GONE_DEFAULT = 0;
    }

    public interface InPutType {
        int PASSWORD = 0;
        int EMAIL_ADDRESS = 1;
    }


    @Deprecated
    public interface InputLayoutListener {
        void onValidationStart();

        void onValidateComplete();

        void onTextValidated(String text);

        void onPrefixIconClick();

        void onImeDone();

        void onImeNext();

        void onInputKeyboardShown();

        void onKeyboardHidden(String text);
    }

    public interface ModeIconShow {
        int NO_ICON_MODE = 0;
    }

    public interface ModeIconEnd {
    }

    /**
     * Its constructor registers the new instance on the given field, so subclasses need no extra
     * wiring.
     */
    public static abstract class MyTextWatcher implements TextWatcher, TextView.OnEditorActionListener {

        public MyTextWatcher(AppCompatEditText editText) {
            editText.addTextChangedListener(this);
            editText.setOnEditorActionListener(this);
        }


        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Only afterTextChanged reaches subclasses, with the final length and full text after
            // each change.
            onValidate(s.length(), s.toString());
        }

        public abstract void onValidate(int length, String text);

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            onImeAction(actionId);
            // Returning false lets the framework still run its default handling for the action.
            return false;
        }

        public abstract void onImeAction(int actionId);
    }


}
