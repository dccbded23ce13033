/*
 * Dagger members injector for WarningErrorFragment; injectMembers has an empty body, so injection
 * sets no fields on the fragment.
 */
package vn.belvelin.camera.ui.privacy.warningError;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WarningErrorFragment_MembersInjector
        implements MembersInjector<WarningErrorFragment> {
    @Override
    public void injectMembers(WarningErrorFragment instance) {
    }
}
