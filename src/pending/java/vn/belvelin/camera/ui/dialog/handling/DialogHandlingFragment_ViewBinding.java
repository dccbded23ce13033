/*
 * Binds DialogHandlingFragment's views from a source view and wires both buttons to its
 * onViewClicked, then undoes all of it on unbind. The constructor fills the target's fields
 * through c_2 and keeps the two button views so their listeners can be removed later.
 */
package vn.belvelin.camera.ui.dialog.handling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.google.android.material.button.MaterialButton;

import ftel.cmr.camera.R;

public class DialogHandlingFragment_ViewBinding implements Unbinder {
  public DialogHandlingFragment target;

  public View btnLeftView;

  public View btnRightView;

  public DialogHandlingFragment_ViewBinding(final DialogHandlingFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = c_2.a(c_2.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = c_2.a(c_2.b(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    // Each button view is looked up once, stored in the target's field and kept here. Its click
    // listener passes the clicked view to onViewClicked, which acts on the view id.
    view = c_2.b(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = c_2.a(view, R.id.btn_left, "field 'btnLeft'", MaterialButton.class);
    btnLeftView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = c_2.a(view, R.id.btn_right, "field 'btnRight'", MaterialButton.class);
    btnRightView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDialogAction = c_2.a(c_2.b(source, R.id.ll_dialog_action, "field 'llDialogAction'"), R.id.ll_dialog_action, "field 'llDialogAction'", LinearLayout.class);
    target.progressBar = c_2.a(c_2.b(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialogHandlingFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llDialogAction = null;
    target.progressBar = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
