/*
 * Dagger Factory through whose get() a component obtains a SearchPlaceAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.sme.searchPlace.adapter.SearchPlaceAdapter;

/**
 * ScopeMetadata carries no scope name, so the binding is unscoped, and javax.inject.Named is the
 * recorded qualifier type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesSearchPlaceAdapterFactory
    implements Factory<SearchPlaceAdapter> {
    @Override
    public final SearchPlaceAdapter get() {
        throw null;
    }
}
