/*
 * Dagger members injector for CalendarFilterBottomSheetFragment. Its injectMembers has an empty
 * body, so it sets none of the fragment's fields.
 */
package vn.belvelin.camera.ui.filter.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CalendarFilterBottomSheetFragment_MembersInjector implements MembersInjector<CalendarFilterBottomSheetFragment> {
  @Override
  public void injectMembers(CalendarFilterBottomSheetFragment instance) {
  }
}
