/*
 * Implements Dagger's MembersInjector contract for AppSettingActivity, the hook that fills an
 * existing activity's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userSetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppSettingActivity_MembersInjector implements MembersInjector<AppSettingActivity> {
  @Override
  public final void injectMembers(AppSettingActivity instance) {
    throw null;
  }
}
