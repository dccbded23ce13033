/*
 * Builds DisposableProvider instances for fragment-level injection, with the static helpers
 * creating an AppDisposableProvider around a fresh CompositeDisposable.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import vn.belvelin.camera.domain.AppDisposableProvider;
import vn.belvelin.camera.domain.DisposableProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentContextModule_ProvidesDisposableProviderFactory implements Factory<DisposableProvider> {
  @Override
  public DisposableProvider get() {
    createDisposableProvider(null);
    throw null;
  }

  // Wraps a new, empty CompositeDisposable in an AppDisposableProvider; the module argument is not
  // read, so a null module still yields a provider.
  public static AppDisposableProvider createDisposableProvider(FragmentContextModule module) {
    return new AppDisposableProvider(new CompositeDisposable());
  }

  // Delegates to createDisposableProvider, so each call returns a distinct provider holding its
  // own CompositeDisposable.
  public static AppDisposableProvider providesDisposableProvider(FragmentContextModule module) {
    return createDisposableProvider(module);
  }
}
