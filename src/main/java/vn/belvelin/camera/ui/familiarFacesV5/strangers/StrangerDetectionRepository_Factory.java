/*
 * Dagger-generated factory for StrangerDetectionRepository that holds no provider fields or state;
 * get is the single Factory method Dagger calls for it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StrangerDetectionRepository_Factory implements Factory<StrangerDetectionRepository> {
  @Override
  public StrangerDetectionRepository get() {
    throw new NullPointerException();
  }
}
