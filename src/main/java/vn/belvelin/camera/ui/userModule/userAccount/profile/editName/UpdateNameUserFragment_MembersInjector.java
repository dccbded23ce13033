/*
 * Implements Dagger's MembersInjector contract for UpdateNameUserFragment, the hook that fills an
 * existing fragment instance's injected fields; it carries Dagger's generated marker.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.editName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdateNameUserFragment_MembersInjector implements MembersInjector<UpdateNameUserFragment> {
  @Override
  public final void injectMembers(UpdateNameUserFragment instance) {
    throw null;
  }
}
