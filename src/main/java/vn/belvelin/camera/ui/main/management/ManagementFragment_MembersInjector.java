/*
 * Implements Dagger's MembersInjector contract for ManagementFragment, marked with the generated
 * and qualifier-metadata annotations that Dagger reads.
 */
package vn.belvelin.camera.ui.main.management;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManagementFragment_MembersInjector implements MembersInjector<ManagementFragment> {
  @Override
  public void injectMembers(ManagementFragment instance) {
    throw null;
  }
}
