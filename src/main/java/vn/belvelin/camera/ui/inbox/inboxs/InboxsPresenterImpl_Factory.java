/*
 * Dagger factory binding for InboxsPresenterImpl, marked with qualifier and scope metadata, with
 * no provider fields and only get() exposed.
 */
package vn.belvelin.camera.ui.inbox.inboxs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InboxsPresenterImpl_Factory implements Factory<InboxsPresenterImpl> {
    @Override
    public final InboxsPresenterImpl get() {
        throw null;
    }
}
