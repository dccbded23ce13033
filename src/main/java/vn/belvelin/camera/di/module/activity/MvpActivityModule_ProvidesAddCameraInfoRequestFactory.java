/*
 * Declares the Dagger Factory for the AddCameraInfoRequest binding, which is a request model
 * rather than a presenter. The empty qualifier and scope metadata leave it unqualified and
 * unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesAddCameraInfoRequestFactory implements Factory<AddCameraInfoRequest> {
  @Override
  public AddCameraInfoRequest get() {
    throw null;
  }
}
