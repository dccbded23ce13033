/*
 * Dagger factory through which the dependency graph requests RestApiFactory instances via get; it
 * declares no fields and takes no injected dependencies.
 */
package vn.belvelin.camera.data.remote.v1.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestApiFactory_Factory implements Factory<RestApiFactory> {
  @Override
  public final RestApiFactory get() {
    throw null;
  }
}
