/*
 * Supplies a Context from the Fragment held by FragmentContextModule. Callers must use the static
 * context() helper, because the instance get() has no module to read from.
 */
package vn.belvelin.camera.di.module.fragment

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata(
  "javax.inject.Named"
)
@ScopeMetadata
class FragmentContextModule_ContextFactory : Factory<Context> {
  // This factory holds no module instance to provide from.
  override fun get(): Context {
    throw NullPointerException()
  }

  companion object {
    /**
     * Returns fragment.context while the fragment is attached. Otherwise requireContext() throws
     * IllegalStateException.
     */
    @JvmStatic
    fun context(module: FragmentContextModule): Context =
        module.fragment.context ?: module.fragment.requireContext()
  }
}
