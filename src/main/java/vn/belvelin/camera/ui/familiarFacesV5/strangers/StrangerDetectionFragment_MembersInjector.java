/*
 * Dagger-generated members injector for StrangerDetectionFragment; its injectMembers is empty, so
 * it sets no fields on the fragment.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StrangerDetectionFragment_MembersInjector implements MembersInjector<StrangerDetectionFragment> {
  @Override
  public void injectMembers(StrangerDetectionFragment instance) {
  }
}
