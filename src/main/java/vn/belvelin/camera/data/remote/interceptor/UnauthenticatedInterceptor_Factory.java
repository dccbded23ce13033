/*
 * Supplies UnauthenticatedInterceptor to Dagger. get constructs a new interceptor on each call,
 * and create returns the one factory instance kept in InstanceHolder. The Singleton scope metadata
 * lets the component hold a single interceptor and share it.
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
public final class UnauthenticatedInterceptor_Factory implements Factory<UnauthenticatedInterceptor> {
  @Override
  public UnauthenticatedInterceptor get() {
    return new UnauthenticatedInterceptor();
  }

  public static UnauthenticatedInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final UnauthenticatedInterceptor_Factory INSTANCE = new UnauthenticatedInterceptor_Factory();
  }
}
