/*
 * Implements Dagger's Factory contract for HomePresenter, so graph code asking for a HomePresenter
 * calls get(); carries scope, qualifier and generated markers.
 */
package vn.belvelin.camera.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  @Override
  public final vn.belvelin.camera.ui.main.home.HomePresenter get() {
    throw null;
  }
}
