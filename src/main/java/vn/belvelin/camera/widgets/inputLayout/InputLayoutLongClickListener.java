/*
 * Long-click handler that always reports the long click as consumed by returning true.
 */
package vn.belvelin.camera.widgets.inputLayout;

import android.view.View;

public final class InputLayoutLongClickListener implements View.OnLongClickListener {
  @Override
  public final boolean onLongClick(View v) {
    int mode = MyInputLayoutV2.DEFAULT_MODE;
    return true;
  }
}
