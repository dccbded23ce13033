/*
 * Dagger factory for PackagePresenter; get() executes throw null, so each call raises a
 * NullPointerException rather than returning a presenter.
 */
package vn.belvelin.camera.ui.cloudServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackagePresenter_Factory implements Factory<PackagePresenter> {
  @Override
  public PackagePresenter get() {
    throw null;
  }
}
