/*
 * Result callbacks used by the dialogs in this package: one reports which button closed a normal
 * dialog, the other reports the outcome of the input dialog.
 */
package vn.belvelin.camera.ui.dialog.normal;

import vn.belvelin.camera.data.model.local.DialogData;
import vn.belvelin.camera.data.model.local.DialogWithEditText;

@Deprecated
public interface DialogNormalListener {
    void onNormalDialogResult(boolean okClicked, DialogData dialog);

    void onEditTextDialogResult(DialogWithEditText dialog, boolean isValid);
}
