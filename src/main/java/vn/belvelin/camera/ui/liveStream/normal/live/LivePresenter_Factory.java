/*
 * Implements Dagger's Factory contract for LivePresenter, so graph code that needs a LivePresenter
 * calls get(); tagged with scope, qualifier and generated metadata.
 */
package vn.belvelin.camera.ui.liveStream.normal.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LivePresenter_Factory implements Factory<LivePresenter> {
  @Override
  public final vn.belvelin.camera.ui.liveStream.normal.live.LivePresenter get() {
    throw null;
  }
}
