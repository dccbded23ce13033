/*
 * Dagger factory for AutoDetectionPresenter. get() executes throw null, which raises a
 * NullPointerException, so the constructor above is never reached through it.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoDetectionPresenter_Factory implements Factory<AutoDetectionPresenter> {
  @Override
  public AutoDetectionPresenter get() {
    throw null;
  }
}
