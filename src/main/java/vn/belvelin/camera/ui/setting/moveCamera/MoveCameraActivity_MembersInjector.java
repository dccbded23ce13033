/*
 * Dagger MembersInjector for MoveCameraActivity with qualifier annotations; injectMembers sets no
 * fields and throws a RuntimeException for any instance passed in.
 */
package vn.belvelin.camera.ui.setting.moveCamera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoveCameraActivity_MembersInjector implements MembersInjector<MoveCameraActivity> {
  @Override
  public void injectMembers(MoveCameraActivity instance) {
    throw new RuntimeException();
  }
}
