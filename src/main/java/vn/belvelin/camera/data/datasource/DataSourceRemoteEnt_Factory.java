/*
 * Dagger-generated Factory for DataSourceRemoteEnt; its get() ends in throw null, which raises a
 * NullPointerException instead of returning an instance.
 */
package vn.belvelin.camera.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceRemoteEnt_Factory implements Factory<DataSourceRemoteEnt> {
  @Override
  public final DataSourceRemoteEnt get() {
    throw null;
  }
}
