/*
 * Bridges the network module's trust manager into the Dagger graph as a singleton-scoped binding,
 * so the component caches one X509TrustManager rather than rebuilding it.
 */
package vn.belvelin.camera.di.module.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.X509TrustManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_X509TrustManagerFactory implements Factory<X509TrustManager> {
  public final NetworkModule module;

  public NetworkModule_X509TrustManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    // Asks the module for its trust manager on every get() call and throws a NullPointerException
    // with this message when it returns null, since the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.x509TrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
