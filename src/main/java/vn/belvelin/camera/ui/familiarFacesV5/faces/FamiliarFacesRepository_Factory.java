/*
 * Dagger-generated factory for FamiliarFacesRepository that holds no provider fields or state; get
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
public final class FamiliarFacesRepository_Factory implements Factory<FamiliarFacesRepository> {
  @Override
  public FamiliarFacesRepository get() {
    throw new NullPointerException();
  }
}
