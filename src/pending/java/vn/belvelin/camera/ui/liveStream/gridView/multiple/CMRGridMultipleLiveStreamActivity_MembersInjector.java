package vn.belvelin.camera.ui.liveStream.gridView.multiple;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for the grid live stream activity; it declares no injected members.
 */
@DaggerGenerated
@QualifierMetadata
public final class CMRGridMultipleLiveStreamActivity_MembersInjector
    implements MembersInjector<CMRGridMultipleLiveStreamActivity> {
}
