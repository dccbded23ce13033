/*
 * Dagger members injector that writes SettingFragment's presenter field from a provider given to
 * its constructor, supplying a SettingContract.Presenter to the fragment.
 */
package vn.belvelin.camera.ui.main.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingContract.Presenter> presenterProvider;

  public SettingFragment_MembersInjector(Provider<SettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Queries the provider on each injection call.
    instance.presenter = presenterProvider.get();
  }
}
