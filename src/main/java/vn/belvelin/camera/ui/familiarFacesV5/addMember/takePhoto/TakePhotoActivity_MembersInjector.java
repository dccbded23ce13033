/*
 * Dagger-generated members injector for TakePhotoActivity; its injectMembers body is empty, so it
 * sets nothing on the activity.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TakePhotoActivity_MembersInjector implements MembersInjector<TakePhotoActivity> {
  @Override
  public void injectMembers(TakePhotoActivity instance) {
  }
}
