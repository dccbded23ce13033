package vn.belvelin.camera.ui.setting.videoWatermark;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import ftel.cmr.camera.R;

/**
 * Binds switch_place_name to both imgSwitchPlaceName and the fragment's onClick. a() undoes both.
 */
public class VideoWatermarkFragment_ViewBinding implements Unbinder {
    public VideoWatermarkFragment target;
    public View viewSwitchPlaceName;

    public VideoWatermarkFragment_ViewBinding(final VideoWatermarkFragment target, View source) {
        this.target = target;
        View view = c_2.b(source, R.id.switch_place_name, "field 'imgSwitchPlaceName' and method 'onClick'");
        target.imgSwitchPlaceName = c_2.a(view, R.id.switch_place_name, "field 'imgSwitchPlaceName'", ImageView.class);
        // Kept so a() can still detach the listener after the fragment field is cleared.
        this.viewSwitchPlaceName = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void a() {
        VideoWatermarkFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.imgSwitchPlaceName = null;
            // Detaching the listener stops clicks reaching a released fragment.
            this.viewSwitchPlaceName.setOnClickListener(null);
            this.viewSwitchPlaceName = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
