/*
 * Feeds the user module's AppUserCache into the Dagger graph; the Singleton scope metadata makes
 * the component keep one cache instance, so every injection site shares the same state.
 */
package vn.belvelin.camera.di.module.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.presentation.entities.AppUserCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideAppUserCacheFactory implements Factory<AppUserCache> {
  // Module instance whose getAppUserCache method produces the cache; it is set once in the
  // constructor.
  public final UserModule module;

  public UserModule_ProvideAppUserCacheFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public AppUserCache get() {
    // A null cache from the module stops injection with a NullPointerException carrying this
    // message instead of passing null on to injected classes.
    return Preconditions.checkNotNull(
        module.getAppUserCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
