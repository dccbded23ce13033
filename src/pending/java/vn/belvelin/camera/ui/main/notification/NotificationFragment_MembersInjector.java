package vn.belvelin.camera.ui.main.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector with no members, so it injects nothing into NotificationFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
}
