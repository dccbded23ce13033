/*
 * Dagger MembersInjector for NotificationDetectionFragmentV2; injectMembers has an empty body, so
 * injecting this fragment through it assigns no fields at all.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDetectionFragmentV2_MembersInjector implements MembersInjector<NotificationDetectionFragmentV2> {
    @Override
    public void injectMembers(NotificationDetectionFragmentV2 instance) {
    }
}
