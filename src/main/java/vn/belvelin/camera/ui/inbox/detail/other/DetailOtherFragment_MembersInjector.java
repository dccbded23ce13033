/*
 * Dagger members injector for DetailOtherFragment; the fragment has no injected fields, so
 * injectMembers leaves it untouched.
 */
package vn.belvelin.camera.ui.inbox.detail.other;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DetailOtherFragment_MembersInjector implements MembersInjector<DetailOtherFragment> {
  @Override
  public void injectMembers(DetailOtherFragment instance) {
  }
}
