/*
 * Dagger Factory through whose get() a component obtains an InputCameraNameAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.chooseName.adapter.InputCameraNameAdapter;

/**
 * The binding is unscoped, because ScopeMetadata is empty, and it is qualified with
 * javax.inject.Named, as recorded in QualifierMetadata.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesInputCameraNameAdapterFactory
    implements Factory<InputCameraNameAdapter> {
    @Override
    public final InputCameraNameAdapter get() {
        throw null;
    }
}
