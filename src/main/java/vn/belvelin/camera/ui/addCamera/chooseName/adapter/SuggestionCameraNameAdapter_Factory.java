/*
 * Dagger Factory for SuggestionCameraNameAdapter. Its get method executes throw null, which raises
 * a NullPointerException, instead of returning an adapter.
 */
package vn.belvelin.camera.ui.addCamera.chooseName.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionCameraNameAdapter_Factory implements Factory<SuggestionCameraNameAdapter> {
  @Override
  public SuggestionCameraNameAdapter get() {
    throw null;
  }
}
