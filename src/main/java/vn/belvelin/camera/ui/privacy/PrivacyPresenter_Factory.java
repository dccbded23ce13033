/*
 * Dagger factory registered for PrivacyPresenter; its get method creates no presenter, and its
 * scope and qualifier metadata annotations carry no values.
 */
package vn.belvelin.camera.ui.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {

    @Override
    public PrivacyPresenter get() {
        throw null;
    }
}
