/*
 * Connects the watermark fragment's place-name switch to its field and click handler, and
 * disconnects both again.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

/**
 * Binds switch_place_name to both imgSwitchPlaceName and the fragment's onClick. unbind() undoes both.
 */
public class VideoWatermarkFragment_ViewBinding implements Unbinder {
    public VideoWatermarkFragment target;
    public View viewSwitchPlaceName;

    public VideoWatermarkFragment_ViewBinding(final VideoWatermarkFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the layout has no switch_place_name, so a wrong layout
        // fails here rather than later as a null field.
        View view = Utils.findRequiredView(source, R.id.switch_place_name, "field 'imgSwitchPlaceName' and method 'onClick'");
        target.imgSwitchPlaceName = Utils.castView(view, R.id.switch_place_name, "field 'imgSwitchPlaceName'", ImageView.class);
        // Kept so unbind() can still detach the listener after the fragment field is cleared.
        this.viewSwitchPlaceName = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        VideoWatermarkFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // clearing again.
        if (target != null) {
            this.target = null;
            target.imgSwitchPlaceName = null;
            this.viewSwitchPlaceName.setOnClickListener(null);
            this.viewSwitchPlaceName = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
