/*
 * Declares a Dagger Factory for MomentFamiliarRepository with empty scope and qualifier metadata.
 * It has no static create method and no InstanceHolder.
 */
package vn.belvelin.camera.data.remote.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentFamiliarRepository_Factory implements Factory<MomentFamiliarRepository> {
  @Override
  public MomentFamiliarRepository get() {
    throw null;
  }
}
