/*
 * Implements Dagger's Factory contract for SmsRetrieverBroadcastReceiver, whose get method is the
 * point where Dagger asks for an instance of that receiver type.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsRetrieverBroadcastReceiver_Factory implements Factory<SmsRetrieverBroadcastReceiver> {
  @Override
  public final SmsRetrieverBroadcastReceiver get() {
    throw null;
  }
}
