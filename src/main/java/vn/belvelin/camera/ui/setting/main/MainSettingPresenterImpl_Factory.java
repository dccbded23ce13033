/*
 * Dagger Factory for MainSettingPresenterImpl carrying Dagger's scope and qualifier annotations;
 * its get method throws NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.ui.setting.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainSettingPresenterImpl_Factory implements Factory<MainSettingPresenterImpl> {
  @Override
  public MainSettingPresenterImpl get() {
    throw null;
  }
}
