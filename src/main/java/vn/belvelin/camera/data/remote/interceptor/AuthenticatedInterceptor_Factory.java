/*
 * Supplies AuthenticatedInterceptor to Dagger. get builds a new interceptor on each call, and
 * create returns one shared factory held in InstanceHolder, which is built when that class is
 * first used. The Singleton scope metadata lets the component keep one interceptor.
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
public final class AuthenticatedInterceptor_Factory implements Factory<AuthenticatedInterceptor> {
  @Override
  public AuthenticatedInterceptor get() {
    return new AuthenticatedInterceptor();
  }

  public static AuthenticatedInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final AuthenticatedInterceptor_Factory INSTANCE = new AuthenticatedInterceptor_Factory();
  }
}
