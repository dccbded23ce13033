/*
 * Dagger members injector for UpgradeServiceFragment. Calling injectMembers assigns no fields and
 * always ends by throwing a NullPointerException.
 */
package vn.belvelin.camera.ui.reviewOrder.contactUs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpgradeServiceFragment_MembersInjector implements MembersInjector<UpgradeServiceFragment> {

  @Override
  public void injectMembers(UpgradeServiceFragment instance) {
    throw null;
  }
}
