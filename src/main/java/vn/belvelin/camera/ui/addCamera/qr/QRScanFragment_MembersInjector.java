/*
 * Dagger members injector for QRScanFragment, whose injectMembers leaves the given instance
 * unchanged.
 */
package vn.belvelin.camera.ui.addCamera.qr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QRScanFragment_MembersInjector implements MembersInjector<QRScanFragment> {
  @Override
  public void injectMembers(QRScanFragment instance) {}
}
