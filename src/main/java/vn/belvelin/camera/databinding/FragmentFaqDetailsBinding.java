/*
 * Holds the question and answer TextViews of the FAQ details layout as final fields, set once in
 * the constructor. The 0 passed up means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaqDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  public FragmentFaqDetailsBinding(Object _bindingComponent, View _root, TextView answerText,
      TextView questionText) {
    super(_bindingComponent, _root, 0);
    this.answerText = answerText;
    this.questionText = questionText;
  }
}
