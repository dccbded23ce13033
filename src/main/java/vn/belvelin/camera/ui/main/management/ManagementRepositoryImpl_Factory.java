/*
 * Implements Dagger's Factory contract for ManagementRepositoryImpl, so graph code needing that
 * repository calls get(); tagged with Dagger's scope, qualifier and generated metadata.
 */
package vn.belvelin.camera.ui.main.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagementRepositoryImpl_Factory implements Factory<ManagementRepositoryImpl> {
  @Override
  public final vn.belvelin.camera.ui.main.management.ManagementRepositoryImpl get() {
    throw null;
  }
}
