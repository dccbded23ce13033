/*
 * Dagger Factory binding for NotificationDetectionPresenterV2, carrying Dagger's qualifier and
 * scope metadata; get() is the Provider method through which the binding graph requests the
 * presenter.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationDetectionPresenterV2_Factory implements Factory<NotificationDetectionPresenterV2> {
    @Override
    public final NotificationDetectionPresenterV2 get() {
        throw null;
    }
}
