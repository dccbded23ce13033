/*
 * Dagger Factory through whose get() a component obtains a NightVisionAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.nightVision.NightVisionAdapter;

/**
 * With no scope recorded, the binding is unscoped; QualifierMetadata marks it as keyed by
 * javax.inject.Named.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesNightVisionAdapterFactory
    implements Factory<NightVisionAdapter> {
    @Override
    public final NightVisionAdapter get() {
        throw null;
    }
}
