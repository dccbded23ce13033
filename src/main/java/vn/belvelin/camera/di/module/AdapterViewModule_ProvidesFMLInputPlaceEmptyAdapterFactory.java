/*
 * Dagger Factory through whose get() a component obtains an FMLInputPlaceEmptyAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLInputPlaceEmptyAdapter;

/**
 * No scope is recorded for this binding, and its key is distinguished by a javax.inject.Named
 * qualifier, as QualifierMetadata shows.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesFMLInputPlaceEmptyAdapterFactory
    implements Factory<FMLInputPlaceEmptyAdapter> {
    @Override
    public final FMLInputPlaceEmptyAdapter get() {
        throw null;
    }
}
