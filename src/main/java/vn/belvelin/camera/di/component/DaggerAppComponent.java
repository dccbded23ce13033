/*
 * Builds the application-wide graph behind AppComponent, which is mostly an HTTP stack. Shared TLS
 * pieces, a cache, interceptors and a dispatcher feed four OkHttp clients. Each client feeds one
 * or more Retrofit instances, and those produce the service interfaces the screens use. The
 * constructor only wires providers together, and objects are made on the first get() of a provider
 * that needs them, which inject(AppController) and the getters trigger. Because nearly every
 * provider is cached, all clients made by one component share the same cache, dispatcher and TLS
 * objects.
 */
package vn.belvelin.camera.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.data.remote.interceptor.AuthenticatedInterceptor_Factory;
import vn.belvelin.camera.data.remote.interceptor.CookiesInterceptor_Factory;
import vn.belvelin.camera.data.remote.interceptor.TokenWithLicenseInterceptor_Factory;
import vn.belvelin.camera.data.remote.interceptor.TokenWithoutLicenseInterceptor_Factory;
import vn.belvelin.camera.data.remote.interceptor.UnauthenticatedInterceptor_Factory;
import vn.belvelin.camera.data.remote.service.ApiServiceV2Fml;
import vn.belvelin.camera.data.remote.service.ApiServiceV2Sme;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI;
import vn.belvelin.camera.data.remote.service.PrivateServiceAPI;
import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.di.module.app.ContextModule;
import vn.belvelin.camera.di.module.app.ContextModule_ProvideContextFactory;
import vn.belvelin.camera.di.module.app.ExecutorModule;
import vn.belvelin.camera.di.module.app.ExecutorModule_ExecutorFactory;
import vn.belvelin.camera.di.module.app.NetworkModule;
import vn.belvelin.camera.di.module.app.NetworkModule_GetSSLSocketFactoryFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideApiServiceV2FmlFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideApiServiceV2SmeFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideCacheFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideDispatcherFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideGsonFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideOkHttpClientAuthenticatedFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideOkHttpClientFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideOkHttpClientUnauthenticatedFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideOkHttpClientWithLicenseFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideRetrofitAuthenticatedFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideRetrofitFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideRetrofitFmlV1Factory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideRetrofitLicenseFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideRetrofitSmeV1Factory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvideRetrofitUnauthenticatedFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesAppServiceEnterpriseFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesAppServiceFamilyFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesAuthenticatedServiceAPIFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesChuckInterceptorFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesClientServiceFmlFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesClientServiceSmeFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesCollectorFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesHostnameVerifierFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesPrivateServiceAPIFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesRestApiFactoryFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_ProvidesUnauthenticatedServiceAPIFactory;
import vn.belvelin.camera.di.module.app.NetworkModule_X509TrustManagerFactory;
import vn.belvelin.camera.di.module.app.UserModule;
import vn.belvelin.camera.di.module.app.UserModule_ProvideAppUserCacheFactory;
import vn.belvelin.camera.presentation.entities.AppUserCache;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These raw Provider fields hold the wired graph. They are assigned once in initialize and read
  // by the getters, which cast each get() result to the expected service type.
  public Provider gsonProvider;

  public Provider executorProvider;

  public Provider appUserCacheProvider;

  public Provider x509TrustManagerProvider;

  public Provider sslSocketFactoryProvider;

  public Provider hostnameVerifierProvider;

  public ContextModule_ProvideContextFactory contextProvider;

  public Provider cacheProvider;

  public Provider authenticatedInterceptorProvider;

  public Provider collectorProvider;

  public Provider chuckInterceptorProvider;

  public Provider httpLoggingInterceptorProvider;

  public Provider dispatcherProvider;

  // The plain client, built with the authenticated interceptor and the token-without-license
  // interceptor. Initialize also wires three other client variants.
  public Provider okHttpClientProvider;

  public Provider retrofitProvider;

  public Provider appServiceFamilyProvider;

  public Provider tokenWithLicenseInterceptorProvider;

  public Provider okHttpClientWithLicenseProvider;

  public Provider retrofitLicenseProvider;

  public Provider appServiceEnterpriseProvider;

  public Provider apiServiceV2FmlProvider;

  public Provider apiServiceV2SmeProvider;

  public Provider unauthenticatedInterceptorProvider;

  public Provider okHttpClientUnauthenticatedProvider;

  public Provider retrofitUnauthenticatedProvider;

  public Provider unauthenticatedServiceAPIProvider;

  public Provider okHttpClientAuthenticatedProvider;

  public Provider retrofitAuthenticatedProvider;

  public Provider authenticatedServiceAPIProvider;

  public Provider privateServiceAPIProvider;

  public Provider retrofitFmlV1Provider;

  public Provider clientServiceFmlProvider;

  public Provider retrofitSmeV1Provider;

  public Provider clientServiceSmeProvider;

  public Provider restApiFactoryProvider;

  // The modules are not null-checked here; Builder.build() supplies any that were not set.
  public DaggerAppComponent(ContextModule contextModuleParam, NetworkModule networkModuleParam,
      ExecutorModule executorModuleParam, UserModule userModuleParam) {

    initialize(contextModuleParam, networkModuleParam, executorModuleParam, userModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final NetworkModule networkModuleParam, final ExecutorModule executorModuleParam,
      final UserModule userModuleParam) {
    // DoubleCheck.provider wraps a factory so it runs once, on first get(), and later calls return the
    // cached value. Nothing is built during initialize itself.
    this.gsonProvider = DoubleCheck.provider(new NetworkModule_ProvideGsonFactory(networkModuleParam));
    this.executorProvider = DoubleCheck.provider(new ExecutorModule_ExecutorFactory(executorModuleParam));
    this.appUserCacheProvider = DoubleCheck.provider(new UserModule_ProvideAppUserCacheFactory(userModuleParam));
    this.x509TrustManagerProvider = DoubleCheck.provider(new NetworkModule_X509TrustManagerFactory(networkModuleParam));
    // The order of assignments matters. Each factory captures provider fields as they are at that
    // moment, so a provider must be assigned before any line that passes it on. Moving a line
    // above one of its inputs would hand that factory a null provider.
    this.sslSocketFactoryProvider = DoubleCheck.provider(new NetworkModule_GetSSLSocketFactoryFactory(networkModuleParam,
        x509TrustManagerProvider));
    this.hostnameVerifierProvider = DoubleCheck.provider(new NetworkModule_ProvidesHostnameVerifierFactory(networkModuleParam));
    // Unlike the providers around it, this factory is not wrapped in DoubleCheck, so every get()
    // goes back to the ContextModule. Only the cache and collector factories read it.
    this.contextProvider = new ContextModule_ProvideContextFactory(contextModuleParam);
    // All four clients share this one cache instance, because each receives this same cached
    // provider.
    this.cacheProvider = DoubleCheck.provider(new NetworkModule_ProvideCacheFactory(networkModuleParam, contextProvider));
    // The authenticated interceptor goes into the plain, with-license and authenticated clients
    // and into the private service. The unauthenticated client uses its own interceptor, created
    // further down.
    this.authenticatedInterceptorProvider = DoubleCheck.provider(AuthenticatedInterceptor_Factory.create());
    this.collectorProvider = DoubleCheck.provider(new NetworkModule_ProvidesCollectorFactory(networkModuleParam,
        contextProvider));
    this.chuckInterceptorProvider = DoubleCheck.provider(new NetworkModule_ProvidesChuckInterceptorFactory(networkModuleParam,
        collectorProvider));
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(
        new NetworkModule_ProvideHttpLoggingInterceptorFactory(networkModuleParam));
    this.dispatcherProvider = DoubleCheck.provider(new NetworkModule_ProvideDispatcherFactory(networkModuleParam));
    // The token-without-license and cookies factories are passed through create() without
    // DoubleCheck, so no caching is added for them here. The client is built on the first get() of
    // the Retrofit that uses it.
    this.okHttpClientProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClientFactory(networkModuleParam,
        x509TrustManagerProvider, sslSocketFactoryProvider, hostnameVerifierProvider, cacheProvider,
        authenticatedInterceptorProvider, TokenWithoutLicenseInterceptor_Factory.create(),
        CookiesInterceptor_Factory.create(), chuckInterceptorProvider, httpLoggingInterceptorProvider,
        dispatcherProvider));
    // The plain Retrofit backs both the family service and the V2 Fml service.
    this.retrofitProvider = DoubleCheck.provider(new NetworkModule_ProvideRetrofitFactory(networkModuleParam,
        okHttpClientProvider));
    this.appServiceFamilyProvider = DoubleCheck.provider(new NetworkModule_ProvidesAppServiceFamilyFactory(networkModuleParam,
        retrofitProvider));
    // This with-license token interceptor is cached and shared by the with-license and
    // authenticated clients.
    this.tokenWithLicenseInterceptorProvider = DoubleCheck.provider(TokenWithLicenseInterceptor_Factory.create());
    // The with-license client takes the same inputs as the plain client except the token
    // interceptor. It feeds the license Retrofit and the Fml and Sme V1 Retrofits.
    this.okHttpClientWithLicenseProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClientWithLicenseFactory(
        networkModuleParam, x509TrustManagerProvider, sslSocketFactoryProvider, hostnameVerifierProvider,
        cacheProvider, authenticatedInterceptorProvider, tokenWithLicenseInterceptorProvider,
        CookiesInterceptor_Factory.create(), chuckInterceptorProvider, httpLoggingInterceptorProvider,
        dispatcherProvider));
    // The license Retrofit serves the enterprise service, the V2 Sme service and the private
    // service, so all three share one client and its interceptors.
    this.retrofitLicenseProvider = DoubleCheck.provider(new NetworkModule_ProvideRetrofitLicenseFactory(networkModuleParam,
        okHttpClientWithLicenseProvider));
    this.appServiceEnterpriseProvider = DoubleCheck.provider(new NetworkModule_ProvidesAppServiceEnterpriseFactory(
        networkModuleParam, retrofitLicenseProvider));
    this.apiServiceV2FmlProvider = DoubleCheck.provider(new NetworkModule_ProvideApiServiceV2FmlFactory(networkModuleParam,
        retrofitProvider));
    this.apiServiceV2SmeProvider = DoubleCheck.provider(new NetworkModule_ProvideApiServiceV2SmeFactory(networkModuleParam,
        retrofitLicenseProvider));
    // Used only by the unauthenticated client and, as an extra input, by the authenticated service
    // factory.
    this.unauthenticatedInterceptorProvider = DoubleCheck.provider(UnauthenticatedInterceptor_Factory.create());
    // The unauthenticated client swaps in the unauthenticated interceptor and keeps the
    // token-without-license one. Only the unauthenticated service API is built on it.
    this.okHttpClientUnauthenticatedProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClientUnauthenticatedFactory(
        networkModuleParam, x509TrustManagerProvider, sslSocketFactoryProvider, hostnameVerifierProvider,
        cacheProvider, unauthenticatedInterceptorProvider, TokenWithoutLicenseInterceptor_Factory.create(),
        CookiesInterceptor_Factory.create(), chuckInterceptorProvider, httpLoggingInterceptorProvider,
        dispatcherProvider));
    this.retrofitUnauthenticatedProvider = DoubleCheck.provider(new NetworkModule_ProvideRetrofitUnauthenticatedFactory(
        networkModuleParam, okHttpClientUnauthenticatedProvider));
    this.unauthenticatedServiceAPIProvider = DoubleCheck.provider(new NetworkModule_ProvidesUnauthenticatedServiceAPIFactory(
        networkModuleParam, retrofitUnauthenticatedProvider));
    // The authenticated client has the same interceptor inputs as the with-license client but a
    // separate cached provider. It is therefore a distinct client object with its own Retrofit.
    this.okHttpClientAuthenticatedProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClientAuthenticatedFactory(
        networkModuleParam, x509TrustManagerProvider, sslSocketFactoryProvider, hostnameVerifierProvider,
        cacheProvider, authenticatedInterceptorProvider, tokenWithLicenseInterceptorProvider,
        CookiesInterceptor_Factory.create(), chuckInterceptorProvider, httpLoggingInterceptorProvider,
        dispatcherProvider));
    this.retrofitAuthenticatedProvider = DoubleCheck.provider(new NetworkModule_ProvideRetrofitAuthenticatedFactory(
        networkModuleParam, okHttpClientAuthenticatedProvider));
    // Besides its Retrofit, this factory also receives the unauthenticated interceptor provider.
    // The private service factory below likewise receives the authenticated interceptor.
    this.authenticatedServiceAPIProvider = DoubleCheck.provider(new NetworkModule_ProvidesAuthenticatedServiceAPIFactory(
        networkModuleParam, retrofitAuthenticatedProvider, unauthenticatedInterceptorProvider));
    this.privateServiceAPIProvider = DoubleCheck.provider(new NetworkModule_ProvidesPrivateServiceAPIFactory(
        networkModuleParam, retrofitLicenseProvider, authenticatedInterceptorProvider));
    // Both V1 Retrofits sit on the with-license client. Their client services are combined into
    // the one RestApiFactory.
    this.retrofitFmlV1Provider = DoubleCheck.provider(new NetworkModule_ProvideRetrofitFmlV1Factory(networkModuleParam,
        okHttpClientWithLicenseProvider));
    this.clientServiceFmlProvider = DoubleCheck.provider(new NetworkModule_ProvidesClientServiceFmlFactory(networkModuleParam,
        retrofitFmlV1Provider));
    this.retrofitSmeV1Provider = DoubleCheck.provider(new NetworkModule_ProvideRetrofitSmeV1Factory(networkModuleParam,
        okHttpClientWithLicenseProvider));
    this.clientServiceSmeProvider = DoubleCheck.provider(new NetworkModule_ProvidesClientServiceSmeFactory(networkModuleParam,
        retrofitSmeV1Provider));
    // The first request for the RestApiFactory builds both V1 client services, both V1 Retrofits
    // and the with-license client with all its shared inputs.
    this.restApiFactoryProvider = DoubleCheck.provider(new NetworkModule_ProvidesRestApiFactoryFactory(networkModuleParam,
        clientServiceFmlProvider, clientServiceSmeProvider));
  }

  // Writes five cached objects straight into the controller's fields. The first call builds the
  // family, enterprise, private and V1 chains, and later calls on this component reuse the same
  // instances. The method is not declared on AppComponent, so callers need the concrete type.
  public void inject(final AppController controller) {
    controller.appServiceFamily = (AppServiceFamily) appServiceFamilyProvider.get();
    controller.appServiceEnterprise = (AppServiceEnterprise) appServiceEnterpriseProvider.get();
    controller.privateServiceAPI = (PrivateServiceAPI) privateServiceAPIProvider.get();
    controller.appUserCache = (AppUserCache) appUserCacheProvider.get();
    controller.restApiFactory = (RestApiFactory) restApiFactoryProvider.get();
  }

  // Each getter reads its cached provider, so repeated calls on one component return the same
  // instance. The cast throws ClassCastException if a module provides some other type.
  @Override
  public AppServiceFamily getAppServiceFamily() {
    return (AppServiceFamily) appServiceFamilyProvider.get();
  }

  @Override
  public AuthenticatedServiceAPI getAuthenticatedServiceAPI() {
    return (AuthenticatedServiceAPI) authenticatedServiceAPIProvider.get();
  }

  @Override
  public AppServiceEnterprise getAppServiceEnterprise() {
    return (AppServiceEnterprise) appServiceEnterpriseProvider.get();
  }

  @Override
  public ApiServiceV2Fml getApiServiceV2Fml() {
    return (ApiServiceV2Fml) apiServiceV2FmlProvider.get();
  }

  @Override
  public UnauthenticatedServiceAPI getUnauthenticatedServiceAPI() {
    return (UnauthenticatedServiceAPI) unauthenticatedServiceAPIProvider.get();
  }

  @Override
  public ApiServiceV2Sme getApiServiceV2Sme() {
    return (ApiServiceV2Sme) apiServiceV2SmeProvider.get();
  }

  @Override
  public AppUserCache getAppUserCache() {
    return (AppUserCache) appUserCacheProvider.get();
  }

  // Each build() from a fresh Builder makes a new component with its own caches. Two components
  // therefore share no instances.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the modules until build(). A setter just overwrites its field, so the last value set
  // wins, and setting null is the same as not setting it.
  public static final class Builder {
    public ContextModule contextModule;

    public NetworkModule networkModule;

    public ExecutorModule executorModule;

    public UserModule userModule;

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = contextModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = networkModule;
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = executorModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = userModule;
      return this;
    }

    /**
     * ContextModule must be set; the other modules default to new instances.
     */
    public DaggerAppComponent build() {
      // Throws IllegalStateException before any defaults are filled in.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Defaults are written back into the builder's own fields. A second build() reuses those
      // module instances but still gets new caches.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new DaggerAppComponent(contextModule, networkModule, executorModule, userModule);
    }
  }
}
