/*
 * Implements Dagger's MembersInjector contract for ProfileFragment, the hook that fills an
 * existing instance's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  @Override
  public final void injectMembers(ProfileFragment instance) {
    throw null;
  }
}
