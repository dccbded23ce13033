/*
 * Dagger-generated factory for MemberInfoPresenter that keeps no provider fields or state; get is
 * the Factory method Dagger calls for it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemberInfoPresenter_Factory implements Factory<MemberInfoPresenter> {
  @Override
  public MemberInfoPresenter get() {
    throw new NullPointerException();
  }
}
