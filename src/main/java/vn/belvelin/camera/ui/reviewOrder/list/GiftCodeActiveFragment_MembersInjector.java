/*
 * Dagger members injector for GiftCodeActiveFragment whose metadata records the javax.inject.Named
 * qualifier. injectMembers itself throws a NullPointerException.
 */
package vn.belvelin.camera.ui.reviewOrder.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class GiftCodeActiveFragment_MembersInjector implements
    MembersInjector<GiftCodeActiveFragment> {

  @Override
  public void injectMembers(GiftCodeActiveFragment instance) {
    throw null;
  }
}
