/*
 * Rebuilds the presenter's `places` and `headers` lists from a list of `RPlace` rows, then emits
 * `TRUE`, or emits `FALSE` and changes nothing when the input is null or empty. A place whose id
 * equals the current user name goes into `headers`, and its row in `places` has the title hidden.
 * Full-permission users get only favourite places in `places`; other users get every place. When
 * no place matches the user, the first input place becomes the header.
 */
package vn.belvelin.camera.ui.places.places;

import android.view.View;

import ftel.cmr.camera.R;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;

/**
 * Holds the presenter whose lists are rewritten and the input rows; nothing is read until
 * `subscribe` runs.
 */
public final class PlaceListSubscriber implements SingleOnSubscribe {
    public final EPlaceListPresenter owner;
    public final List places;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        List list = places;
        if (list == null || list.size() <= 0) {
            emitter.onSuccess(Boolean.FALSE);
            return;
        }
        EPlaceListPresenter presenter = owner;
        // Both lists are cleared before the rebuild, so a second subscription replaces the rows
        // instead of appending duplicates.
        if (presenter.places.size() > 0) {
            presenter.places.clear();
        }
        if (presenter.headers.size() > 0) {
            presenter.headers.clear();
        }
        int size = list.size();
        int placeCount = 0;
        int currentCount = 0;
        for (int index = 0; index < size; index++) {
            RPlace place = (RPlace) list.get(index);
            // the matching place also goes into the headers list
            int titleVisibility = FUserFactory.getInstance().getUserName().equals(place.id) ? View.GONE : View.VISIBLE;
            if (titleVisibility == View.GONE) {
                currentCount++;
                presenter.headers.add(new PlaceOfUser(place.id, place.name, place.address, place.description, View.GONE, View.VISIBLE, R.string.txt_present_place, place.level, place.favorite));
            }
            if (FUserFactory.getInstance().isFullPermission()) {
                if (place.favorite) {
                    // Only the first row added gets `VISIBLE` in this slot; e.g. three places for
                    // a non-full user give `VISIBLE`, `GONE`, `GONE`.
                    presenter.places.add(new PlaceOfUser(place.id, place.name, place.address, place.description, titleVisibility, placeCount == 0 ? View.VISIBLE : View.GONE, R.string.txt_title_e_place_list, place.level, true));
                    placeCount++;
                }
            } else {
                presenter.places.add(new PlaceOfUser(place.id, place.name, place.address, place.description, titleVisibility, placeCount == 0 ? View.VISIBLE : View.GONE, R.string.txt_title_e_place_list, place.level, true));
                placeCount++;
            }
        }
        // With no current place, the first place becomes the header instead. Places may be empty
        // here for a full-permission user with no favorites.
        if (currentCount == 0) {
            if (presenter.places.size() > 0) {
                ((PlaceOfUser) presenter.places.get(0)).ownerType = View.VISIBLE;
            }
            // `list` has at least one element by the early return above.
            RPlace first = (RPlace) list.get(0);
            presenter.headers.add(new PlaceOfUser(first.id, first.name, first.address, first.description, View.GONE, View.VISIBLE, R.string.txt_present_place, first.level, first.favorite));
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    public PlaceListSubscriber(EPlaceListPresenter owner, List list) {
        this.owner = owner;
        this.places = list;
    }
}
