/*
 * Dagger Factory for MoveCameraRepository carrying Dagger's scope and qualifier annotations; its
 * get method throws NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.ui.setting.moveCamera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveCameraRepository_Factory implements Factory<MoveCameraRepository> {
  @Override
  public MoveCameraRepository get() {
    throw null;
  }
}
