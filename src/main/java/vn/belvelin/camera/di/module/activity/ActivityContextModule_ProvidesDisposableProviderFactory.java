/*
 * Supplies the DisposableProvider binding by wrapping a new CompositeDisposable in an
 * AppDisposableProvider. Every creation builds fresh objects, so no two providers share a
 * disposable container. The binding has no qualifier and no scope.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.belvelin.camera.domain.AppDisposableProvider;
import vn.belvelin.camera.domain.DisposableProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityContextModule_ProvidesDisposableProviderFactory implements Factory<DisposableProvider> {
  @Override
  public DisposableProvider get() {
    createDisposableProvider(null);
    throw null;
  }

  /**
   * Never reads the module argument, so passing null works. Each call returns a separate provider
   * with its own empty CompositeDisposable.
   */
  public static AppDisposableProvider createDisposableProvider(ActivityContextModule instance) {
    return new AppDisposableProvider(new CompositeDisposable());
  }

  /**
   * Delegates to createDisposableProvider, so the result is again a new, independent instance.
   */
  public static AppDisposableProvider providesDisposableProvider(ActivityContextModule instance) {
    return createDisposableProvider(instance);
  }
}
