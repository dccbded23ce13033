/*
 * Header row that inflates its own layout, keeps its title, subtitle and icon child views, and
 * gives itself a ripple background. bind copies a state object onto these views in one pass: icon
 * visibility, each text's content, size, colour and font, then the enabled flag.
 */
package vn.belvelin.camera.widgets.viewEmpty;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import ftel.cmr.camera.R;

public class MyHeaderHomeView extends ConstraintLayout {
    public Context context;

    /**
     * Found by id in the constructor; if the layout lacks one of these ids the field stays null
     * and bind throws.
     */
    public TextView titleText, subtitleText;
    public AppCompatImageView iconView;

    public MyHeaderHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.my_header_home_view, this);
        titleText = findViewById(R.id.tv_medium);
        subtitleText = findViewById(R.id.tv_larger);
        iconView = findViewById(R.id.iv_action);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ripple_item_default));
    }

    /**
     * Sizes use COMPLEX_UNIT_PX, so the state's sizes must already be pixels: 48 draws 48 px on
     * any screen density. Colour and font fields are resource ids resolved through the stored
     * Context.
     */
    public void bind(HeaderHomeState state){
        iconView.setVisibility(state.iconVisibility);

        titleText.setText(state.title);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,state.titleTextSize);
        titleText.setTextColor(ContextCompat.getColor(context,state.titleColorRes));
        titleText.setTypeface(ResourcesCompat.getFont(context,state.titleFontRes));

        subtitleText.setText(state.subtitle);
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,state.subtitleTextSize);
        subtitleText.setTextColor(ContextCompat.getColor(context,state.subtitleColorRes));
        subtitleText.setTypeface(ResourcesCompat.getFont(context,state.subtitleFontRes));

        setEnabled(state.enabled);
    }
}
