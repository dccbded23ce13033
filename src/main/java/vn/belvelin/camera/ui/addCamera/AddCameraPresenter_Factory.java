/*
 * Dagger factory type for AddCameraPresenter, annotated with empty qualifier and scope metadata.
 */
package vn.belvelin.camera.ui.addCamera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddCameraPresenter_Factory implements Factory<AddCameraPresenter>
{
    @Override
    public final AddCameraPresenter get()
    {
        throw null;
    }
}
