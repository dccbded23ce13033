/*
 * Dagger members injector for AutoDetectionFragment. Its metadata names javax.inject.Named, but
 * injectMembers is empty, so no field is set.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoDetectionFragment_MembersInjector implements MembersInjector<AutoDetectionFragment> {
  @Override
  public void injectMembers(AutoDetectionFragment instance) {
  }
}
