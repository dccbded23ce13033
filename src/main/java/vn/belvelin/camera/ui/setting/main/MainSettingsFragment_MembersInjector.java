/*
 * Dagger MembersInjector for MainSettingsFragment with qualifier annotations; injectMembers sets
 * no fields and throws a RuntimeException for any instance passed in.
 */
package vn.belvelin.camera.ui.setting.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainSettingsFragment_MembersInjector implements MembersInjector<MainSettingsFragment> {
  @Override
  public void injectMembers(MainSettingsFragment instance) {
    throw new RuntimeException();
  }
}
