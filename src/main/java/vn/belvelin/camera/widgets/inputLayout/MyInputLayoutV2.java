/*
 * Builds an input field from an inflated layout with a prefix text and icon, an edit text, two
 * suffix icons, an underline, error text and helper text, set up from styled attributes in the
 * constructor. One nested ComponentListener takes the edit text's clicks, text changes, editor
 * actions, touches, focus changes and paste menu, and forwards events to an optional
 * InputLayoutListener. Each validate method picks a message and a state and hands them to
 * setStateValidateInput, which redraws icons, error visibility and underline for the current
 * suffixMode and darkMode. A global layout listener, added on attach and removed on detach,
 * reports keyboard show and hide while the field has focus.
 */
package vn.belvelin.camera.widgets.inputLayout;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.Patterns;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.util.UiHelper;

import ftel.cmr.camera.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.AppController;

/**
 * Receives onBackPressed from the embedded FixedKeyboardEditText, which the constructor registers
 * it with.
 */
public class MyInputLayoutV2 extends LinearLayout implements FixedKeyboardEditText.Listener {

  /**
   * The constructor appends the view id, which is the id from the layout attributes when one is
   * given.
   */
  public String logTag = "MyInputLayoutV2";

  /**
   * Every call site checks this listener for null, so it is optional; it is reset to null when the
   * view leaves the window.
   */
  public interface InputLayoutListener {
    void onInputKeyboardShown();

    void onKeyboardHidden(View view);

    void onFocusGained(MyInputLayoutV2 view);

    void onDoneAction();

    void onImeNext(MyInputLayoutV2 view);

    void onInputTextChanged(MyInputLayoutV2 inputLayout);

    void onPrefixClick();

    void onClearText();
  }

  public ComponentListener componentListener;
  public InputLayoutListener listener;

  public TextView prefixView;
  public ImageView prefixIcon;
  public FixedKeyboardEditText editText;
  public boolean hasFocus;
  public View editLine;
  public TextView errorText;
  public TextView helperView;
  public ImageView suffixStartIcon;
  public ImageView suffixEndIcon;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({INPUT_TYPE_NORMAL, PASSWORD, NUMBER})
  public @interface EdtInputType {
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({IME_OPTION_DONE_KEYBOARD, NEXT, IME_OPTION_DONE, VERIFY})
  public @interface ImeOption {
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({VALIDATE_INPUT_EMPTY, VALID_INPUT, VALIDATE_INPUT_SUCCES, VALIDATE_ACTIVATED})
  public @interface ValidateInputLayout {
  }

  /**
   * Unlike keyboardLayoutListener, this reports the keyboard as hidden without updating
   * keyboardShown or clearing focus.
   */
  @Override
  public void onBackPressed() {
    if (listener != null) listener.onKeyboardHidden(this);
  }

  /**
   * Last keyboard state reported by keyboardLayoutListener, so a callback fires only when it
   * changes.
   */
  public boolean keyboardShown;
  /**
   * Captured in beforeTextChanged and compared with currentLength in afterTextChanged to tell
   * whether an edit changed the length.
   */
  public int previousLength;
  public int currentLength;
  /**
   * Also true for empty text, since the pattern allows zero whitespace characters; false only for
   * null text or text with a non-whitespace character.
   */
  public boolean isWhitespaceOnly() {
    Editable text = editText.getText();
    return text != null && text.toString().matches("^\\s*$");
  }

  /**
   * Null text counts as empty.
   */
  public boolean isInputEmpty() {
    Editable text = editText.getText();
    return text == null || StringUtils.isEmpty(text.toString());
  }

  /**
   * containsAny treats the literal as a set of single characters, not a regex, so the brackets,
   * backslash and dot in it are searched for as characters too.
   */
  public boolean hasInvalidChars() {
    Editable text = editText.getText();
    return text != null && StringUtils.containsAny(text.toString(), "[!@#$%&*()_+=|<>?{}\\[\\]~-].\u2022");
  }

  /**
   * Never returns null: yields an empty string when the edit text or its content is null.
   */
  @NonNull
  public String getText() {
    if (editText == null) return "";
    Editable editable = editText.getText();
    return editable != null ? editable.toString() : "";
  }

  /**
   * The underline is 2dp high in dark mode and 1dp in light mode; at density 3.0 that is 6px
   * versus 3px. The cast assumes the underline sits in a LinearLayout.
   */
  public void updateStyle() {
    int styleInputId = darkMode ? R.style.MyInputLayoutEditTextDark : R.style.MyInputLayoutEditTextLight;
    TextViewCompat.setTextAppearance(editText, styleInputId);
    int errorTextId = darkMode ? R.style.MyInputLayoutTextViewErrorDark : R.style.MyInputLayoutTextViewErrorLight;
    TextViewCompat.setTextAppearance(errorText, errorTextId);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editLine.getLayoutParams();
    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (darkMode ? 2 : 1), getResources().getDisplayMetrics());
    editLine.setLayoutParams(params);
  }

