/*
 * Holds an order's serial, value and status from the arguments bundle. Missing keys give an empty
 * serial, a value of 0 and a status of 1; without a bundle, serial stays null and status is 0.
 */
package vn.belvelin.camera.ui.reviewOrder;

import android.os.Bundle;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class ReviewOrderPresenter extends BasePresenterActivity {

    public String serial = null;
    public int value = 0;
    public int status;

    public ReviewOrderPresenter(Bundle bundle) {
        if (bundle != null) {
            serial = bundle.getString("SERIAL", "");
            value = bundle.getInt("VALUE", 0);
            status = bundle.getInt("STATUS", 1);
        }
    }
}
