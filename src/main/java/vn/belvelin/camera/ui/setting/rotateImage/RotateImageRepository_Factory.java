/*
 * Dagger Factory for RotateImageRepository with no dependency fields; get is the method a
 * component calls whenever it needs that type.
 */
package vn.belvelin.camera.ui.setting.rotateImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RotateImageRepository_Factory implements Factory<RotateImageRepository> {
  @Override
  public RotateImageRepository get() {
    throw null;
  }
}
