/*
 * Dagger-generated members injector for StrangerInfoFragment; its injectMembers is empty, so the
 * call leaves the fragment's fields unchanged.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StrangerInfoFragment_MembersInjector implements MembersInjector<StrangerInfoFragment> {
  @Override
  public void injectMembers(StrangerInfoFragment instance) {
  }
}
