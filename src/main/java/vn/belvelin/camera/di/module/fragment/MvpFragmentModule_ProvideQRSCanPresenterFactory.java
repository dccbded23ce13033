/*
 * Provides a QRScanContract.Presenter to the Dagger graph; with no qualifier and empty scope
 * metadata, the component calls get() for each injection instead of caching.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.qr.QRScanContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvideQRSCanPresenterFactory implements Factory<QRScanContract.Presenter> {
  @Override
  public QRScanContract.Presenter get() {
    throw null;
  }
}
