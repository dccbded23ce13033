/*
 * Dagger Factory type for SMEInputPlaceAdapter; get() yields no adapter, because evaluating throw
 * null raises a NullPointerException on every call.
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
public final class SMEInputPlaceAdapter_Factory implements Factory<SMEInputPlaceAdapter> {
  @Override
  public final SMEInputPlaceAdapter get() {
    throw null;
  }
}
