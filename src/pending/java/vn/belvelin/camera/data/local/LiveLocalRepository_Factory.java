/*
 * Dagger Factory for LiveLocalRepository with no dependencies. Each get call returns a new
 * instance, so this factory caches nothing.
 */
package vn.belvelin.camera.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveLocalRepository_Factory implements Factory<LiveLocalRepository> {
  @Override
  public LiveLocalRepository get() {
    return new LiveLocalRepository();
  }

  public static final class InstanceHolder {
  }
}
