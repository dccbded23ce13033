/*
 * Dagger MembersInjector for AppNotificationFragmentV2; injectMembers is empty, so Dagger assigns
 * no fields when it injects this fragment.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppNotificationFragmentV2_MembersInjector implements MembersInjector<AppNotificationFragmentV2> {
    @Override
    public void injectMembers(AppNotificationFragmentV2 instance) {
    }
}
