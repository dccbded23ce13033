/*
 * Dagger Factory for NightVisionPresenter carrying Dagger's scope and qualifier annotations; its
 * get method throws NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NightVisionPresenter_Factory implements Factory<NightVisionPresenter> {
  @Override
  public NightVisionPresenter get() {
    throw null;
  }
}
