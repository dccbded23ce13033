/*
 * Dagger factory for the rename presenter, with empty qualifier and scope metadata; the fragment
 * creates that presenter with new instead.
 */
package vn.belvelin.camera.ui.setting.editName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditNameCameraPresenterImpl_Factory
    implements
          Factory<EditNameCameraPresenterImpl> {

  @Override
  public EditNameCameraPresenterImpl get() {
    throw null;
  }
}
