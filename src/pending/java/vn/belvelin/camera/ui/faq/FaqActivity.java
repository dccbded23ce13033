/*
 * Hosts the FAQ flow in a single activity: it puts up the FAQ list fragment when views are set up
 * and, as navigator for the list, detail and feedback screens, brings in a detail fragment that
 * carries the chosen item or the feedback fragment. Each fragment is handed to a helper on
 * f.a.a0.a_2 with its simple class name as tag.
 */
package vn.belvelin.camera.ui.faq;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import app.camera.common.base.UserProfileView;
import app.camera.common.base.ui.activity.BaseBindingActivity;
import app.camera.common.model.faq.FaqItem;
import app.camera.common.screen.faq.content.FaqDetailNavigator;
import app.camera.common.screen.faq.detail.ContentFaqFragment;
import app.camera.common.screen.faq.feedback.FeedbackFragment;
import app.camera.common.screen.faq.feedback.FeedbackNavigator;
import app.camera.common.screen.faq.list.FaqFragment;
import app.camera.common.screen.faq.list.FaqNavigator;
import app.camera.common.tracking.ScreenTracker;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class FaqActivity extends BaseBindingActivity implements UserProfileView, FaqNavigator, FaqDetailNavigator, FeedbackNavigator {
  @Override
  public BasePresenterActivity createPresenter() {
    FaqPresenter presenter = new FaqPresenter();
    // The presenter gets this activity as its view before it is returned, so it can call back into
    // the activity.
    presenter.view = this;
    return presenter;

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_common;
  }

  @Override
  public void initViews() {
    String className = FaqFragment.class.getSimpleName();
    // The list fragment is looked up by its tag so it is added only when none exists, e.g. after
    // recreation the fragment manager already holds one and a second copy would be stacked.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);
    if (fragment == null) {
      f.a.a0.a_2.c(this, new FaqFragment(), FaqFragment.class.getSimpleName());
    }
  }

  @Override
  public void showDetail(FaqItem item) {
    ScreenTracker.INSTANCE.track(this);
    Fragment fragment = new ContentFaqFragment();
    Bundle bundle = new Bundle();
    // The item travels under the key PK_KEY, so the receiving fragment has to read that same key.
    bundle.putParcelable("PK_KEY", item);
    fragment.setArguments(bundle);
    f.a.a0.a_2.s(this, fragment, ContentFaqFragment.class.getSimpleName());

  }

  @Override
  public void showFeedbackFragment() {
    f.a.a0.a_2.s(this, new FeedbackFragment(), FeedbackFragment.class.getSimpleName());

  }
}
