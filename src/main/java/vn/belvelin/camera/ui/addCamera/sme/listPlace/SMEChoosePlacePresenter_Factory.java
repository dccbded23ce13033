/*
 * Dagger factory type for SMEChoosePlacePresenter; get reads no providers, because this class
 * declares no fields.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMEChoosePlacePresenter_Factory implements Factory<SMEChoosePlacePresenter> {
  @Override
  public final SMEChoosePlacePresenter get() {
    throw null;
  }
}
