/*
 * Dagger members injector for SMEChoosePlaceFragment, carrying Named qualifier metadata;
 * injectMembers leaves the given instance unchanged.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SMEChoosePlaceFragment_MembersInjector implements MembersInjector<SMEChoosePlaceFragment> {
  @Override
  public void injectMembers(SMEChoosePlaceFragment instance) {}
}
