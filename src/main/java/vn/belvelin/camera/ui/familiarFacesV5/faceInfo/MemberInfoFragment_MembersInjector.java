/*
 * Dagger-generated members injector for MemberInfoFragment; its injectMembers is empty, so calling
 * it changes nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MemberInfoFragment_MembersInjector implements MembersInjector<MemberInfoFragment> {
  @Override
  public void injectMembers(MemberInfoFragment instance) {
  }
}
