/*
 * Makes the WiFiConfigurationContract.Presenter binding available to Dagger as a Factory, reached
 * through get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.wifi.setup.connecting.WiFiConfigurationContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesWiFiConfigurationPresenterFactory implements Factory<WiFiConfigurationContract.Presenter> {
  @Override
  public WiFiConfigurationContract.Presenter get() {
    throw null;
  }
}
