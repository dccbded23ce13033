/*
 * Dagger MembersInjector for MoveCameraPickModeFragment with qualifier annotations; injectMembers
 * sets no fields and throws a RuntimeException for any instance passed in.
 */
package vn.belvelin.camera.ui.setting.moveCamera.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoveCameraPickModeFragment_MembersInjector implements MembersInjector<MoveCameraPickModeFragment> {
  @Override
  public void injectMembers(MoveCameraPickModeFragment instance) {
    throw new RuntimeException();
  }
}
