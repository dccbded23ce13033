/*
 * Dagger factory for ServiceCodeRepository. Every call to get() throws a NullPointerException
 * instead of returning a repository.
 */
package vn.belvelin.camera.ui.reviewOrder.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceCodeRepository_Factory implements Factory<ServiceCodeRepository> {
  @Override
  public final ServiceCodeRepository get() {
    throw null;
  }
}
