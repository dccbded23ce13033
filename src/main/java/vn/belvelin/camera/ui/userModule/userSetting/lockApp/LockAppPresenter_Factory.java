/*
 * Dagger Factory binding for LockAppPresenter, carrying Dagger's qualifier and scope metadata;
 * get() is the Provider method through which an instance is requested.
 */
package vn.belvelin.camera.ui.userModule.userSetting.lockApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LockAppPresenter_Factory implements Factory<LockAppPresenter> {
    @Override
    public final LockAppPresenter get() {
        throw null;
    }
}
