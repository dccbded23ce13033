/*
 * Fills the text, radio button and click frame fields of a ShareCameraExistAdapter.ItemViewHolder
 * from its row view, and clears them on unbind. The target field links the two steps: unbind
 * empties it first, so a repeated call finds null and throws.
 */
package vn.belvelin.camera.ui.setting.shareCamera.shareCamera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds the member row views by id and checks each one has the expected widget type.
 */
public class ShareCameraExistAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ShareCameraExistAdapter.ItemViewHolder target;

    /**
     * The three lookups run in field order. If an id is missing or has another widget type, the
     * exception stops the constructor with the earlier fields already bound.
     */
    public ShareCameraExistAdapter$ItemViewHolder_ViewBinding(ShareCameraExistAdapter.ItemViewHolder itemViewHolder, View view) {
        this.target = itemViewHolder;
        itemViewHolder.tvSuggestOne = Utils.castView(Utils.findRequiredView(view, R.id.tv_suggest_one, "field 'tvSuggestOne'"), R.id.tv_suggest_one, "field 'tvSuggestOne'", TextView.class);
        itemViewHolder.rbSuggestOne = Utils.castView(Utils.findRequiredView(view, R.id.rb_suggest_one, "field 'rbSuggestOne'"), R.id.rb_suggest_one, "field 'rbSuggestOne'", RadioButton.class);
        itemViewHolder.frame_click = Utils.castView(Utils.findRequiredView(view, R.id.frame_click, "field 'frame_click'"), R.id.frame_click, "field 'frame_click'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ShareCameraExistAdapter.ItemViewHolder itemViewHolder = this.target;
        // Clearing target before the fields makes a second unbind take the throwing path.
        if (itemViewHolder != null) {
            this.target = null;
            itemViewHolder.tvSuggestOne = null;
            itemViewHolder.rbSuggestOne = null;
            itemViewHolder.frame_click = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
