/*
 * Reads the launch options from a Bundle: a livestream flag, a serial and a StrangerCount
 * parcelable.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection;

import android.os.Bundle;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerCount;

public class StrangerDetectionPresenter {

    public boolean fromLivestream;
    public String serial;
    public StrangerCount strangerCount;

    public StrangerDetectionPresenter(Bundle arguments) {
        // With null arguments the fields keep their defaults of false and null.
        if (arguments != null) {
            fromLivestream = arguments.getBoolean("FROM_LIVESTREAM");
            serial = arguments.getString("SERIAL");
            strangerCount = arguments.getParcelable("STRANGER_COUNT");
        }
    }
}
