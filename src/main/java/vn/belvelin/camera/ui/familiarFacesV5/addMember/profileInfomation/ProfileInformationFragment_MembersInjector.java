/*
 * Dagger-generated members injector for ProfileInformationFragment; injectMembers has no
 * statements, so the fragment is left exactly as it was passed in.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileInformationFragment_MembersInjector implements MembersInjector<ProfileInformationFragment> {
  @Override
  public void injectMembers(ProfileInformationFragment instance) {
  }
}
