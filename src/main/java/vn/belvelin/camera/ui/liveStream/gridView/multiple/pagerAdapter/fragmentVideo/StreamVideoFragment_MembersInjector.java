package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StreamVideoFragment_MembersInjector
    implements MembersInjector<StreamVideoFragment> {
  /**
   * The fragment builds its presenter itself, so nothing is injected.
   */
  @Override
  public void injectMembers(StreamVideoFragment instance) {
  }
}
