/*
 * Base binding with no view fields or variables; the constructor only forwards the root and
 * declares zero observed fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyReviewManagingModeBinding extends ViewDataBinding {
  public FragmentPrivacyReviewManagingModeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
