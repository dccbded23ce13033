/*
 * Dagger Factory for CMRMomentDetailPresenter, carrying Dagger's qualifier and scope metadata
 * annotations without naming a qualifier or a scope.
 */
package vn.belvelin.camera.ui.momentDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMRMomentDetailPresenter_Factory implements Factory<CMRMomentDetailPresenter> {
  @Override
  public CMRMomentDetailPresenter get() {
    throw null;
  }
}
