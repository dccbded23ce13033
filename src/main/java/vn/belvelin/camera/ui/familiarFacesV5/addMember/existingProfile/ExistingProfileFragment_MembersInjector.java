/*
 * Dagger-generated members injector for ExistingProfileFragment; its injectMembers body is empty,
 * so injection sets no fields on the fragment.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ExistingProfileFragment_MembersInjector implements MembersInjector<ExistingProfileFragment> {
  @Override
  public void injectMembers(ExistingProfileFragment instance) {
  }
}
