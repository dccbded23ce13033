/*
 * Members injector for PrivacyActivity; injectMembers leaves the instance unchanged, so no fields
 * receive injected values.
 */
package vn.belvelin.camera.ui.privacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
    @Override
    public void injectMembers(PrivacyActivity instance) {
    }
}
