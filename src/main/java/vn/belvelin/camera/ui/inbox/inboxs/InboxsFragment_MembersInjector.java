/*
 * Dagger members injector for InboxsFragment; with nothing to inject, injectMembers does no work
 * on the instance.
 */
package vn.belvelin.camera.ui.inbox.inboxs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InboxsFragment_MembersInjector implements MembersInjector<InboxsFragment> {
  @Override
  public void injectMembers(InboxsFragment instance) {
  }
}
