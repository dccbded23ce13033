/*
 * Dagger MembersInjector for DisturbScheduleFragment; injectMembers has an empty body, so passing
 * a fragment through it sets no fields.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DisturbScheduleFragment_MembersInjector implements MembersInjector<DisturbScheduleFragment> {
    @Override
    public void injectMembers(DisturbScheduleFragment instance) {
    }
}
