/*
 * Dagger members injector for SdCardFragment; injectMembers has an empty body, so calling it
 * leaves the fragment as it was.
 */
package vn.belvelin.camera.ui.setting.sdCard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SdCardFragment_MembersInjector implements MembersInjector<SdCardFragment> {

  @Override
  public void injectMembers(SdCardFragment instance) {
  }
}
