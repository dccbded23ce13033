/*
 * Dagger factory for CameraSettingPresenter. Its get() runs throw null, which the language turns
 * into a NullPointerException, so it never returns a presenter.
 */
package vn.belvelin.camera.ui.setting;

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
public final class CameraSettingPresenter_Factory implements Factory<CameraSettingPresenter> {
  @Override
  public CameraSettingPresenter get() {
    throw null;
  }
}
