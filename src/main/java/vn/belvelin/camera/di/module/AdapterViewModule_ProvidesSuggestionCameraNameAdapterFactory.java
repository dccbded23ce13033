/*
 * Dagger Factory through whose get() a component obtains a SuggestionCameraNameAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.chooseName.adapter.SuggestionCameraNameAdapter;

/**
 * No scope is recorded, so the binding is unscoped, and QualifierMetadata notes that it is keyed
 * by a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesSuggestionCameraNameAdapterFactory
    implements Factory<SuggestionCameraNameAdapter> {
    @Override
    public final SuggestionCameraNameAdapter get() {
        throw null;
    }
}
