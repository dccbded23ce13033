/*
 * Implements Dagger's MembersInjector contract for MainActivity, marked with the generated and
 * qualifier-metadata annotations.
 */
package vn.belvelin.camera.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    throw null;
  }
}
