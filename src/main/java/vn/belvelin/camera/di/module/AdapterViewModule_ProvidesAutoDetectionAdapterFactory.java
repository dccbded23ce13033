/*
 * Dagger Factory through whose get() a component obtains an AutoDetectionAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.autoDetection.adapter.AutoDetectionAdapter;

/**
 * No scope name is recorded, so the binding is unscoped, and javax.inject.Named is listed as the
 * qualifier type on it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesAutoDetectionAdapterFactory
    implements Factory<AutoDetectionAdapter> {
    @Override
    public final AutoDetectionAdapter get() {
        throw null;
    }
}
