package vn.belvelin.camera.di.module.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Dispatcher;

/**
 * Singleton scope in the metadata means Dagger caches the first result in the component, so get()
 * normally runs once per component.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  public final NetworkModule module;

  public NetworkModule_ProvideDispatcherFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    // A fresh Dispatcher per call; sharing comes only from the singleton scope, not from this
    // factory.
    Dispatcher dispatcher = new Dispatcher();
    // Limits the dispatcher to one request at a time; the setter then re-checks queued calls
    // outside its lock.
    dispatcher.setMaxRequests(1);
    return dispatcher;
  }
}
