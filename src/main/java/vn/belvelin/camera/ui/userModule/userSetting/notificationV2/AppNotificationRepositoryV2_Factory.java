/*
 * Dagger Factory binding for AppNotificationRepositoryV2, annotated with qualifier and scope
 * metadata; get() is the Provider method through which the repository is requested.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppNotificationRepositoryV2_Factory implements Factory<AppNotificationRepositoryV2> {
    @Override
    public final AppNotificationRepositoryV2 get() {
        throw null;
    }
}
