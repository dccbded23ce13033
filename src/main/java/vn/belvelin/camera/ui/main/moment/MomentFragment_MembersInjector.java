/*
 * Implements Dagger's MembersInjector contract for MomentFragment, tagged with the generated and
 * qualifier-metadata annotations Dagger reads.
 */
package vn.belvelin.camera.ui.main.moment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
  @Override
  public void injectMembers(MomentFragment instance) {
    throw null;
  }
}
