/*
 * Ties Dagger's MembersInjector interface to TroubleshootFragment; under that contract
 * injectMembers fills the injected fields of an already constructed fragment.
 */
package vn.belvelin.camera.ui.troubleshoot;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TroubleshootFragment_MembersInjector implements MembersInjector<TroubleshootFragment> {
    @Override
    public final void injectMembers(TroubleshootFragment instance) {
        throw null;
    }
}
