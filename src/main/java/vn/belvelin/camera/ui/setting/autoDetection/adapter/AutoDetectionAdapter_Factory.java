/*
 * Dagger factory type registered for AutoDetectionAdapter, carrying Dagger's generated, qualifier
 * and scope metadata annotations.
 */
package vn.belvelin.camera.ui.setting.autoDetection.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoDetectionAdapter_Factory implements Factory<AutoDetectionAdapter> {

    @Override // javax.inject.Provider
    public AutoDetectionAdapter get() {
        throw null;
    }
}
