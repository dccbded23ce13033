/*
 * Dagger MembersInjector for AppLanguageFragment; its injectMembers body is empty, so injection
 * leaves every fragment field as it was.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppLanguageFragment_MembersInjector implements MembersInjector<AppLanguageFragment> {
    @Override
    public void injectMembers(AppLanguageFragment instance) {
    }
}
