/*
 * Holds the MotionQuery for a recorded-video screen, taken from the bundle. With no bundle it
 * builds a query from fixed literal device, period and channel values.
 */
package vn.belvelin.camera.ui.videoRecord;

import android.os.Bundle;

import app.common.core.data.query.MotionQuery;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class VideoRecordPresenter extends BasePresenterActivity {

    public MotionQuery optionInfo;

    public VideoRecordPresenter(Bundle bundle) {
        if (bundle != null) {
            // A bundle without "OPTION_INFO" makes getParcelable return null, so optionInfo stays
            // null; the fixed query is used only when the bundle itself is null.
            this.optionInfo = (MotionQuery) bundle.getParcelable("OPTION_INFO");
        } else {
            optionInfo = new MotionQuery("19934b3e30351792", "2021-03-25T00:00:00.000Z", "2021-03-25T23:59:59.000Z", "d59");
        }
    }
}
