/*
 * Dagger Factory type for SMELabelTextAddPlaceAdapter; get() yields no adapter, because evaluating
 * throw null raises a NullPointerException each time it is called.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SMELabelTextAddPlaceAdapter_Factory implements Factory<SMELabelTextAddPlaceAdapter> {
  @Override
  public final SMELabelTextAddPlaceAdapter get() {
    throw null;
  }
}
