/*
 * Connects DevicesFragment to Dagger's MembersInjector interface, in which injectMembers takes an
 * existing fragment instance and populates the fields marked for injection.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
    @Override
    public final void injectMembers(DevicesFragment instance) {
        throw null;
    }
}
