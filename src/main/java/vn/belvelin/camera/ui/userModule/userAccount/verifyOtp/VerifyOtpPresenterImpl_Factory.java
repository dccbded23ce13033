/*
 * Implements Dagger's Factory contract for VerifyOtpPresenterImpl, whose get method is the point
 * where Dagger asks for an instance of that presenter type.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyOtpPresenterImpl_Factory implements Factory<VerifyOtpPresenterImpl> {
  @Override
  public final VerifyOtpPresenterImpl get() {
    throw null;
  }
}
