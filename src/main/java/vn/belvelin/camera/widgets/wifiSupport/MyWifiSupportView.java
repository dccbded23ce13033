/*
 * Vertical, horizontally centred layout that inflates its own child layout and exposes a title and
 * a description text view, set from string resources. The text views are looked up only outside
 * the layout editor preview.
 */
package vn.belvelin.camera.widgets.wifiSupport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ftel.cmr.camera.R;

public class MyWifiSupportView extends LinearLayout {

    public TextView titleView;

    public TextView descriptionView;

    public MyWifiSupportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the editor preview, which leaves titleView and descriptionView null there.
        if (!isInEditMode()) {
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // Passing true as attachToRoot adds the inflated children directly to this layout, so
            // findViewById below can locate them.
            LayoutInflater.from(context).inflate(R.layout.my_view_wifi_support, this, true);

            titleView = findViewById(R.id.tv_wifi_title);
            descriptionView = findViewById(R.id.tv_wifi_description);
        }
    }

    /**
     * Call this only on a view built outside edit mode, because descriptionView is null otherwise.
     */
    public void setTextDescription(@StringRes int resId) {
        descriptionView.setText(resId);
    }

    public void setTextTitle(@StringRes int resId) {
        titleView.setText(resId);
    }
}
