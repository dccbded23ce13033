/*
 * Supplies CookiesInterceptor to Dagger. get builds a new interceptor on each call, and create
 * returns one shared factory from InstanceHolder. Its scope metadata is empty, so each injection
 * can get a fresh interceptor.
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
public final class CookiesInterceptor_Factory implements Factory<CookiesInterceptor> {
  @Override
  public CookiesInterceptor get() {
    return new CookiesInterceptor();
  }

  public static CookiesInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CookiesInterceptor_Factory INSTANCE = new CookiesInterceptor_Factory();
  }
}
