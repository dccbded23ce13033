/*
 * Variant of Fun2MediaController that uses the media_controller_guardzones layout, sends retry
 * clicks through a DispatchClickListener with code 0, and on reset or state update hides every
 * shared status view, the loading spinner included.
 */
package vn.belvelin.camera.lib.video2.widget.controller.guardzone;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ftel.cmr.camera.R;

import app.clicks.DispatchClickListener;

import vn.belvelin.camera.lib.video2.widget.controller.Fun2MediaController;

public class GuardZonesFun2PlayerController extends Fun2MediaController {

    public static final int DEFAULT_STATE = 0;

    /**
     * Protected, so only subclasses and classes in this package can create one.
     */
    protected GuardZonesFun2PlayerController(Context context) {
        super(context);
    }

    //------------------------------------------------------------------------------------------------------------------
    // MARK: - Super Override
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public int getLayoutRes() {
        return R.layout.media_controller_guardzones;
    }

    @Override
    public final void onReset() {
        updateState();
    }

    @Override
    public final void updateState() {
        // These fields come from bindViews; calling this before the layout is bound throws a
        // NullPointerException.
        statusGroup.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        issueTitle.setVisibility(View.GONE);
        issueContent.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public final void bindViews(@NonNull View view) {
        super.bindViews(view);

        // Code 0 here; the grid controller passes 1 for the same retry button.
        retryButton.setOnClickListener(new DispatchClickListener(this, 0));
    }
}
