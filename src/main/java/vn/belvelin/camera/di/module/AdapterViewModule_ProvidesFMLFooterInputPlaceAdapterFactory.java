/*
 * Dagger Factory through whose get() a component obtains an FMLInputPlaceAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter.FMLInputPlaceAdapter;

/**
 * ScopeMetadata holds no scope, so the binding is unscoped, and QualifierMetadata lists
 * javax.inject.Named as its qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesFMLFooterInputPlaceAdapterFactory
    implements Factory<FMLInputPlaceAdapter> {
    @Override
    public final FMLInputPlaceAdapter get() {
        throw null;
    }
}
