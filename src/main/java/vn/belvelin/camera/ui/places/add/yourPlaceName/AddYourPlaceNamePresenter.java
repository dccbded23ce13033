/*
 * Adds nothing to BasePresenterV2; the place-name fragment creates it and sets itself as its view.
 */
package vn.belvelin.camera.ui.places.add.yourPlaceName;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AddYourPlaceNamePresenter extends BasePresenterV2<AddYourPlaceNameView> {

}
