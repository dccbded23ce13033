/*
 * Dagger Factory for FMLChoosePlacePresenter. Its get method executes throw null, raising a
 * NullPointerException, instead of returning a presenter.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FMLChoosePlacePresenter_Factory implements Factory<FMLChoosePlacePresenter> {
  @Override
  public FMLChoosePlacePresenter get() {
    throw null;
  }
}
