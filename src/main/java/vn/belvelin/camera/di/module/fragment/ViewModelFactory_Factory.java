/*
 * Makes ViewModelFactory available to Dagger as a Factory, reached through get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope makes Dagger keep one ViewModelFactory per component; no qualifier is needed to
 * request it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  @Override
  public ViewModelFactory get() {
    throw null;
  }
}
