/*
 * Dagger-generated factory for MemberInfoRepository that keeps no provider fields or state; get is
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
public final class MemberInfoRepository_Factory implements Factory<MemberInfoRepository> {
  @Override
  public MemberInfoRepository get() {
    throw new NullPointerException();
  }
}
