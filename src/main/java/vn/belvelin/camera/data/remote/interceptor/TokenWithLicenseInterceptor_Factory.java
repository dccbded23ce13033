/*
 * Supplies TokenWithLicenseInterceptor to Dagger. get creates a new interceptor on each call, and
 * create always returns the single factory kept in InstanceHolder. The Singleton scope metadata
 * lets the component cache one interceptor for reuse.
 */
package vn.belvelin.camera.data.remote.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenWithLicenseInterceptor_Factory implements Factory<TokenWithLicenseInterceptor> {
  @Override
  public TokenWithLicenseInterceptor get() {
    return new TokenWithLicenseInterceptor();
  }

  public static TokenWithLicenseInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final TokenWithLicenseInterceptor_Factory INSTANCE = new TokenWithLicenseInterceptor_Factory();
  }
}
