/*
 * Dagger factory type registered for AutoDetectionRepositoryV2, carrying Dagger's generated, scope
 * and qualifier metadata annotations.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AutoDetectionRepositoryV2_Factory implements Factory<AutoDetectionRepositoryV2> {

  @Override
  public AutoDetectionRepositoryV2 get() {
    throw null;
  }

}
