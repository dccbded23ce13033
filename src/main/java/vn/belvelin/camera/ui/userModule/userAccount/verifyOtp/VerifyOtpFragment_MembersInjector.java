/*
 * Implements Dagger's MembersInjector contract for VerifyOtpFragment, the hook that fills an
 * existing fragment instance's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  @Override
  public final void injectMembers(VerifyOtpFragment instance) {
    throw null;
  }
}
