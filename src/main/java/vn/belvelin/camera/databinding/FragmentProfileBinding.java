/*
 * Declares four view handles, an avatar image, a header and two text views, plus two bindable
 * variables: an Auth value and a Function1 callback that takes an Auth. The getters read the
 * public fields mAuth and mListener directly. The setters are abstract, so a subclass decides how
 * storing a value leads to a rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.belvelin.camera.domain.entities.auth.Auth;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final MyHeaderTextView headerText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Null until a setter or a direct assignment stores a callback; getListener returns whatever is
   * here.
   */
  public Function1<Auth, Unit> mListener;

  public Auth mAuth;

  public FragmentProfileBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatar, MyHeaderTextView headerText, TextView nameText,
      TextView phoneText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.headerText = headerText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public Function1<Auth, Unit> getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable Function1<Auth, Unit> listener);

  public Auth getAuth() {
    return mAuth;
  }

  public abstract void setAuth(@Nullable Auth auth);
}
