/*
 * Dagger factory binding for InboxsRepository, marked with qualifier and scope metadata, with no
 * provider fields and only get() exposed.
 */
package vn.belvelin.camera.ui.inbox.inboxs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InboxsRepository_Factory implements Factory<InboxsRepository> {
    @Override
    public final InboxsRepository get() {
        throw null;
    }
}
