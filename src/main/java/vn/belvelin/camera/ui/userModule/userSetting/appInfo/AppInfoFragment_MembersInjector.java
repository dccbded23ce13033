/*
 * Implements Dagger's MembersInjector contract for AppInfoFragment, the hook that fills an
 * existing fragment's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppInfoFragment_MembersInjector implements MembersInjector<AppInfoFragment> {
  @Override
  public final void injectMembers(AppInfoFragment instance) {
    throw null;
  }
}
