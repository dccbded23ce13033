/*
 * Dagger Factory for SdCardRepository with no dependency fields; get is the method a component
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
public final class SdCardRepository_Factory implements Factory<SdCardRepository> {
  @Override
  public SdCardRepository get() {
    throw null;
  }
}
