/*
 * Dagger factory type for the presenter. get never returns an instance, because throwing null
 * raises a NullPointerException. The fragment constructs the presenter itself.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseCameraNamePresenter_Factory implements Factory<ChooseCameraNamePresenter> {
    @Override
    public ChooseCameraNamePresenter get() {
        throw null;
    }
}
