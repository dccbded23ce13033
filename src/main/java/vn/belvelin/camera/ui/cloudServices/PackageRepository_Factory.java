/*
 * Dagger factory for PackageRepository; get() executes throw null, so callers receive a
 * NullPointerException instead of a repository.
 */
package vn.belvelin.camera.ui.cloudServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageRepository_Factory implements Factory<PackageRepository> {
  @Override
  public PackageRepository get() {
    throw null;
  }
}