  /**
   * Sets only the resting end icon: in clear-text mode the clear icon for the current darkMode
   * without changing its visibility, in password mode the show-password icon made visible; other
   * modes are left alone. Reads darkMode, so that must be set first.
   */
  public void updateSuffixIcon() {
    if (isClearTextMode()) {
      if (darkMode) {//dark mode
        suffixEndIcon.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_ipl_dark_clear));
      } else {
        suffixEndIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clear_text));
      }
    } else if (isPasswordMode()) {
      suffixEndIcon.setImageDrawable(ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_other_visibility));
      suffixEndIcon.setVisibility(VISIBLE);
    }
  }

  /**
   * Limit given to the length filter; paste truncation and setSelectionEditText also read it.
   */
  public int maxLength;
  /*Biến dùng để xác định, input layout có đang ở trạng thái nào,
   * flag xem có thay đổi trạng thái ko*/
  public int validateState = -1;

  /*Biến xác định password đang ở trạng thái ẩn hyaays, ko phải ẩn mới hiện suffix*/
  public boolean passwordHidden = true;
  //metode của edt
  public int inputType;
  public boolean showSuffixClear = true;//biến này dùng để check có muốn hiện icon xóa ở trong pass ko, mặc định là có
  /**
   * Changing it through setDarkModeEnable restyles only text and underline; icons follow on the
   * next state change or refresh.
   */
  public boolean darkMode;
  //mode bình thường.
  public static final int DEFAULT_MODE = 0;
  //mode nhập password, hiện 2 icon ở 2 bên.
  private static final int PASSWORD_MODE = 1;

  /**
   * Ime option values; they form a separate set from the input-type and validation values even
   * where the numbers coincide.
   */
  private static final int VERIFY = 3;
  private static final int IME_OPTION_DONE_KEYBOARD = 0;
  private static final int NEXT = 1;
  private static final int IME_OPTION_DONE = 2;
  private static final int INPUT_TYPE_NORMAL = 0;
  private static final int PASSWORD = 1;
  private static final int NUMBER = 2;
  /**
   * Despite its name, every validate method uses this value for any failure, and the boolean
   * validators return false exactly for it.
   */
  private static final int VALIDATE_INPUT_EMPTY = 0;
  private static final int VALID_INPUT = 1;
  private static final int VALIDATE_INPUT_SUCCES = 2;
  /**
   * Equal to the initial validateState of -1, so the first request for this state is skipped by
   * setStateValidateInput until some other state has been set.
   */
  private static final int VALIDATE_ACTIVATED = -1;
  /*va fact layout sử dụng để check bàn phím có đững/hiện k*/
  public final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    // A height gap of at least 148dp between the root view and the visible frame is taken as a
    // shown keyboard.
    public final int thresholdDp = 100 + 48;
    // Reused on every layout pass rather than allocated each time.
    public final Rect visibleFrame = new Rect();

    // Example: at density 3.0 the threshold is 444px; a 2400px root with a visible frame 1500px
    // high leaves 900px, so the keyboard counts as shown. Nothing happens without a listener or
    // focus, and callbacks fire only when the result differs from keyboardShown.
    @Override
    public void onGlobalLayout() {
      if (listener == null || editText == null) return;
      if (!hasFocus) return;
      int thresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp, getResources().getDisplayMetrics());
      final View rootView = editText.getRootView();
      editText.getWindowVisibleDisplayFrame(visibleFrame);
      boolean newKeyboardShown = rootView.getHeight() - (visibleFrame.bottom - visibleFrame.top) >= thresholdPx;
      if (newKeyboardShown == keyboardShown) return;
      keyboardShown = newKeyboardShown;
      if (keyboardShown) {
        listener.onInputKeyboardShown();
      } else {
        listener.onKeyboardHidden(MyInputLayoutV2.this);
        // Hiding also drops focus, so hasFocus turns false and later layouts are ignored until the
        // field is focused again.
        clearFocus();
      }
    }
  };
  /**
   * Used for drawables, strings and system services throughout.
   */
  public Context context;

  /**
   * Field initializers, including filters and keyboardLayoutListener, run before this body, so
   * setMaxLength below can already use filters.
   */
  public MyInputLayoutV2(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    logTag += getId();
    setOrientation(LinearLayout.VERTICAL);
    this.context = context;
    // Inflates with this view as parent and attaches the children, which the findViewById calls
    // below rely on.
    LayoutInflater.from(context).inflate(R.layout.my_input_layout_v2, this, true);

    prefixView = findViewById(R.id.tv_prefix);
    prefixIcon = findViewById(R.id.iv_prefix);
    editText = findViewById(R.id.edt_input);
    suffixStartIcon = findViewById(R.id.iv_suffix_start);
    suffixEndIcon = findViewById(R.id.iv_suffix_end);
    editLine = findViewById(R.id.view_edt_line);
    errorText = findViewById(R.id.tv_error);
    helperView = findViewById(R.id.tv_helper);

    editText.setListener(this);

    // Attributes are read by index into the styleable array; each default applies when the
    // attribute is absent.
    @SuppressLint("Recycle")
    TypedArray ta = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.MyInputLayoutV2, 0, 0);
    boolean autoFocus;
    try {
      //enable input
      setInputEnable(ta.getBoolean(9, true));
      //show clear suffix
      setShowSuffixClear(ta.getBoolean(10, true));

      //prefix text
      String prefixText = ta.getString(16);
      if (prefixText != null) {
        setPrefixText(prefixText);
      }
      setPrefixTextVisibility(ta.getInt(17, GONE));

      //set icon prefix
      Drawable icPrefix = ta.getDrawable(7);
      if (icPrefix != null) {
        setPrefixImageDrawable(icPrefix);
      }
      setPrefixImageViewVisibility(ta.getInt(8, GONE));
      //set input type
      setInputType(ta.getInt(2, INPUT_TYPE_NORMAL));
      //set length
      setMaxLength(ta.getInt(3, 1000));
      //set text hint
      String hint = ta.getString(6);
      if (hint != null) {
        setTextHint(hint);
      }
      //text input
      String text = ta.getString(5);
      // Text set here passes through the length and character filters installed just above, and
      // changes no validation state because the text watcher is added only after the attributes
      // are read.
      if (text != null) {
        setText(text);
      }

      //ime option
      setImeOption(ta.getInt(1, IME_OPTION_DONE_KEYBOARD));
      autoFocus = ta.getBoolean(4, false);
      // Only passes the flag to the edit text; the actual focus request comes at the end of the
      // constructor.
      editText.setShowKeyboardDelayed(autoFocus);
      //helper word
      String textHelper = ta.getString(12);
      if (textHelper != null) {
        setHelperText(textHelper);
      }
      //set helper text margin top (in dp; the default was a resource id read as a size, which
      // pushed a shown helper text out of sight)
      setTexHelperMargin((int) ta.getDimension(14, 4f));
      //style helper
      setTextHelperAppearance(ta.getResourceId(
          13,
          R.style.MyInputLayout_Helper));
      //visibility helper
      setHelperTextVisibility((ta.getInt(15, GONE)));
      //set dark mode
      darkMode = ta.getBoolean(0, false);
      // Runs after darkMode is read, since both the styles and the underline height depend on it.
      updateStyle();
      //mode text
      suffixMode = ta.getInt(11, 0);
      // Needs both suffixMode and darkMode, which is why it comes last among the attributes.
      updateSuffixIcon();

    } finally {
      // Recycling in finally returns the array even if a setter throws.
      ta.recycle();
    }
    // One ComponentListener instance fills every role registered below.
    if (componentListener == null) {
      componentListener = new ComponentListener();
    }
    suffixStartIcon.setOnClickListener(componentListener);
    suffixEndIcon.setOnClickListener(componentListener);
    prefixIcon.setOnClickListener(componentListener);
    editText.addTextChangedListener(componentListener);
    editText.setOnEditorActionListener(componentListener);
    editText.setCustomSelectionActionModeCallback(componentListener);
    // The insertion-mode callback exists from API 23; below that only the selection menu routes
    // paste through onActionItemClicked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      editText.setCustomInsertionActionModeCallback(componentListener);
    }
    editText.setOnTouchListener(componentListener);
    editText.setOnFocusChangeListener(componentListener);
    // Focus is requested after the focus listener is registered so hasFocus is updated; no host
    // listener is set yet, so onFocusGained is not sent.
    if (autoFocus) {
      requestFocusAndShowKeyboard();
    }
  }

  public class ComponentListener implements
      OnClickListener,
      ActionMode.Callback,
      TextWatcher,
      TextView.OnEditorActionListener,
      View.OnTouchListener,
      View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // Mirrors focus for keyboardLayoutListener, which ignores layouts while this is false.
      MyInputLayoutV2.this.hasFocus = hasFocus;
      if (hasFocus && listener != null) listener.onFocusGained(MyInputLayoutV2.this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Returning false leaves all touch handling to the edit text.
      return false;
    }

    // TextWatcher

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      MyInputLayoutV2.this.previousLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      MyInputLayoutV2.this.currentLength = s.length();
      // In password mode a state set by validation, VALID_INPUT or VALIDATE_INPUT_EMPTY, survives
      // edits that keep the length: replacing a selected "a" with "b" in "abc" keeps 3 characters,
      // so the check or error stays. Any other edit, and every edit in other modes, sets
      // VALIDATE_ACTIVATED for empty text and VALIDATE_INPUT_SUCCES otherwise.
      if (isPasswordMode()) {
        if (validateState == VALID_INPUT || validateState == VALIDATE_INPUT_EMPTY) {
          if (currentLength != previousLength) {
            setStateValidateInput(s.length() == 0 ?
                VALIDATE_ACTIVATED : VALIDATE_INPUT_SUCCES);
          }
        } else {
          setStateValidateInput(s.length() == 0 ?
              VALIDATE_ACTIVATED : VALIDATE_INPUT_SUCCES);
        }
      } else {
        setStateValidateInput(s.length() == 0 ?
            VALIDATE_ACTIVATED : VALIDATE_INPUT_SUCCES);
      }

      // Sent after the state change, so the host already sees the new validateState and icons.
      if (listener != null) {
        listener.onInputTextChanged(MyInputLayoutV2.this);
      }
    }

    // Click listener

    @Override
    public void onClick(View v) {
      // In clear-text mode the end icon clears only in VALIDATE_INPUT_SUCCES, when it shows the
      // clear icon; while it shows the error or check icon a click does nothing. The empty text
      // then moves the state to VALIDATE_ACTIVATED through afterTextChanged.
      if (v == suffixEndIcon) {
        if (isClearTextMode()) {
          if (validateState == VALIDATE_INPUT_SUCCES) {
            setText("");
            if (listener != null) listener.onClearText();
          }
        } else if (isPasswordMode()) {
          //Hiện mật khẩu nếu như người dùng click icon ở bên phải
          editText.setTransformationMethod(passwordHidden ? HideReturnsTransformationMethod.getInstance()
              : new MyPasswordTransformationMethod());
          // Both choices read passwordHidden before it is flipped below: masked text becomes plain
          // with the off icon, plain text is masked again with the on icon.
          suffixEndIcon.setImageDrawable(passwordHidden ? ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_other_visibility_off)
              : ContextCompat.getDrawable(context, com.example.zxing.R.drawable.ic_other_visibility));
          // Puts the cursor at the end after the transformation swap; skipped if the length
          // exceeds maxLength.
          setSelectionEditText(editText.length());
          setPwHide(!passwordHidden);
        }
      } else if (v == suffixStartIcon) {
        // The start icon clears only in password mode and only in the clear state; in the error or
        // valid state it shows the error or check icon instead.
        if (isPasswordMode() && validateState == VALIDATE_INPUT_SUCCES) {
          setText("");
          if (listener != null) listener.onClearText();
        }
      } else if (v == prefixIcon) {
        if (listener != null) {
          listener.onPrefixClick();
        }
      }
    }

    // OnEditorActionListener
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // Done toggles the soft keyboard, hiding it when shown, before notifying; VERIFY shares this
      // action id. Returning false lets the edit text also run its default handling.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        InputMethodManager methodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        if (listener != null) listener.onDoneAction();
      } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
        if (listener != null) listener.onImeNext(MyInputLayoutV2.this);
      }
      return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      // Returning true lets the menu be created; onPrepareActionMode returns false as nothing is
      // changed.
      return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return false;
    }

    /**
     * Paste is handled here and consumed (returns true); other items get their default handling.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      if (item.getItemId() != android.R.id.paste) {
        return false;
      }
      ClipboardManager manager =
          (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      if (manager == null) {
        return true;
      }
      if (!manager.hasPrimaryClip()) {
        return true;
      }
      ClipData clipData = manager.getPrimaryClip();
      if (clipData == null) {
        return true;
      }
      // Only the first clip item is used, and it is appended after the whole current text, not at
      // the cursor or over a selection. Example with maxLength 10 in number mode: text "12345" and
      // clip "678-9012" give "6789012"; the join "123456789012" has 12 characters and is cut to
      // "1234567890".
      if (clipData.getItemCount() > 0) {
        CharSequence clipText = clipData.getItemAt(0).getText();
        if (clipText == null) {
          return true;
        }
        String textPaste = clipText.toString();
        if (inputType == NUMBER) {
          textPaste = textPaste.replaceAll("[^0-9]", "");
        }
        String textRoot = editText.getText().toString();
        String textClone = textRoot + textPaste;
        if (textClone.length() > maxLength) {
          textClone = textClone.substring(0, maxLength);
        }
        // The combined text still passes the edit text's filters before the cursor moves to the
        // end.
        editText.setText(textClone);
        setSelectionEditText(editText.length());
      }
      // Consumed, like the empty-clipboard cases above, so the default paste never runs as well.
      return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
  }

  /**
   * @param textHelper String truyền vào
   */
  public void setHelperText(String textHelper) {
    helperView.setText(textHelper);
  }

  /**
   * Disables the edit text too, since disabling only the container would leave the child taking
   * input.
   */
  public void setInputEnable(boolean isEnable) {
    setEnabled(isEnable);
    editText.setEnabled(isEnable);
  }

  /**
   * Read only in password mode's clear state; an icon already shown is not redrawn.
   */
  public void setShowSuffixClear(boolean showSuffixClear) {
    this.showSuffixClear = showSuffixClear;
  }

  /**
   * Replaces the edit text's whole filter array with a length filter plus the shared filters
   * instance, dropping any filter set elsewhere.
   */
  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
    InputFilter[] filterArrayMaxLength = new InputFilter[1];
    filterArrayMaxLength[0] = new InputFilter.LengthFilter(maxLength);
    InputFilter[] filterAlls = new InputFilter[2];
    filterAlls[0] = filterArrayMaxLength[0];
    filterAlls[1] = filters;
    editText.setFilters(filterAlls);
  }

  /**
   * Goes through the text watcher, so it changes the validation state and notifies the listener.
   */
  public void setText(String value) {
    editText.setText(value);
  }

  /**
   * Only sets the message; its visibility comes from setStateValidateInput.
   */
  public void setError(String messageError) {
    errorText.setText(messageError);
  }

  /**
   * @param imeOption can hien button done ,next hoac  verify tren ban phim
   */
  private void setImeOption(@ImeOption int imeOption) {
    // In the constructor this runs after setInputType, so the edit text ends with the default
    // typeface whatever that call applied. IME_OPTION_DONE sets IME_NULL with a done label, while
    // VERIFY uses the done action with its own label, so onEditorAction treats VERIFY as done.
    editText.setTypeface(Typeface.DEFAULT);
    if (imeOption == IME_OPTION_DONE_KEYBOARD) {
      editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
      editText.setImeActionLabel(context.getString(R.string.text_action_done_keyboard), EditorInfo.IME_ACTION_DONE);
    } else if (imeOption == NEXT) {
      editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
      editText.setImeActionLabel(context.getString(R.string.text_action_next_keyboard), EditorInfo.IME_ACTION_NEXT);
    } else if (imeOption == IME_OPTION_DONE) {
      editText.setImeOptions(EditorInfo.IME_NULL);
      editText.setImeActionLabel(context.getString(R.string.text_action_done_keyboard), EditorInfo.IME_NULL);
    } else if (imeOption == VERIFY) {
      editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
      editText.setImeActionLabel(context.getString(R.string.str_verify), EditorInfo.IME_ACTION_DONE);
    }
  }

  /**
   * The stored value also turns on digit-only filtering of pasted text for NUMBER. Normal text
   * gets only the no-suggestions flag, and any value other than PASSWORD or NUMBER counts as
   * normal.
   */
  public void setInputType(@EdtInputType int inputType) {
    this.inputType = inputType;
    int rawInputType;
    if (inputType == PASSWORD) {
      editText.setTransformationMethod(new MyPasswordTransformationMethod());
      rawInputType = InputType.TYPE_CLASS_TEXT
          | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    } else if (inputType == NUMBER) {
      rawInputType = InputType.TYPE_CLASS_NUMBER;
    } else {
      rawInputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
    }
    editText.setInputType(rawInputType);
  }

  public void setPrefixImageViewVisibility(int gone) {
    prefixIcon.setVisibility(gone);
  }

  /**
   * Positions below 0 or above maxLength are ignored rather than passed to setSelection.
   */
  public void setSelectionEditText(int length) {
    if (length >= 0 && length <= maxLength) {
      editText.setSelection(length);
    }
  }

  public void setTextHint(String hint) {
    editText.setHint(hint);
  }

  public void setTextHelperVisible(int visibility) {
    helperView.setVisibility(visibility);
  }

  public void setPrefixText(String text) {
    prefixView.setText(text);
  }

  public String getPrefixText() {
    return prefixView.getText().toString();
  }

  /**
   * Private twin of setTextHelperVisible, used by the constructor.
   */
  private void setHelperTextVisibility(int visibility) {
    helperView.setVisibility(visibility);
  }

  public void setTextHelperAppearance(@StyleRes int textStyle) {
    TextViewCompat.setTextAppearance(helperView, textStyle);
  }

  public void setTexHelperMargin(int marginTop) {
    UiHelper.setTopMarginOnly(context, helperView, marginTop);
  }

  public void setInputLayoutListener(InputLayoutListener listener) {
    this.listener = listener;
  }

  public void setTextStyle(int textStyle) {
    editText.setTextAppearance(getContext(), textStyle);
  }

  /**
   * Only text styles and underline height are updated here; call refresh to redraw the icons for
   * the new mode.
   */
  public void setDarkModeEnable(boolean darkMode) {
    this.darkMode = darkMode;
    updateStyle();
  }

  public void setTextHelperColor(@ColorInt int color) {
    helperView.setTextColor(color);
  }

  public void setPrefixImageDrawable(Drawable drawable) {
    prefixIcon.setImageDrawable(drawable);
  }

  public void setPrefixTextStyle(int textStyle) {
    // Recorded so getPrefixTextStyle can report it.
    prefixTextStyle = textStyle;
    prefixView.setTextAppearance(context, textStyle);
  }

  /**
   * The text appearance last given to the prefix; 0 until one is set.
   */
  public int prefixTextStyle;

  public int getPrefixTextStyle() {
    return prefixTextStyle;
  }

  /**
   * The padding argument is a visibility value handed to setVisibility.
   */
  public void setPrefixTextVisibility(int padding) {
    prefixView.setVisibility(padding);
  }

  public void setTextErrorVisible(int padding) {
    errorText.setVisibility(padding);
  }

  public void setSuffixEndVisibility(int padding) {
    suffixEndIcon.setVisibility(padding);
  }

  public EditText getEditText() {
    return editText;
  }

  private void setSuffixEndImageDrawable(@DrawableRes int drawableRes) {
    suffixEndIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
  }

  /**
   * Showing the cursor also requests focus, which updates hasFocus and so enables keyboard
   * callbacks; hiding it leaves focus alone.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  public void setCursorVisible(boolean cursorVisible) {
    if (cursorVisible) {
      editText.setCursorVisible(true);
      editText.requestFocus();
    } else {
      editText.setCursorVisible(false);
    }
  }

  /**
   * Flag only; the transformation and icon are swapped in onClick.
   */
  public void setPwHide(boolean pwHide) {
    passwordHidden = pwHide;
  }

  /**
   * Redraws only when the state changes. Clear-text mode drives the end icon, password mode the
   * start icon, leaving the end icon to the visibility toggle; other modes only store the state.
   * VALIDATE_INPUT_EMPTY shows the error icon, error text and failure underline; VALID_INPUT the
   * check icon and success underline; VALIDATE_INPUT_SUCCES the clear icon; VALIDATE_ACTIVATED
   * hides icon and error with the activated underline.
   */
  public void setStateValidateInput(@ValidateInputLayout int state) {
    if (this.validateState == state) {
      return;
    }
    this.validateState = state;
    if (isClearTextMode()) {//default mode ở đây là hiện icon xóa.
      int visibilityIcon = View.GONE;
      int visibilityText = View.GONE;
      int colorError = R.drawable.ipl_light_edt_underline_activated;
      // Defaults are the activated underline and the clear icon; the cases below override them.
      int iconRateRes = R.drawable.ic_clear_text;

      if (darkMode) {
        //hien thong tin icon cua dark mode.
        colorError = R.drawable.ipl_dark_edt_underline_activated;
        iconRateRes = com.example.zxing.R.drawable.ic_ipl_dark_clear;
      }
      switch (state) {
        case VALIDATE_INPUT_EMPTY:
          //give error
          visibilityIcon = View.VISIBLE;
          visibilityText = View.VISIBLE;
          colorError = R.drawable.ipl_light_edt_underline_failure;
          iconRateRes = com.example.zxing.R.drawable.ic_ipl_light_validate_error;
          if (darkMode) {//dark mode
            colorError = R.drawable.ipl_dark_edt_underline_failure;
            iconRateRes = com.example.zxing.R.drawable.ic_ipl_dark_validate_error;
          }
          break;
        case VALID_INPUT:
          visibilityIcon = View.VISIBLE;
          colorError = R.drawable.ipl_light_edt_underline_succes;
          iconRateRes = com.example.zxing.R.drawable.ic_other_check_blue;
          // In dark mode only the underline changes; the check icon is the same.
          if (darkMode) {//dark mode
            colorError = R.drawable.ipl_dark_edt_underline_succes;
          }
          break;
        case VALIDATE_INPUT_SUCCES:
          //show clear icon
          visibilityIcon = View.VISIBLE;
          break;
        case VALIDATE_ACTIVATED:
          break;
      }
      setSuffixEndImageDrawable(iconRateRes);
      setSuffixEndVisibility(visibilityIcon);
      setTextErrorVisible(visibilityText);
      setBackgroundViewEdtLine(colorError);
    } else if (isPasswordMode()) {//có thể hiện đc icon clear ở bên trái hoặc là ở bên phải
      int visibilityIconStart = View.GONE;
      int visibilityText = View.GONE;
      int colorErrorLeft = R.drawable.ipl_light_edt_underline_activated;
      int iconRateRes = R.drawable.ic_clear_text;
      if (darkMode) {
        colorErrorLeft = R.drawable.ipl_dark_edt_underline_activated;
        iconRateRes = com.example.zxing.R.drawable.ic_ipl_dark_clear;
      }
      // Same value as state, which was just stored.
      switch (validateState) {
        case VALIDATE_INPUT_EMPTY:
          //error
          colorErrorLeft = R.drawable.ipl_light_edt_underline_failure;
          iconRateRes = com.example.zxing.R.drawable.ic_ipl_light_validate_error;
          visibilityIconStart = View.VISIBLE;
          visibilityText = View.VISIBLE;
          if (darkMode) {
            colorErrorLeft = R.drawable.ipl_dark_edt_underline_failure;
            iconRateRes = com.example.zxing.R.drawable.ic_ipl_dark_validate_error;
          }
          break;
        case VALID_INPUT:
          visibilityIconStart = View.VISIBLE;
          iconRateRes = com.example.zxing.R.drawable.ic_other_check_blue;
          colorErrorLeft = R.drawable.ipl_light_edt_underline_succes;
          if (darkMode) {
            colorErrorLeft = R.drawable.ipl_dark_edt_underline_succes;
          }
          break;
        case VALIDATE_INPUT_SUCCES:
          //clear icon: always in dark mode, in light mode only if showSuffixClear
          if (darkMode || showSuffixClear) {
            visibilityIconStart = View.VISIBLE;
          }
          break;
        case VALIDATE_ACTIVATED:
          break;
      }
      setSuffixStartImageDrawable(iconRateRes);
      setSuffixStartVisibility(visibilityIconStart);
      setTextErrorVisible(visibilityText);
      setBackgroundViewEdtLine(colorErrorLeft);
    }
  }

  /**
   * DEFAULT_MODE is also suffixMode's initial value, so clear-text mode applies unless the
   * attribute says otherwise.
   */
  private boolean isClearTextMode() {
    return suffixMode == DEFAULT_MODE;
  }

  private void setSuffixStartVisibility(int visibility) {
    suffixStartIcon.setVisibility(visibility);
  }

  private void setSuffixStartImageDrawable(@DrawableRes int iconRes) {
    suffixStartIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
  }

  private void setBackgroundViewEdtLine(@DrawableRes int bg) {
    editLine.setBackground(ContextCompat.getDrawable(context, bg));
  }

  /**
   * Checks without touching state or messages; empty text fails at the first test.
   */
  public boolean isValid() {
    return !isInputEmpty() && !isWhitespaceOnly() && !hasInvalidChars();
  }

  /**
   * The first failing check picks the message and later checks are skipped; whitespace-only and
   * invalid-character failures use the same state as empty text.
   */
  public void validateInput(String emptyMsg, String whitespaceMsg, String invalidMsg) {
    int newState;
    if (isInputEmpty()) {
      setError(emptyMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else if (isWhitespaceOnly()) {
      setError(whitespaceMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else if (hasInvalidChars()) {
      setError(invalidMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
  }

  /**
   * Same checks with the app's default messages; returns true only when the state becomes
   * VALID_INPUT.
   */
  public boolean validateInputWithDefaults() {
    int newState;
    if (isInputEmpty()) {
      setError(context.getString(R.string.strings_validate_input_empty));
      newState = VALIDATE_INPUT_EMPTY;
    } else if (isWhitespaceOnly()) {
      setError(context.getString(R.string.strings_validate_input_character_except_space));
      newState = VALIDATE_INPUT_EMPTY;
    } else if (hasInvalidChars()) {
      setError(context.getString(R.string.strings_validate_input_invalid));
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Only the empty-text message comes from the caller.
   */
  public boolean validateInputWithMessage(String emptyMsg) {
    int newState;
    if (isInputEmpty()) {
      setError(emptyMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else if (isWhitespaceOnly()) {
      setError(context.getString(R.string.strings_validate_input_character_except_space));
      newState = VALIDATE_INPUT_EMPTY;
    } else if (hasInvalidChars()) {
      setError(context.getString(R.string.strings_validate_input_invalid));
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Validate input + emoji
   *
   * @return true : valid
   * false : invalid
   */
  public boolean validateEmoji() {
    // (?s) lets the dot cross line breaks, so a \p{So} symbol anywhere in multi-line text fails;
    // empty text passes. On failure the underline drawn by setStateValidateInput is replaced with
    // custom_bg_edt_line.
    int newState;
    if (getText().matches("(?s).*\\p{So}.*")) {
      setError(context.getString(R.string.v5_text_input_emojis_error));
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    if (newState == VALIDATE_INPUT_EMPTY) {
      setBackgroundViewEdtLine(R.drawable.custom_bg_edt_line);
    }
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Empty text fails, since the address pattern cannot match it; on failure the underline is
   * replaced as in validateEmoji.
   */
  public boolean validateEmail() {
    int newState;
    if (!Patterns.EMAIL_ADDRESS.matcher(getText()).matches()) {
      setError(context.getString(R.string.v5_text_input_email_invalid_error));
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    if (newState == VALIDATE_INPUT_EMPTY) {
      setBackgroundViewEdtLine(R.drawable.custom_bg_edt_line);
    }
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Takes string resource ids and treats a \p{So} symbol as an invalid character alongside the
   * special characters.
   */
  public boolean validateWithResIds(int emptyMsg, int whitespaceMsg, int invalidMsg) {
    int newState;
    if (isInputEmpty()) {
      setError(context.getString(emptyMsg));
      newState = VALIDATE_INPUT_EMPTY;
    } else if (isWhitespaceOnly()) {
      setError(context.getString(whitespaceMsg));
      newState = VALIDATE_INPUT_EMPTY;
    } else if (hasInvalidChars() || getText().matches("(?s).*\\p{So}.*")) {
      setError(context.getString(invalidMsg));
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    if (newState == VALIDATE_INPUT_EMPTY) {
      setBackgroundViewEdtLine(R.drawable.custom_bg_edt_line);
    }
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Every character counts, spaces included: "ab cd" has 5 and fails, "ab cde" has 6 and passes.
   */
  public boolean validateLength(String emptyMsg, String invalidLengthMsg) {
    int newState;
    if (isInputEmpty()) {
      setError(emptyMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else if (getInputLength() < 6) {
      setError(invalidLengthMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * For a repeated password: fails when empty or when the text differs from the given password.
   */
  public boolean validatePassword(String password, String emptyMsg, String notSameMsg) {
    // The comparison is exact and case-sensitive; a null password fails whenever text is present.
    int newState;
    if (isInputEmpty()) {
      setError(emptyMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else if (!getText().equals(password)) {
      setError(notSameMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Fails only on text that is empty or holds nothing but whitespace.
   */
  public boolean validateWhiteSpaceOnly(String whitespaceMsg) {
    // Empty text also fails here, with whitespaceMsg, since isWhitespaceOnly covers it.
    int newState;
    if (isWhitespaceOnly()) {
      setError(whitespaceMsg);
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Empty or blank text passes; otherwise the length is counted before trimming, so "  1234567"
   * has 9 characters and passes while "1234567" has 7 and fails.
   */
  public boolean validatePhone() {
    int newState;
    if (!getText().trim().isEmpty() && getInputLength() < 9) {
      setError(context.getString(R.string.v5_text_input_phone_invalid_error));
      newState = VALIDATE_INPUT_EMPTY;
    } else {
      newState = VALID_INPUT;
    }
    setStateValidateInput(newState);
    if (newState == VALIDATE_INPUT_EMPTY) {
      setBackgroundViewEdtLine(R.drawable.custom_bg_edt_line);
    }
    return newState != VALIDATE_INPUT_EMPTY;
  }

  /**
   * Redraws the style, the end icon and the current validation state, e.g. when the layout is
   * shown again.
   */
  public void refresh() {
    // Saved before validateState is set to -2, a value no state constant uses.
    int state = validateState;
    // Any other value, so setStateValidateInput does not skip the unchanged state.
    validateState = VALIDATE_ACTIVATED - 1;
    updateStyle();
    updateSuffixIcon();
    setStateValidateInput(state);
  }

  /**
   * Counts the raw text, whitespace included.
   */
  public int getInputLength() {
    return editText.length();
  }

  public boolean isPasswordMode() {
    return suffixMode == PASSWORD_MODE;
  }

  /**
   * Sets the global AppController.isTouching on down and clears it on up for any touch inside this
   * layout, then dispatches as usual.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      AppController.isTouching = true;
    } else if (ev.getAction() == MotionEvent.ACTION_UP) {
      AppController.isTouching = false;
    }
    return super.dispatchTouchEvent(ev);
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({DEFAULT_MODE, PASSWORD_MODE})
  public @interface SuffixMode {
  }

  /**
   * Set from the attribute at construction; isClearTextMode and isPasswordMode compare it, and any
   * other value gives neither behaviour.
   */
  public int suffixMode = DEFAULT_MODE;

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The keyboard listener goes on the edit text's tree observer and is removed again on detach.
    if (editText != null) editText.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The host listener is dropped on detach, so a view attached again needs
    // setInputLayoutListener called again.
    setInputLayoutListener(null);
    removeLayoutListener();
  }

  public void removeLayoutListener() {
    if (editText != null) {
      getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
  }

  /**
   * Focus comes first, then the delayed-keyboard flag, then the show request on the edit text.
   */
  public void requestFocusAndShowKeyboard() {
    editText.requestFocus();
    editText.setShowKeyboardDelayed(true);
    editText.showDelayedKeyboard();
  }

  /**
   * One filter instance shared by every setMaxLength call, installed after the length filter; it
   * exists before the constructor body runs.
   */
  public final SpecialCharFilter filters = new SpecialCharFilter(1);
}
