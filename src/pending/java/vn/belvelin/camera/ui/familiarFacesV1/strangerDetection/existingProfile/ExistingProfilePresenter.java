/*
 * Holds the data ExistingProfileFragment shows: the acquaintance list and the stranger position
 * from its arguments.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile;

import android.os.Bundle;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class ExistingProfilePresenter extends BasePresenterV2<ExistingProfileFragment> {
    public ArrayList<AcquaintanceData> acquaintances = new ArrayList<>();
    public int strangerPosition;

    public ExistingProfilePresenter(Bundle arguments) {
        // With null arguments the list stays empty and the position stays 0. If the key is absent,
        // getParcelableArrayList returns null and replaces the empty list.
        if (arguments != null) {
            acquaintances = arguments.getParcelableArrayList("ACQUAINTANCE_LIST");
            strangerPosition = arguments.getInt("STRANGER_POSITION");
        }
    }
}
