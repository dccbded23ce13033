/*
 * Dagger MembersInjector for MoveCameraPickCameraFragment with qualifier annotations;
 * injectMembers sets no fields and throws a RuntimeException for any instance passed in.
 */
package vn.belvelin.camera.ui.setting.moveCamera.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoveCameraPickCameraFragment_MembersInjector implements MembersInjector<MoveCameraPickCameraFragment> {
  @Override
  public void injectMembers(MoveCameraPickCameraFragment instance) {
    throw new RuntimeException();
  }
}
