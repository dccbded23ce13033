/*
 * Dagger members injector for AddCameraActivity; injectMembers leaves the instance unchanged.
 */
package vn.belvelin.camera.ui.addCamera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class AddCameraActivity_MembersInjector implements MembersInjector<AddCameraActivity> {

    @Override
    public void injectMembers(AddCameraActivity instance) {
    }
}
