/*
 * Implements Dagger's MembersInjector contract for LiveFragment, tagged with the generated and
 * qualifier-metadata annotations Dagger reads.
 */
package vn.belvelin.camera.ui.liveStream.normal.live;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  @Override
  public void injectMembers(LiveFragment instance) {
    throw null;
  }
}
