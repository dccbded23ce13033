/*
 * Dagger factory for AllContactsRepository; get() executes throw null, so every call raises a
 * NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.ui.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllContactsRepository_Factory implements Factory<AllContactsRepository> {
  @Override
  public AllContactsRepository get() {
    throw null;
  }
}
