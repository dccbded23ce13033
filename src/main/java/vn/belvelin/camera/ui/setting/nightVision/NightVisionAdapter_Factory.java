/*
 * Dagger Factory for NightVisionAdapter carrying Dagger's scope and qualifier annotations; its get
 * method throws NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NightVisionAdapter_Factory implements Factory<NightVisionAdapter> {
  @Override
  public NightVisionAdapter get() {
    throw null;
  }
}
