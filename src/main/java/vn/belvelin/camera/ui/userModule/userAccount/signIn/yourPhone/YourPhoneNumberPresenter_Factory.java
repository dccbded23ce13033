/*
 * Implements Dagger's Factory contract for YourPhoneNumberPresenter, whose get method is the point
 * where Dagger asks for an instance of that presenter type.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourPhoneNumberPresenter_Factory implements Factory<YourPhoneNumberPresenter> {
  @Override
  public final YourPhoneNumberPresenter get() {
    throw null;
  }
}
