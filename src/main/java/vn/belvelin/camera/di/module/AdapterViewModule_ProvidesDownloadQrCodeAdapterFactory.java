/*
 * Dagger Factory through whose get() a component obtains a DownloadQrCodeAdapter.
 */
package vn.belvelin.camera.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadQrCodeAdapter;

/**
 * The binding carries no scope, and its key includes a javax.inject.Named qualifier, as the two
 * metadata annotations record.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdapterViewModule_ProvidesDownloadQrCodeAdapterFactory
    implements Factory<DownloadQrCodeAdapter> {
    @Override
    public final DownloadQrCodeAdapter get() {
        throw null;
    }
}
