/*
 * Hides the soft keyboard through InputMethodManager, either for the activity's currently focused
 * view or for a given view's window token.
 */
package vn.belvelin.camera.utils.keyBoard;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    public static void hideKeyboard(final Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Stops early when no input method is active or no view holds focus; after hiding, focus
        // is cleared from that view.
        if (!imm.isActive()) return;
        View view = activity.getCurrentFocus();
        if (view == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view not attached to a window has a null token, and then nothing is done.
        IBinder iBinder = view.getWindowToken();
        if (imm != null && iBinder != null) {
            imm.hideSoftInputFromWindow(iBinder, 0);
        }
    }
}
