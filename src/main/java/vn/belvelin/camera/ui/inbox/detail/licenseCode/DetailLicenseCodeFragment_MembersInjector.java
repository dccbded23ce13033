/*
 * Dagger members injector for DetailLicenseCodeFragment. Its injectMembers has an empty body and
 * sets none of the fragment's fields.
 */
package vn.belvelin.camera.ui.inbox.detail.licenseCode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DetailLicenseCodeFragment_MembersInjector implements MembersInjector<DetailLicenseCodeFragment> {
  @Override
  public void injectMembers(DetailLicenseCodeFragment instance) {
  }
}
