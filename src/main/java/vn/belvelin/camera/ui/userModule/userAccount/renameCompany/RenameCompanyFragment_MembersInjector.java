/*
 * Implements Dagger's MembersInjector contract for RenameCompanyFragment, the hook that fills an
 * existing fragment's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userAccount.renameCompany;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RenameCompanyFragment_MembersInjector implements MembersInjector<RenameCompanyFragment> {
  @Override
  public final void injectMembers(RenameCompanyFragment instance) {
    throw null;
  }
}
