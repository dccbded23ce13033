/*
 * Dagger factory for DetailLicenseCodeViewModel. Its get method returns no instance: throw null
 * raises a NullPointerException on every call.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailLicenseCodeViewModel_Factory implements Factory<DetailLicenseCodeViewModel> {
  @Override
  public final DetailLicenseCodeViewModel get() {
    throw null;
  }
}
