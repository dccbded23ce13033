/*
 * Controller for the media_controller_grid_multiple_live layout. Binding adds the live and empty
 * icons, wires retry clicks through a DispatchClickListener with code 1 and resizes the loading
 * spinner to a square from a dimension resource. onReset and updateState both return the view to
 * the same idle look, with the live icon shown and the spinner, status group and empty icon
 * hidden. The reason title and content setters store text with null turned into an empty string.
 */
package vn.belvelin.camera.lib.video2.widget.controller.live;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import ftel.cmr.camera.R;

import app.clicks.DispatchClickListener;

import vn.belvelin.camera.lib.video2.widget.controller.Fun2MediaController;

public class GridMultipleLiveStreamFun2PlayerController extends Fun2MediaController {
    public static final int DEFAULT_LAYOUT = 0;

    public AppCompatImageView liveIcon;
    public AppCompatImageView emptyIcon;

    public int smallSizePx;
    public int progressSizePx;
    public boolean layoutReady;
    public String reasonTitle;
    public String reasonContent;

    public GridMultipleLiveStreamFun2PlayerController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.media_controller_grid_multiple_live;
    }

    @Override
    public final void onReset() {
        // Same four visibilities as updateState; retryButton and the issue texts are left as they
        // are.
        liveIcon.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
        statusGroup.setVisibility(View.GONE);
        emptyIcon.setVisibility(View.GONE);
    }

    @Override
    public final void bindViews(@NonNull View view) {
        // super first, so retryButton and loadingProgress are already bound when used below.
        super.bindViews(view);
        this.liveIcon = view.findViewById(R.id.fun_media_live);
        this.emptyIcon = view.findViewById(R.id.fun_media_empty);
        this.retryButton.setOnClickListener(new DispatchClickListener(this, 1));

        // getDimension returns pixels for the device density as a float and the cast truncates: at
        // density 2.75 a 24dp dimension gives 66.0, so 66.
        smallSizePx = (int) context.getResources().getDimension(com.example.zxing.R.dimen.dp_24);
        progressSizePx = (int) context.getResources().getDimension(com.example.zxing.R.dimen.dp_32);
        layoutReady = true;
        // Edits the spinner's existing layout params in place; requestLayout is what makes the new
        // square size take effect, since changing the params starts no layout pass.
        loadingProgress.getLayoutParams().height = progressSizePx;
        loadingProgress.getLayoutParams().width = progressSizePx;
        loadingProgress.requestLayout();
    }

    //------------------------------------------------------------------------------------------------------------------
    // MARK: - Public Method
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public final void updateState() {
        liveIcon.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
        statusGroup.setVisibility(View.GONE);
        emptyIcon.setVisibility(View.GONE);
    }

    /**
     * null is stored as an empty string, so once set the field is never null; before the first
     * call it is still null.
     */
    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
        if (reasonTitle == null) {
            this.reasonTitle = "";
        }
    }

    /**
     * Same null rule as setReasonTitle.
     */
    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
        if (reasonContent == null) {
            this.reasonContent = "";
        }
    }
}
