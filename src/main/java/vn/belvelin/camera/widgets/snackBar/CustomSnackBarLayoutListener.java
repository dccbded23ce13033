/*
 * Global-layout callback that, on the first layout pass after registration, arranges the
 * snackbar's message and action button. An action longer than 6 characters stacks them vertically,
 * shows the divider and puts a bottom margin of 16 on the button row. Otherwise they sit side by
 * side and the divider is hidden. layoutPasses makes every later pass do nothing.
 */
package vn.belvelin.camera.widgets.snackBar;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.UiHelper;

class CustomSnackBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int actionLength;
  public final LinearLayout parentLayout;
  public final TextView messageView;
  public final View buttonDivider;
  public final LinearLayout buttonLayout;
  public int layoutPasses;

  public CustomSnackBarLayoutListener(int actionLength, LinearLayout parentLayout, TextView messageView, View buttonDivider, LinearLayout buttonLayout) {
    this.actionLength = actionLength;
    this.parentLayout = parentLayout;
    this.messageView = messageView;
    this.buttonDivider = buttonDivider;
    this.buttonLayout = buttonLayout;
    layoutPasses = 0;
  }

  @Override
  public final void onGlobalLayout() {
    if (this.layoutPasses == 0) {
      // Incremented first, so the layout changes made below, which trigger another pass, are not
      // applied again.
      ++this.layoutPasses;
      boolean isVertical = this.actionLength > 6;
      if (isVertical) {
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the message take the remaining vertical space. The
        // horizontal branch uses width 0 instead.
        this.messageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1.0F));
        this.buttonDivider.setVisibility(View.VISIBLE);
        UiHelper.setViewMargins(this.buttonLayout, 0.0F, 0.0F, 0.0F, 16.0F);
        return;
      }

      this.parentLayout.setOrientation(LinearLayout.HORIZONTAL);
      this.messageView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
      this.buttonDivider.setVisibility(View.GONE);
    }

  }
}
