/*
 * Holds two launch arguments: forced, read from the PK_KEY boolean, and result, read from the
 * result string.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.newVersion;

import android.os.Bundle;

import app.common.core.ui.usermodule.splashscreen.newversion.NewVersionView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class NewVersionPresenter extends BasePresenter<NewVersionView> {

    public boolean forced;
    public String result;

    public NewVersionPresenter(Bundle bundle) {
        // With no bundle, forced stays false and result stays null. With a bundle, a missing
        // result becomes an empty string.
        if (bundle != null) {
            forced = bundle.getBoolean("PK_KEY");
            result = bundle.getString("result", "");
        }
    }
}
