/*
 * Dagger MembersInjector for MoveCameraPickPlaceFragment with qualifier annotations; injectMembers
 * sets no fields and throws a RuntimeException for any instance passed in.
 */
package vn.belvelin.camera.ui.setting.moveCamera.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoveCameraPickPlaceFragment_MembersInjector implements MembersInjector<MoveCameraPickPlaceFragment> {
  @Override
  public void injectMembers(MoveCameraPickPlaceFragment instance) {
    throw new RuntimeException();
  }
}
