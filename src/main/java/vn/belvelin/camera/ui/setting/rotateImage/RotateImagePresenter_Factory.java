/*
 * Dagger Factory for RotateImagePresenter with no dependency fields; get is the method a component
 * calls whenever it needs that type.
 */
package vn.belvelin.camera.ui.setting.rotateImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RotateImagePresenter_Factory implements Factory<RotateImagePresenter> {
  @Override
  public RotateImagePresenter get() {
    throw null;
  }
}
