/*
 * Implements Dagger's MembersInjector for AccessLockEnterPasscodeBottomSheetFragment, a bottom
 * sheet created outside Dagger, so its injected fields are filled by passing the existing instance
 * to injectMembers.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccessLockEnterPasscodeBottomSheetFragment_MembersInjector implements MembersInjector<AccessLockEnterPasscodeBottomSheetFragment> {
    @Override
    public final void injectMembers(AccessLockEnterPasscodeBottomSheetFragment instance) {
        throw null;
    }
}
