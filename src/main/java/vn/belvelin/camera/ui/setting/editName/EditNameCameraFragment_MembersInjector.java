/*
 * Dagger members injector for the rename fragment, with Named qualifier metadata; injectMembers
 * sets no fields, so the fragment builds its presenter itself in onCreate.
 */
package vn.belvelin.camera.ui.setting.editName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EditNameCameraFragment_MembersInjector
    implements
          MembersInjector<EditNameCameraFragment> {

  @Override
  public void injectMembers(EditNameCameraFragment instance) {
  }
}
