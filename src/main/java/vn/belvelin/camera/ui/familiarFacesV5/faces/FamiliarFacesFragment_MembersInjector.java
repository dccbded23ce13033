/*
 * Dagger-generated members injector for FamiliarFacesFragment; its injectMembers body is empty, so
 * the fragment's fields stay as they were.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FamiliarFacesFragment_MembersInjector implements MembersInjector<FamiliarFacesFragment> {
  @Override
  public void injectMembers(FamiliarFacesFragment instance) {
  }
}
