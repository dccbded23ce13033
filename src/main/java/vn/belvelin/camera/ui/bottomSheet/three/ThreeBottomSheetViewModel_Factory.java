/*
 * Dagger factory for ThreeBottomSheetViewModel, carrying javax.inject.Named qualifier metadata;
 * get() executes throw null, which raises a NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.ui.bottomSheet.three;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ThreeBottomSheetViewModel_Factory implements Factory<ThreeBottomSheetViewModel> {
  @Override
  public ThreeBottomSheetViewModel get() {
    throw null;
  }
}
