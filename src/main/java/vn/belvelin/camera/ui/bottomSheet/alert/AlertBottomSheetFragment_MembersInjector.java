/*
 * Dagger members injector for AlertBottomSheetFragment; injectMembers has an empty body, so
 * injecting an instance sets no fields and has no effect.
 */
package vn.belvelin.camera.ui.bottomSheet.alert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AlertBottomSheetFragment_MembersInjector
    implements MembersInjector<AlertBottomSheetFragment> {
  @Override
  public void injectMembers(AlertBottomSheetFragment instance) {
  }

}
