/*
 * Dagger members injector for RotateImageFragment; injectMembers has an empty body, so calling it
 * leaves the fragment as it was.
 */
package vn.belvelin.camera.ui.setting.rotateImage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RotateImageFragment_MembersInjector implements MembersInjector<RotateImageFragment> {

  @Override
  public void injectMembers(RotateImageFragment instance) {
  }
}
