/*
 * Dagger MembersInjector for FMLChoosePlaceFragment. Its injectMembers leaves the fragment
 * unchanged, and it carries javax.inject.Named qualifier metadata.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FMLChoosePlaceFragment_MembersInjector implements MembersInjector<FMLChoosePlaceFragment> {
  @Override
  public void injectMembers(FMLChoosePlaceFragment instance) {}
}
