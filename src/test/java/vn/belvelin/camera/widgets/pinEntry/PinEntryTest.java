/*
 * A MyPinEntryLayout is built without a layout, and its PinEntryEditText is taken from the
 * binding. A listener on the layout records each text change as "length:text" and counts Done
 * presses. Tests call the layout's onKeyboardHidden and onKeyboardShown directly with the entry
 * rather than opening a keyboard. They then check the error state, the text, and which of
 * errorText and titleText is visible.
 */
package vn.belvelin.camera.widgets.pinEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The code entry of the sign-in OTP and the access-lock screens: every change and the Done key
 * reach the screen, an entry shorter than four digits is shown as an error when the keyboard
 * closes, and reopening the keyboard after an error starts a fresh entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinEntryTest {

    private MyPinEntryLayout layout;
    private PinEntryEditText entry;
    /**
     * Each change is kept as length, colon, text, e.g. "3:123".
     */
    private final List<String> changes = new ArrayList<>();
    private int done;

    @Before
    public void setUp() {
        layout = new MyPinEntryLayout(RuntimeEnvironment.getApplication(), null);
        entry = layout.getBinding().pinEntry;
        // The listener is set on the layout, not the entry, yet the entry's changes and Done
        // arrive here, as the first test checks.
        layout.setListener(new PinEntryEditText.PinEntryEditTextListener() {
            @Override
            public void onPinTextChanged(PinEntryEditText editText, int length, String text) {
                changes.add(length + ":" + text);
            }

            @Override
            public void onKeyboardShown(PinEntryEditText editText) {
            }

            @Override
            public void onKeyboardHidden(PinEntryEditText editText) {
            }

            @Override
            public void onPinDone(PinEntryEditText editText) {
                done++;
            }
        });
    }

    @Test
    public void typedDigitsAndTheDoneKeyReachTheScreen() {
        entry.setText("12");
        entry.append("3");
        // The Done action is sent as a keyboard would send it.
        entry.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // setText and append each give one callback with the whole text, not one per digit.
        assertEquals(List.of("2:12", "3:123"), changes);
        assertEquals(1, done);
    }

    @Test
    public void anEntryShorterThanFourDigitsIsAnErrorWhenTheKeyboardCloses() {
        entry.setText("123");
        // Closing the keyboard on three digits marks the error, and the error text replaces the
        // title.
        layout.onKeyboardHidden(entry);

        assertTrue(entry.isError());
        assertEquals(View.VISIBLE, layout.getBinding().errorText.getVisibility());
        assertEquals(View.GONE, layout.getBinding().titleText.getVisibility());

        // Reopening the keyboard after the error empties the entry and shows the title again.
        layout.onKeyboardShown(entry);

        assertFalse(entry.isError());
        assertEquals("", entry.getText().toString());
        assertEquals(View.GONE, layout.getBinding().errorText.getVisibility());
        assertEquals(View.VISIBLE, layout.getBinding().titleText.getVisibility());
    }

    @Test
    public void fourDigitsAreAcceptedWhenTheKeyboardCloses() {
        entry.setText("1234");
        // Four digits pass: no error, and the text is kept.
        layout.onKeyboardHidden(entry);

        assertFalse(entry.isError());
        assertEquals("1234", entry.getText().toString());
        assertEquals(View.GONE, layout.getBinding().errorText.getVisibility());
    }
}
