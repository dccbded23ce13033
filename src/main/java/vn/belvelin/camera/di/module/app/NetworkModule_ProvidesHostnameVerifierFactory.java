/*
 * Supplies a HostnameVerifier to the Dagger graph; the Singleton scope metadata lets the component
 * cache one result instead of calling get() on every injection.
 */
package vn.belvelin.camera.di.module.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesHostnameVerifierFactory implements Factory<HostnameVerifier> {
  public final NetworkModule module;

  public NetworkModule_ProvidesHostnameVerifierFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    // Returns whatever verifier HttpsURLConnection holds as its process-wide default at the moment
    // of the call, so an earlier setDefaultHostnameVerifier call is reflected here.
    return HttpsURLConnection.getDefaultHostnameVerifier();
  }
}
