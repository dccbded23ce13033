/*
 * Holds the serial for the live stream activity, read from the bundle's "PK_KEY" entry; it stays
 * null when no bundle is given.
 */
package vn.belvelin.camera.ui.liveStream;

import android.os.Bundle;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class LiveStreamPresenter extends BasePresenterActivity<LiveStreamActivity> {
    public String serial;

    public LiveStreamPresenter(Bundle handlerArgs) {
        if (handlerArgs != null) {
            serial = handlerArgs.getString("PK_KEY");
        }
    }
}
