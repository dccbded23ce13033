/*
 * Dagger factory type registered for AutoDetectionPresenterV2, carrying Dagger's generated, scope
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
public final class AutoDetectionPresenterV2_Factory implements Factory<AutoDetectionPresenterV2> {

  @Override
  public AutoDetectionPresenterV2 get() {
    throw null;
  }

}
