/*
 * Dagger-generated members injector for FamiliarFaceActivity whose injectMembers leaves the
 * instance unchanged, so calling it has no effect.
 */
package vn.belvelin.camera.ui.familiarFacesV5;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FamiliarFaceActivity_MembersInjector implements MembersInjector<FamiliarFaceActivity> {
  @Override
  public void injectMembers(FamiliarFaceActivity instance) {
  }
}
