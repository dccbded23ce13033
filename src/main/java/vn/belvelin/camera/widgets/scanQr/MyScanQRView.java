/*
 * QR scanning overlay that inflates its layout into itself and starts animating the scan line from
 * the constructor. The line fades in over 300 ms. At the same time a translate animation moves it
 * from the top of the parent down to 95% of the parent's height and back, endlessly.
 */
package vn.belvelin.camera.widgets.scanQr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ftel.cmr.camera.R;

public class MyScanQRView extends ConstraintLayout {


    public AppCompatImageView scanLine;
    public TranslateAnimation scanAnimation;

    public Context context;

    public MyScanQRView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Only the Y axis moves, in parent-relative units from 0 to 0.95. REVERSE combined with
        // INFINITE makes each 4000 ms pass alternate between downward and upward.
        scanAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.95f
        );
        scanAnimation.setDuration(4000);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanAnimation.setRepeatMode(Animation.REVERSE);
        // The layout is attached to this view, so the findViewById below can locate the scan line.
        // Inflation must come first.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.my_scan_qr_view, this);
        scanLine = findViewById(R.id.iv_scan_line);
        // Starts fully transparent so that the alpha animation fades it in.
        scanLine.setAlpha(0f);
        scanLine.setVisibility(VISIBLE);
        scanLine.animate().alpha(1f).setDuration(300).setListener(null);
        scanLine.startAnimation(scanAnimation);
    }
}
