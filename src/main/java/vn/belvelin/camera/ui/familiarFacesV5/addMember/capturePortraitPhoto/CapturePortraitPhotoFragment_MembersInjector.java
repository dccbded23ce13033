/*
 * Dagger-generated members injector for CapturePortraitPhotoFragment; injectMembers has an empty
 * body, so the fragment is handed back to its caller with no fields set.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CapturePortraitPhotoFragment_MembersInjector implements MembersInjector<CapturePortraitPhotoFragment> {
  @Override
  public void injectMembers(CapturePortraitPhotoFragment instance) {
  }
}
