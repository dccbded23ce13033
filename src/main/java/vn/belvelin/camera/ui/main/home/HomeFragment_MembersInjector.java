/*
 * Implements Dagger's MembersInjector contract for HomeFragment, tagged with the generated and
 * qualifier-metadata annotations Dagger reads.
 */
package vn.belvelin.camera.ui.main.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
    throw null;
  }
}
