/*
 * Dagger members injector for DetailGiftCodeFragment. Its injectMembers has an empty body and sets
 * none of the fragment's fields.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DetailGiftCodeFragment_MembersInjector implements MembersInjector<DetailGiftCodeFragment> {
  @Override
  public void injectMembers(DetailGiftCodeFragment instance) {
  }
}
