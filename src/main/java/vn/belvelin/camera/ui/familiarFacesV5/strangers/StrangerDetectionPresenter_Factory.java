/*
 * Dagger-generated factory for StrangerDetectionPresenter that holds no provider fields or state;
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
public final class StrangerDetectionPresenter_Factory implements Factory<StrangerDetectionPresenter> {
  @Override
  public StrangerDetectionPresenter get() {
    throw new NullPointerException();
  }
}
