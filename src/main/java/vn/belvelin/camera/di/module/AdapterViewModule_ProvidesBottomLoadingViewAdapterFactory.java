/*
 * Dagger Factory through whose get() a component obtains a BottomLoadingViewAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and QualifierMetadata shows it is keyed
 * by a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesBottomLoadingViewAdapterFactory
    implements Factory<BottomLoadingViewAdapter> {
    @Override
    public final BottomLoadingViewAdapter get() {
        throw null;
    }
}
