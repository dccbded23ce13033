/*
 * Dagger members injector for InboxActivity. Its injectMembers has an empty body, so it sets none
 * of the activity's fields.
 */
package vn.belvelin.camera.ui.inbox;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  @Override
  public void injectMembers(InboxActivity instance) {
  }
}
