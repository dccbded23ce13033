/*
 * Implements Dagger's Factory contract for MomentPresenterImpl, so graph code that needs this
 * presenter calls get(); tagged with scope, qualifier and generated metadata.
 */
package vn.belvelin.camera.ui.main.moment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MomentPresenterImpl_Factory implements Factory<MomentPresenterImpl> {
  @Override
  public final vn.belvelin.camera.ui.main.moment.MomentPresenterImpl get() {
    throw null;
  }
}
