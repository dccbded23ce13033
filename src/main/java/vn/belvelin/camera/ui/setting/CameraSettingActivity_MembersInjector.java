/*
 * Dagger members injector for CameraSettingActivity. injectMembers has an empty body, so injecting
 * an activity sets no fields on it.
 */
package vn.belvelin.camera.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraSettingActivity_MembersInjector implements MembersInjector<CameraSettingActivity> {
  @Override
  public void injectMembers(CameraSettingActivity instance) {
  }
}
