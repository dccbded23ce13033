/*
 * Notifies a subclass once after each text change through onTextUpdated, passing no details of the
 * change; the before and during callbacks are final and do nothing.
 */
package vn.belvelin.camera.widgets.inputLayout;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        s.length();
        onTextUpdated();
        s.length();
        s.toString();
    }

    public abstract void onTextUpdated();

}
