/*
 * Binds the title TextView of a SearchItemViewHolder from its inflated row view, looking it up by
 * the tv_title_content id, and releases it again.
 */
package vn.belvelin.camera.ui.faq.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class SearchFaqAdapter$SearchItemViewHolder_ViewBinding implements Unbinder {
  public SearchFaqAdapter.SearchItemViewHolder target;

  @UiThread
  public SearchFaqAdapter$SearchItemViewHolder_ViewBinding(SearchFaqAdapter.SearchItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFaqAdapter.SearchItemViewHolder target = this.target;
    // unbind may run only once; a second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
