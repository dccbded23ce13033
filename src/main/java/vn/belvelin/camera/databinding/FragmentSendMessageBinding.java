/*
 * Gives a send-message screen typed handles on its input layout and its button. A subclass finds
 * both in the inflated layout, and the constructor keeps them in final fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final MyInputLayout inputLayout;

  @NonNull
  public final MyButtonApp myButton;

  public FragmentSendMessageBinding(Object _bindingComponent, View _root,
      MyInputLayout inputLayout, MyButtonApp myButton) {
    super(_bindingComponent, _root, 0);
    this.inputLayout = inputLayout;
    this.myButton = myButton;
  }
}
