/*
 * Binds a custom content view and its animation callback to Material's transient bottom bar,
 * inside the given CoordinatorLayout.
 */
package vn.belvelin.camera.widgets.snackBar

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackBar(
    layout: CoordinatorLayout,
    view: View,
    callback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<SnackBar>(layout, view, callback) {

    companion object {
    }
}
