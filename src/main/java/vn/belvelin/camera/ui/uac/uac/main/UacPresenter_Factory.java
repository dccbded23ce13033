/*
 * Offers UacPresenter to Dagger as a Factory, a Provider subtype whose get() Dagger calls whenever
 * the presenter is needed.
 */
package vn.belvelin.camera.ui.uac.uac.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UacPresenter_Factory implements Factory<UacPresenter> {
    @Override
    public final UacPresenter get() {
        throw null;
    }
}
