/*
 * Dagger Factory for SdCardPresenter with no dependency fields; get is the method a component
 * calls whenever it needs that type.
 */
package vn.belvelin.camera.ui.setting.sdCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SdCardPresenter_Factory implements Factory<SdCardPresenter> {
  @Override
  public SdCardPresenter get() {
    throw null;
  }
}
