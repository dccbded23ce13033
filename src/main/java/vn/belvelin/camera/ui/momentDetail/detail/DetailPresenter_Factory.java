/*
 * Dagger Factory for DetailPresenter, annotated with Dagger's qualifier and scope metadata, which
 * name neither a qualifier nor a scope.
 */
package vn.belvelin.camera.ui.momentDetail.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  @Override
  public DetailPresenter get() {
    throw null;
  }
}
