/*
 * Holds the state for creating a province place: a PlaceInfo taken from the arguments, plus
 * province and district names that start empty.
 */
package vn.belvelin.camera.ui.addCamera.province;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import vn.belvelin.camera.model.entity.place.PlaceInfo;
import vn.belvelin.camera.ui.addCamera.province.create.CreateProvincePlaceView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class CreateProvincePlacePresenter extends BasePresenter<CreateProvincePlaceView> {
    public PlaceInfo placeType;
    public String provinceName;
    public String districtName;



    /**
     * A null bundle leaves placeType null; otherwise it is the parcelable stored under KEY_TYPE.
     */
    public CreateProvincePlacePresenter(Bundle argument) {
        if (argument != null) {
            PlaceInfo place = argument.getParcelable("KEY_TYPE");
            placeType = place;
        }
    }



    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        provinceName = "";
        districtName = "";

    }

}
