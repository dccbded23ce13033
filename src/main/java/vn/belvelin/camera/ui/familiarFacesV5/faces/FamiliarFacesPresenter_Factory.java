/*
 * Dagger-generated factory for FamiliarFacesPresenter that holds no provider fields or state; get
 * is the Factory method Dagger calls for it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FamiliarFacesPresenter_Factory implements Factory<FamiliarFacesPresenter> {
  @Override
  public FamiliarFacesPresenter get() {
    throw new NullPointerException();
  }
}
