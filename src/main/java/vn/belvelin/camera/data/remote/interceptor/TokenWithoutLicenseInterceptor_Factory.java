/*
 * Supplies TokenWithoutLicenseInterceptor to Dagger. get creates a new interceptor on each call,
 * and create always returns the single factory kept in InstanceHolder. With empty scope metadata,
 * no caching is asked for, so injections may receive separate interceptors.
 */
package vn.belvelin.camera.data.remote.interceptor;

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
public final class TokenWithoutLicenseInterceptor_Factory implements Factory<TokenWithoutLicenseInterceptor> {
  @Override
  public TokenWithoutLicenseInterceptor get() {
    return new TokenWithoutLicenseInterceptor();
  }

  public static TokenWithoutLicenseInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final TokenWithoutLicenseInterceptor_Factory INSTANCE = new TokenWithoutLicenseInterceptor_Factory();
  }
}
