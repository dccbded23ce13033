/*
 * Dagger factory type for FMLInputPlaceEmptyAdapter, carrying Dagger's scope and qualifier
 * metadata annotations and implementing Factory for that adapter.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FMLInputPlaceEmptyAdapter_Factory implements Factory<FMLInputPlaceEmptyAdapter> {
  @Override
  public FMLInputPlaceEmptyAdapter get() {
    throw new NullPointerException();
  }
}
