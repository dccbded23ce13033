/*
 * Holds the state of a place-picking screen used while adding a camera: profile items, places, the
 * filtered list, regions, the search keyword and the chosen index. getSelection turns this state
 * into a reused PlaceSelection. It either copies the chosen filtered place or falls back to the
 * typed keyword. onCreate starts a chain from q.k(1, SECONDS) that runs a mapper, a load consumer,
 * a finish action and an observer, each of the last three built with this presenter. onDestroy
 * resets the search flags and releases the lists.
 */
package vn.belvelin.camera.ui.addCamera.choosePlace;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import f.a.q;
import f.a.v.a.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import main.app.core.data.profile.access.ProfileAccessItem;
import main.app.core.model.place.Region;
import main.app.core.model.place.request.PlaceSelection;
import vn.belvelin.camera.data.modelV16.factory.internal.Place;
import main.app.core.ui.addcamera.chooseplace.ChoosePlaceDelayMapper;
import main.app.core.ui.addcamera.chooseplace.ChoosePlaceFinishAction;
import main.app.core.ui.addcamera.chooseplace.ChoosePlaceLoadConsumer;
import main.app.core.ui.addcamera.chooseplace.ChoosePlaceObserver;
import main.app.core.ui.addcamera.chooseplace.contract.ChoosePlaceView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ChoosePlacePresenter extends BasePresenter<ChoosePlaceView> {

    public boolean loaded;

    public Context context;

    public PlaceSelection selection;

    public List<ProfileAccessItem> items;
    public List<Place> places;
    public List<Place> filteredPlaces;

    public List<Region> regions;

    public boolean locked;

    public boolean searching;
    public boolean allPlaces;
    public String keyword;
    /**
     * Index into filteredPlaces used by getSelection; a value out of range throws
     * IndexOutOfBoundsException there.
     */
    public int selectedIndex;

    public ChoosePlacePresenter(Context context) {
        this.context = context;
        selection = new PlaceSelection();
        items = new ArrayList<>();
        places = new ArrayList<>();
        filteredPlaces = new ArrayList<>();

        regions = new ArrayList<>();

        searching = false;
        // With allPlaces true, getSelection takes the keyword branch until this is cleared.
        allPlaces = true;
        keyword = "";
        selectedIndex = 0;

        locked = false;
    }

    /**
     * When the check on keyword passes and allPlaces is false, the id and name come from
     * filteredPlaces at selectedIndex. Otherwise only placeName is set, to the keyword, and any
     * placeId from an earlier call is left in place. The same selection object is mutated and
     * returned on every call.
     */
    public PlaceSelection getSelection() {
        if (k.a.a.a.c_2.c(keyword) && !allPlaces) {
            Place place = filteredPlaces.get(selectedIndex);
            selection.placeId = place.id;
            selection.placeName = place.name;
        } else {
            selection.placeName = keyword;
        }
        return selection;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        // The chain is started with a one-second value, and scheduler switches sit before and
        // after the load consumer. The finish action and observer take this presenter, so they act
        // on its fields as results arrive.
        q.k(1L, TimeUnit.SECONDS)
                .j(f.a.b0.a_2.d)
                .f(ChoosePlaceDelayMapper.INSTANCE)
                .b(new ChoosePlaceLoadConsumer(this))
                .j(f.a.b0.a_2.c)
                .h(a_2.a())
                .e(new ChoosePlaceFinishAction(this))
                .a(new ChoosePlaceObserver(this));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Restores the constructor's flag values and nulls the collections. keyword and
        // selectedIndex keep their last values.
        searching = false;
        allPlaces = true;
        selection = null;
        places = null;
        filteredPlaces = null;
        items = null;
        regions = null;
    }
}
