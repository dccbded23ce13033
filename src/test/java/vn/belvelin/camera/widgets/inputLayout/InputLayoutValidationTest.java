/*
 * Each test puts text into one MyInputLayoutV2 built without a layout, calls a validate method,
 * then checks its result along with errorText's text and visibility. A failing check shows its
 * message in errorText, and a passing one hides it (GONE). Because the same input is reused within
 * a test, each pass also shows that an earlier error is cleared. The older MyInputLayout is set as
 * the content of a running activity so its clear icon can be tapped.
 */
package vn.belvelin.camera.widgets.inputLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ftel.cmr.camera.R;

/**
 * The input checks the sign-in, sign-up and place screens rely on: a name must hold something other
 * than spaces and no special characters, a password at least six characters, a phone number at
 * least nine digits when given; the older input layout offers to clear what was typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputLayoutValidationTest {

    /**
     * The context resolves string resource ids in assertError.
     */
    private Context context;
    private MyInputLayoutV2 input;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The two-argument constructor is the one a layout inflater calls.
        input = new MyInputLayoutV2(context, null);
    }

    @Test
    public void aPlaceNameMustHoldMoreThanSpacesAndNoSpecialCharacters() {
        // The checks report in order: empty text gets the empty message and spaces only get the
        // space message. A special character such as "#" gets the invalid message.
        input.setText("");
        assertFalse(input.validateInputWithDefaults());
        assertError(R.string.strings_validate_input_empty);

        input.setText("   ");
        assertFalse(input.validateInputWithDefaults());
        assertError(R.string.strings_validate_input_character_except_space);

        input.setText("Home #2");
        assertFalse(input.validateInputWithDefaults());
        assertError(R.string.strings_validate_input_invalid);

        // A space between words passes; only all-space text fails.
        input.setText("Home 2");
        assertTrue(input.validateInputWithDefaults());
        assertEquals(View.GONE, input.errorText.getVisibility());
        // isValid reports the result of the last validation kept by the layout.
        assertTrue(input.isValid());
    }

    @Test
    public void aPasswordNeedsSixCharacters() {
        input.setText("");
        // The empty message comes first; text of 1 to 5 characters gets the second. "12345" has
        // five and fails, while "123456" has six and passes.
        assertFalse(input.validateLength("empty", "too short"));
        assertEquals("empty", input.errorText.getText().toString());

        input.setText("12345");
        assertFalse(input.validateLength("empty", "too short"));
        assertEquals("too short", input.errorText.getText().toString());
        assertEquals(View.VISIBLE, input.errorText.getVisibility());

        input.setText("123456");
        assertTrue(input.validateLength("empty", "too short"));
        assertEquals(View.GONE, input.errorText.getVisibility());
    }

    @Test
    public void aRepeatedPasswordMustMatchTheFirst() {
        input.setText("");
        // Empty text is reported before any comparison with the first password.
        assertFalse(input.validatePassword("secret1", "empty", "not same"));
        assertEquals("empty", input.errorText.getText().toString());

        input.setText("secret2");
        // Any difference from the first argument fails with the second message.
        assertFalse(input.validatePassword("secret1", "empty", "not same"));
        assertEquals("not same", input.errorText.getText().toString());

        input.setText("secret1");
        assertTrue(input.validatePassword("secret1", "empty", "not same"));
        assertEquals(View.GONE, input.errorText.getVisibility());
    }

    @Test
    public void anEnterpriseNameMayNotBeOnlySpaces() {
        input.setText("   ");
        assertFalse(input.validateWhiteSpaceOnly("spaces only"));
        assertEquals("spaces only", input.errorText.getText().toString());

        // Unlike validateInputWithDefaults, this check accepts a special character; only all-space
        // text fails.
        input.setText("Acme #1");
        assertTrue(input.validateWhiteSpaceOnly("spaces only"));
    }

    @Test
    public void aPhoneNumberIsOptionalButNeedsNineDigitsWhenGiven() {
        input.setText("");
        // An empty phone passes, so the field is optional.
        assertTrue(input.validatePhone());

        // "09123456" has eight digits and fails; "091234567" has nine and passes.
        input.setText("09123456");
        assertFalse(input.validatePhone());
        assertError(R.string.v5_text_input_phone_invalid_error);

        input.setText("091234567");
        assertTrue(input.validatePhone());
    }

    @Test
    public void theOlderLayoutOffersToClearWhatWasTyped() {
        // On a screen, so the clear icon is tapped as a finger would.
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The activity was driven through setup, so the layout is attached to a resumed window
        // before text is set.
        MyInputLayout older = new MyInputLayout(screen, null);
        screen.setContentView(older);

        older.setText("Camera 1");
        // This runs whatever is queued on the main looper, so work done after setText is finished
        // before the icon is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, older.suffixIcon.getVisibility());
        assertFalse(older.isEmptyInput());

        // The tap clears the text and hides the icon again.
        vn.belvelin.camera.AppRun.tap(older.suffixIcon);
        assertTrue(older.isEmptyInput());
        assertTrue(older.isBlank());
        assertEquals(View.GONE, older.suffixIcon.getVisibility());
    }

    /**
     * The resource id is resolved through the context, and the message must be visible, not merely
     * set.
     */
    private void assertError(int message) {
        assertEquals(context.getString(message), input.errorText.getText().toString());
        assertEquals(View.VISIBLE, input.errorText.getVisibility());
    }
}
