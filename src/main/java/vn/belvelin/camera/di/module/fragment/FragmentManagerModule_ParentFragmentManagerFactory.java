/*
 * Declares a FragmentManager binding whose Named qualifier metadata keeps it apart from other
 * FragmentManager bindings in the graph; the empty scope leaves it unscoped.
 */
package vn.belvelin.camera.di.module.fragment;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentManagerModule_ParentFragmentManagerFactory implements Factory<FragmentManager> {
  @Override
  public FragmentManager get() {
    throw null;
  }
}
