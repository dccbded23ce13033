/*
 * Presenter for PlaceDetailFragment that takes its place id from the ePlaceID argument and, in
 * onCreate, subscribes to the place DAO's observePlace stream for that id, handing itself to a
 * PlaceItemsConsumer and a PlaceDetailObserver.
 */
package vn.belvelin.camera.ui.managementPlace.fml.detail;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import mobile.camera.app.data.model.place.PlaceItem;
import mobile.camera.app.ui.place.fml.detail.PlaceDetailFragment;
import mobile.camera.app.ui.place.fml.detail.PlaceDetailObserver;
import mobile.camera.app.ui.place.fml.detail.PlaceItemsConsumer;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class PlaceDetailPresenter extends BasePresenter<PlaceDetailFragment> {

    public String placeId;
    public List<PlaceItem> items;

    public PlaceDetailPresenter(Bundle bundle) {
        if (bundle != null) {
            placeId = bundle.getString("ePlaceID");
        }
        // items is created whether or not a bundle was given, so it is non-null once the
        // constructor returns, while placeId stays null without a bundle.
        items = new ArrayList<>();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        DbProvider.getInstance().getPlaceDao().observePlace(placeId)
                .c(new PlaceItemsConsumer(this), f.a.y.b.a_2.c, f.a.y.b.a_2.b, f.a.y.b.a_2.b)
                .i(f.a.b0.a_2.c)
                .g(f.a.v.a.a_2.a())
                .a(new PlaceDetailObserver(this));
    }
}
