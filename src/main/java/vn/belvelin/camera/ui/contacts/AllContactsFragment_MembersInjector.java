/*
 * Dagger members injector for AllContactsFragment; injectMembers is empty, so calling it sets
 * nothing on the fragment.
 */
package vn.belvelin.camera.ui.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AllContactsFragment_MembersInjector
    implements MembersInjector<AllContactsFragment> {
  @Override
  public void injectMembers(AllContactsFragment instance) {
  }

}
