/*
 * Implements Dagger's Factory contract for MainPresenter, so graph code asking for a MainPresenter
 * calls get(); carries scope, qualifier and generated markers.
 */
package vn.belvelin.camera.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  @Override
  public final vn.belvelin.camera.ui.main.MainPresenter get() {
    throw null;
  }
}
