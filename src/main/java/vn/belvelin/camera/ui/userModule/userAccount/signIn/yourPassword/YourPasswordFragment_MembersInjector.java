/*
 * Implements Dagger's MembersInjector contract for YourPasswordFragment, the hook that fills an
 * existing fragment instance's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class YourPasswordFragment_MembersInjector implements MembersInjector<YourPasswordFragment> {
  @Override
  public final void injectMembers(YourPasswordFragment instance) {
    throw null;
  }
}
