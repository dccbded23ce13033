/*
 * Lists the view calls ResultV2Presenter makes: the two empty screens and a snackbar.
 */
package vn.belvelin.camera.ui.resultV2;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface ResultV2View extends IView {
    void showEmptyDevices();

    void showEmptyContacts();

    void showSnackBar(String content);
}
