/*
 * Implements Dagger's MembersInjector for CMRGridSingleLiveStreamActivity, carrying the generated
 * and qualifier-metadata markers Dagger reads, with one override, injectMembers.
 */
package vn.belvelin.camera.ui.liveStream.gridView.single;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CMRGridSingleLiveStreamActivity_MembersInjector implements MembersInjector<CMRGridSingleLiveStreamActivity> {
  @Override
  public void injectMembers(CMRGridSingleLiveStreamActivity instance) {
    throw null;
  }
}
