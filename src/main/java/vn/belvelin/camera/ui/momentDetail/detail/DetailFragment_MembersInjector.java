package vn.belvelin.camera.ui.momentDetail.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has nothing to inject, so the fragment's fields are left as they are.
 */
@DaggerGenerated
@QualifierMetadata
public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  @Override
  public void injectMembers(DetailFragment instance) {
  }

  // The presenter field is protected, so it is set from this class in the fragment's package.
  public static void injectPresenter(DetailFragment instance, DetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
