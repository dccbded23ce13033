/*
 * Dagger Factory through whose get() a component obtains an SMELabelTextAddPlaceAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter.SMELabelTextAddPlaceAdapter;

/**
 * The empty ScopeMetadata marks the binding as unscoped, while QualifierMetadata records that a
 * javax.inject.Named qualifier is part of its key.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesSMELabelTextAddPlaceAdapterFactory
    implements Factory<SMELabelTextAddPlaceAdapter> {
    @Override
    public final SMELabelTextAddPlaceAdapter get() {
        throw null;
    }
}
