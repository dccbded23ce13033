/*
 * Dagger-generated factory for ProfileInformationPresenter with no provider fields; get is the
 * single entry point through which Dagger requests a presenter from it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileInformationPresenter_Factory implements Factory<ProfileInformationPresenter> {
  @Override
  public ProfileInformationPresenter get() {
    throw new NullPointerException();
  }
}
