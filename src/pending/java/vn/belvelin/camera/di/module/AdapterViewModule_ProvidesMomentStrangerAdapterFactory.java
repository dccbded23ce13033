/*
 * Dagger Factory through whose get() a component obtains a MomentStrangerAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.main.moment.adapter.MomentStrangerAdapter;

/**
 * The binding carries no scope, and a javax.inject.Named qualifier forms part of its key, as
 * QualifierMetadata records.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesMomentStrangerAdapterFactory
    implements Factory<MomentStrangerAdapter> {
    @Override
    public final MomentStrangerAdapter get() {
        throw null;
    }
}
