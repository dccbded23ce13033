/*
 * Declares a QRGEncoder binding for Dagger through the Factory interface; the Named qualifier
 * metadata means consumers must request it by name, and the empty scope leaves it unscoped.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator.QRGEncoder;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadQRModule_ProvidesQRGEncoderFactory implements Factory<QRGEncoder> {
  @Override
  public QRGEncoder get() {
    throw null;
  }
}
