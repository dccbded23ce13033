/*
 * Dagger-generated members injector for ViewPhotoFragment; its injectMembers has no statements and
 * leaves the fragment's fields unchanged.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewPhotoFragment_MembersInjector implements MembersInjector<ViewPhotoFragment> {
  @Override
  public void injectMembers(ViewPhotoFragment instance) {
  }
}
