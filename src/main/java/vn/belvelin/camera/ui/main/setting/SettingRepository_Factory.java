/*
 * Dagger factory binding for SettingRepository, annotated with Dagger's generated, qualifier and
 * scope metadata so the component can obtain the repository through it.
 */
package vn.belvelin.camera.ui.main.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  @Override
  public final SettingRepository get() {
    throw null;
  }
}
