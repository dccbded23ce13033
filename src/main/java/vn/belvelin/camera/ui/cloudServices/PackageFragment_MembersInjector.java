/*
 * Dagger members injector for PackageFragment; its injectMembers body is empty, so calling it
 * leaves the fragment unchanged.
 */
package vn.belvelin.camera.ui.cloudServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PackageFragment_MembersInjector implements MembersInjector<PackageFragment> {
  @Override
  public void injectMembers(PackageFragment instance) {
  }

}
