/*
 * Dagger-generated Factory for DataSourceRemoteLicenseCode; each call to get() runs throw null,
 * which raises a NullPointerException rather than returning an instance.
 */
package vn.belvelin.camera.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceRemoteLicenseCode_Factory implements Factory<DataSourceRemoteLicenseCode> {
  @Override
  public final DataSourceRemoteLicenseCode get() {
    throw null;
  }
}
