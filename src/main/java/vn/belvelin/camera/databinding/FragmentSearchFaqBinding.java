/*
 * Holds the search text field and the results list of an FAQ search screen as final fields, filled
 * once by a subclass from the inflated layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSearchFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtSearchFaq;

  @NonNull
  public final RecyclerView rvSearch;

  public FragmentSearchFaqBinding(Object _bindingComponent, View _root,
      TextInputEditText edtSearchFaq, RecyclerView rvSearch) {
    super(_bindingComponent, _root, 0);
    this.edtSearchFaq = edtSearchFaq;
    this.rvSearch = rvSearch;
  }
}
