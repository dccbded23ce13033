/*
 * Supplies a members injector for the fragment. Its injectMembers does nothing, because the
 * fragment assigns its own presenter and adapters in onCreate.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ChooseCameraNameFragment_MembersInjector implements MembersInjector<ChooseCameraNameFragment> {
  @Override
  public void injectMembers(ChooseCameraNameFragment instance) {}
}
