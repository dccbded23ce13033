/*
 * Implements Dagger's MembersInjector for DisturbFragment; it declares no qualifiers and sets no
 * fields, so injecting an instance changes nothing.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({
})
public final class DisturbFragment_MembersInjector implements MembersInjector<DisturbFragment> {

    @Override
    public void injectMembers(DisturbFragment instance) {
    }
}
