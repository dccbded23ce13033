/*
 * Dagger MembersInjector for CMRMomentDetailActivity; injectMembers sets no fields, so injection
 * leaves the activity as it is.
 */
package vn.belvelin.camera.ui.momentDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CMRMomentDetailActivity_MembersInjector implements MembersInjector<CMRMomentDetailActivity> {
  @Override
  public void injectMembers(CMRMomentDetailActivity instance) {
  }
}
