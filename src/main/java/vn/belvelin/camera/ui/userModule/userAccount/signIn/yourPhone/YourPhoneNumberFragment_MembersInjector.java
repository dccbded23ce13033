/*
 * Implements Dagger's MembersInjector contract for YourPhoneNumberFragment, the hook that fills an
 * existing fragment instance's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class YourPhoneNumberFragment_MembersInjector implements MembersInjector<YourPhoneNumberFragment> {
  @Override
  public final void injectMembers(YourPhoneNumberFragment instance) {
    throw null;
  }
}
