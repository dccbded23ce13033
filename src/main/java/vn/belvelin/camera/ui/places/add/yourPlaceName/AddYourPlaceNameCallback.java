/*
 * Receives the entered place name through two paths, one for full-permission users and one for
 * guests.
 */
package vn.belvelin.camera.ui.places.add.yourPlaceName;

public interface AddYourPlaceNameCallback {
    void onPlaceNameLoggedIn(String placeName);
    void onPlaceNameGuest(String placeName);
}
