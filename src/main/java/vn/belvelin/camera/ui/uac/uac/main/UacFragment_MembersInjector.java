/*
 * Implements Dagger's MembersInjector for UacFragment; injectMembers takes an already constructed
 * fragment and targets its injected fields.
 */
package vn.belvelin.camera.ui.uac.uac.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UacFragment_MembersInjector implements MembersInjector<UacFragment> {
    @Override
    public final void injectMembers(UacFragment instance) {
        throw null;
    }
}
