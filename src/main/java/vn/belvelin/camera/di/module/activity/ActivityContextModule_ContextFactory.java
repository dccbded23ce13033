/*
 * Declares a Dagger Factory for an Android Context binding. The qualifier metadata marks the
 * binding as @Named, and the empty scope metadata leaves it unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivityContextModule_ContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
