/*
 * Dagger MembersInjector for NightVisionFragment whose metadata lists the javax.inject.Named
 * qualifier; injectMembers sets no fields and throws a RuntimeException.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NightVisionFragment_MembersInjector implements MembersInjector<NightVisionFragment> {
  @Override
  public void injectMembers(NightVisionFragment instance) {
    throw new RuntimeException();
  }
}
