/*
 * Dagger Factory through whose get() a component obtains an SMEInputPlaceAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMEInputPlaceAdapter;

/**
 * This binding has no scope, and its key includes a javax.inject.Named qualifier, as the metadata
 * annotations record.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesSMEInputPlaceAdapterFactory
    implements Factory<SMEInputPlaceAdapter> {
    @Override
    public final SMEInputPlaceAdapter get() {
        throw null;
    }
}
