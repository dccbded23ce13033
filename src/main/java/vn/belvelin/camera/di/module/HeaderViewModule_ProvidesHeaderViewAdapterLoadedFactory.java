/*
 * Dagger Factory through whose get() a component obtains a second HeaderViewAdapter binding.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;

/**
 * The binding is unscoped, and because HeaderViewAdapter has another factory, its
 * javax.inject.Named qualifier is what keeps the two keys distinct.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HeaderViewModule_ProvidesHeaderViewAdapterLoadedFactory
    implements Factory<HeaderViewAdapter> {
    @Override
    public final HeaderViewAdapter get() {
        throw null;
    }
}
