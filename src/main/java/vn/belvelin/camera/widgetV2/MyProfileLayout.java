/*
 * Inflates a fixed profile row made of a circular avatar, a name label and an icon. It then
 * applies the XML attributes to those children. Every setter forwards straight to one child view,
 * so the avatar's colour and ring live in its CircleView and not in this layout.
 */
package vn.belvelin.camera.widgetV2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ftel.cmr.camera.R;

public class MyProfileLayout extends ConstraintLayout {

    public CircleView avatarView;
    public AppCompatTextView nameView;
    public boolean iconVisible;
    public AppCompatImageView iconView;
    public boolean showStroke;
    public int avatarColor;
    public int strokeColor;

    public MyProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.my_profile_layout_view, this);
        avatarView = (CircleView) findViewById(R.id.iv_avatar);
        nameView = (AppCompatTextView) findViewById(R.id.tv_character_name);
        iconView = (AppCompatImageView) findViewById(R.id.iv_icon);
        // The attributes are read by raw index into the MyProfileLayout styleable array, so these
        // numbers must match the order of the attributes declared there.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyProfileLayout);
        try {
            iconVisible = a.getBoolean(2, true);
            showStroke = a.getBoolean(3, false);
            // Defaults are used when an attribute is absent: icon visible, no stroke, a red avatar
            // and a grey stroke.
            avatarColor = a.getColor(1, Color.RED);
            strokeColor = a.getColor(5, Color.GRAY);

            // These calls pass the values read above to the child views; the matching fields keep
            // a copy of them but are not updated by the later setters.
            setVisibilityIcon(iconVisible ? View.VISIBLE : View.GONE);
            setIsShowStroke(showStroke);
            setBackgroundColorAvatar(avatarColor);
            setStrokeColor(strokeColor);

        } finally {
            // The TypedArray is recycled in finally, so it is returned even if a read or a setter
            // throws.
            a.recycle();
        }
    }

    public AppCompatTextView getCharacterName() {
        return nameView;
    }

    public void setBackgroundColorAvatar(String color) {
        avatarView.setCircleColor(color);
    }


    public void setCharacterName(String name) {
        nameView.setText(name);
    }

    /**
     * The Boolean is unboxed when it is passed on, so a null argument throws NullPointerException.
     */
    public void setIsShowStroke(Boolean isShow) {
        avatarView.setIsShowStroke(isShow);
    }

    public void setStrokeColor(int strokeColor) {
        avatarView.setStrokeColor(strokeColor);
    }

    public void setVisibilityIcon(int visibility) {
        iconView.setVisibility(visibility);
    }

    public void setBackgroundColorAvatar(int color) {
        avatarView.setCircleColor(color);
    }
}
