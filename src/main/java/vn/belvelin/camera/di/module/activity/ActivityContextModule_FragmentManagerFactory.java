/*
 * Declares a Dagger Factory for the FragmentManager binding. Its qualifier metadata marks the
 * binding as @Named, and the scope metadata records no scope for it.
 */
package vn.belvelin.camera.di.module.activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivityContextModule_FragmentManagerFactory implements Factory<FragmentManager> {
  @Override
  public FragmentManager get() {
    throw null;
  }
}
