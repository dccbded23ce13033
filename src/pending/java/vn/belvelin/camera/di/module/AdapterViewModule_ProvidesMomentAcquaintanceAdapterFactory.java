/*
 * Dagger Factory through whose get() a component obtains a MomentAcquaintanceAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.main.moment.adapter.MomentAcquaintanceAdapter;

/**
 * ScopeMetadata is empty, so the binding is unscoped, and QualifierMetadata lists
 * javax.inject.Named as the qualifier on its key.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesMomentAcquaintanceAdapterFactory
    implements Factory<MomentAcquaintanceAdapter> {
    @Override
    public final MomentAcquaintanceAdapter get() {
        throw null;
    }
}
