/*
 * Callbacks for adding a place and for a place's action or row tap.
 */
package vn.belvelin.camera.ui.places.places.inf;

public interface EPlaceListCallback {
    void onAddClicked();

    void onPlaceActionClick(String placeName);

    void onPlaceItemClick(int permission, String placeName);
}
