/*
 * Dagger Factory for SpeedBottomSheetPresenter; get is the method Dagger calls to obtain an
 * instance, and the class carries Dagger's scope and qualifier metadata annotations.
 */
package vn.belvelin.camera.lib.video3.speed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeedBottomSheetPresenter_Factory implements Factory<SpeedBottomSheetPresenter> {
  @Override
  public final SpeedBottomSheetPresenter get() {
    throw null;
  }
}
