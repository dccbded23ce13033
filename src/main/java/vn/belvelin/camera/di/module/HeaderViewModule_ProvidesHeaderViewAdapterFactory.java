/*
 * Dagger Factory through whose get() a component obtains a HeaderViewAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;

/**
 * Two factories in this package supply HeaderViewAdapter, so the javax.inject.Named qualifier
 * recorded here is what tells the bindings apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HeaderViewModule_ProvidesHeaderViewAdapterFactory
    implements Factory<HeaderViewAdapter> {
    @Override
    public final HeaderViewAdapter get() {
        throw null;
    }
}
