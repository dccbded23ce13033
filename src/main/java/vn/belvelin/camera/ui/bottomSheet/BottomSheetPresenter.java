/*
 * Reads a bottom sheet's settings out of the launch Bundle into fields that its view reads. The
 * constructor stores the view and creates a disposable provider around a new CompositeDisposable.
 * When extras is null, the three final flags are false and the other fields keep their Java
 * defaults, with acquaintances left as an empty list.
 */
package vn.belvelin.camera.ui.bottomSheet;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import vn.belvelin.camera.domain.AppDisposableProvider;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class BottomSheetPresenter extends BasePresenterV2<BottomSheetView> {

    public final boolean changed;
    public final boolean owner;
    public int value;
    public boolean isWatching;
    public final boolean delete;
    public String title;
    public String content;
    public ArrayList acquaintances;
    public int strangerPosition;

    public final AppDisposableProvider disposableProvider;

    public BottomSheetPresenter(Bundle extras, BottomSheetView view) {

        this.view = view;

        disposableProvider = new AppDisposableProvider(new CompositeDisposable());

        acquaintances = new ArrayList<>();

        if (extras != null) {
            // getInt returns 0 for a missing key, so an absent value or stranger position reads as
            // 0.
            value = extras.getInt("VALUE");
            changed = extras.getBoolean("changed", false);
            delete = extras.getBoolean("delete", false);
            owner = extras.getBoolean("owner", false);
            title = extras.getString("BOTTOM_SHEET_TITLE", "");
            content = extras.getString("BOTTOM_SHEET_CONTENT", "");
            // This replaces the empty list made above; getParcelableArrayList returns null when
            // the key is absent, so acquaintances can end up null.
            acquaintances = extras.getParcelableArrayList("ACQUAINTANCE_LIST");
            strangerPosition = extras.getInt("STRANGER_POSITION");
            extras.getBoolean("FROM_LIVESTREAM");
            isWatching = extras.getBoolean("IS WATCHING");

        } else {
            changed = false;
            delete = false;
            owner = false;
        }
    }
}
