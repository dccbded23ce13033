/*
 * Dagger members injector for CMRGridMultipleLiveStreamActivity. It keeps the presenter Provider
 * handed to its constructor, and each injectMembers call writes that provider's get() result into
 * the activity's presenter field.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CMRGridMultipleLiveStreamActivity_MembersInjector
    implements MembersInjector<CMRGridMultipleLiveStreamActivity> {
  private final Provider<CMRGridMultipleLiveStreamContract.Presenter> presenterProvider;

  public CMRGridMultipleLiveStreamActivity_MembersInjector(
      Provider<CMRGridMultipleLiveStreamContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CMRGridMultipleLiveStreamActivity instance) {
    // The field is assigned directly, so it must stay visible to this package, and it keeps its
    // default value until injectMembers runs.
    instance.presenter = presenterProvider.get();
  }
}
