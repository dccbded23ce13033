/*
 * Implements Dagger's Factory contract for RenameCompanyPresenter, whose get method is the point
 * where Dagger asks for an instance of that presenter.
 */
package vn.belvelin.camera.ui.userModule.userAccount.renameCompany;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameCompanyPresenter_Factory implements Factory<RenameCompanyPresenter> {
  @Override
  public final RenameCompanyPresenter get() {
    throw null;
  }
}
