/*
 * Exposes a Handler binding through Dagger's Factory interface; the Named qualifier metadata marks
 * the binding as name-qualified, and the empty scope leaves it unscoped.
 */
package vn.belvelin.camera.di.module.app;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ExecutorModule_ProvideHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    throw null;
  }
}
