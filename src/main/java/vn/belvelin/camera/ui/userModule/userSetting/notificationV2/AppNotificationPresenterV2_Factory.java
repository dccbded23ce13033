/*
 * Dagger Factory binding for AppNotificationPresenterV2, annotated with qualifier and scope
 * metadata; get() is the Provider method the binding graph uses for requests.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppNotificationPresenterV2_Factory implements Factory<AppNotificationPresenterV2> {
    @Override
    public final AppNotificationPresenterV2 get() {
        throw null;
    }
}
