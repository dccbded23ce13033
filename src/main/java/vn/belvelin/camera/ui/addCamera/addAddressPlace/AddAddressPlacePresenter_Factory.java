/*
 * Implements Dagger's Factory contract for AddAddressPlacePresenter, whose @Inject constructor
 * takes the view and the family and enterprise services; its scope and qualifier metadata are
 * empty.
 */
package vn.belvelin.camera.ui.addCamera.addAddressPlace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAddressPlacePresenter_Factory implements Factory<AddAddressPlacePresenter> {
  @Override
  public AddAddressPlacePresenter get() {
    throw null;
  }
}
