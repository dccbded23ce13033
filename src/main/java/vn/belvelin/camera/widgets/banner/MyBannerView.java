/*
 * Shows a banner with a description line, two buttons and two shadow views. The host fills it in
 * one step through bindBanner, or piece by piece through the setters, and registers a
 * BannerListener to receive button clicks. One ComponentListener is attached to both buttons and
 * forwards each click to the current listener. In the layout editor the constructor stops before
 * inflating, so the child view fields stay null there.
 */
package vn.belvelin.camera.widgets.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

/**
 * A vertical LinearLayout whose children come from R.layout.my_banner_view, inflated into this
 * view itself.
 */
public class MyBannerView extends LinearLayout {

    public TextView descriptionText;
    public Button leftButton;
    public Button rightButton;
    public View shadowView;
    public View topShadowView;
    public Context context;

    public BannerListener bannerListener;

    public MyBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.my_banner_view, this, true);
        descriptionText = findViewById(R.id.tv_des);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        shadowView = findViewById(R.id.view_shadow);
        topShadowView = findViewById(R.id.top_view_shadow);

        // A single listener serves both buttons; onClick tells them apart by comparing references.
        ComponentListener componentListener = new ComponentListener();
        leftButton.setOnClickListener(componentListener);
        rightButton.setOnClickListener(componentListener);
    }

    /**
     * Colors in MyBanner are resource ids, resolved through the stored context. Both shadows
     * always become visible, while each button takes the visibility constant stored in the model.
     */
    public final void bindBanner(MyBanner myBanner) {
        setBackgroundColor(ContextCompat.getColor(context, myBanner.backgroundColor));
        descriptionText.setText(myBanner.content);
        descriptionText.setTextColor(ContextCompat.getColor(context, myBanner.textColor));
        leftButton.setText(myBanner.leftContent);
        rightButton.setText(myBanner.rightContent);
        shadowView.setVisibility(VISIBLE);
        topShadowView.setVisibility(VISIBLE);
        leftButton.setVisibility(myBanner.visibilityBtnLeft);
        rightButton.setVisibility(myBanner.visibilityBtnRight);
    }


    public void setTextBtnRight(int res) {
        rightButton.setText(res);
        // Only a GONE button is made visible again; an INVISIBLE one stays hidden even after its
        // text changes.
        if (rightButton.getVisibility() == GONE) rightButton.setVisibility(VISIBLE);
    }


    public void setBtnLeftVisible(int visible) {
        leftButton.setVisibility(visible);
    }

    public void setTextBtnLeft(int res) {
        leftButton.setText(res);
        if (leftButton.getVisibility() == GONE) leftButton.setVisibility(VISIBLE);
    }

    /**
     * The argument goes to setTextColor as a color value, not a resource id, and it also reveals
     * the button if it was GONE.
     */
    public void setColorTextBtnRight(int res) {
        rightButton.setTextColor(res);
        if (rightButton.getVisibility() == GONE) rightButton.setVisibility(VISIBLE);
    }

    public void setTopShadowVisible(Boolean isVisible) {
        topShadowView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setTextDes(int res) {
        descriptionText.setText(res);
    }

    public class ComponentListener implements OnClickListener {

        @Override
        public final void onClick(View v) {
            // Clicks are dropped when no listener is set, so setBannerListener may be called
            // before or after the view is shown.
            if (v == leftButton) {
                if (bannerListener != null) bannerListener.onLeftClick();
            } else if (v == rightButton) {
                if (bannerListener != null) bannerListener.onRightClick();
            }
        }
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public void setAccess(boolean access) {

    }

    public void setShow(boolean show) {

    }

    public interface BannerListener {
        void onLeftClick();

        void onRightClick();
    }
}
