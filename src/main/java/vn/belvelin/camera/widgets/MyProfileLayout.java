/*
 * A profile header that inflates an avatar circle, an avatar holder image, a name label and an
 * icon. It then applies icon visibility, stroke and colors from XML attributes through the same
 * public setters callers can use later. The color and stroke setters only forward to the
 * CircleView.
 */
package vn.belvelin.camera.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgetV2.CircleView;

public class MyProfileLayout extends ConstraintLayout {
    public CircleView avatar;
    public TextView nameView;
    public AppCompatImageView avatarHolder;
    public AppCompatImageView iconView;
    public int avatarColor;
    public boolean showStroke;
    public int strokeColor;
    public boolean showIcon;

    public MyProfileLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation and the lookups must precede the attribute block, because the setters called
        // inside it need the child views.
        LayoutInflater.from(getContext()).inflate(R.layout.my_profile_layout_view, this);
        avatar = findViewById(R.id.iv_avatar);
        avatarHolder = findViewById(R.id.iv_avatar_holder);
        nameView = findViewById(R.id.tv_character_name);
        iconView = findViewById(R.id.iv_icon);
        TypedArray ta = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.MyProfileLayout);
        try {
            // When an attribute is absent, the defaults are: icon shown, no stroke, red avatar,
            // gray stroke color.
            showIcon = ta.getBoolean(2, true);
            showStroke = ta.getBoolean(3, false);
            avatarColor = ta.getColor(1, Color.RED);
            strokeColor = ta.getColor(5, Color.GRAY);
            boolean ttt = ta.getBoolean(4, false);
            // The boolean attribute is mapped to a visibility constant, so a hidden icon takes no
            // layout space.
            setVisibilityIcon(showIcon ? VISIBLE : GONE);
            setIsShowStroke(showStroke);
            setBackgroundColorAvatar(avatarColor);
            setStrokeColor(strokeColor);
        } finally {
            ta.recycle();
        }
    }

    public void setCharacterName(String name) {
        // Showing a name always makes the label visible; showing the avatar holder hides it again, so
        // the two calls override each other by order.
        if (!nameView.isShown()) {
            nameView.setVisibility(VISIBLE);
        }
        nameView.setText(name);
    }

    public void setShowAvatarHolder(int mode) {
        avatarHolder.setVisibility(mode);
        // Showing the holder hides the label; its own visibility is checked, so it is hidden
        // whether or not it is currently on screen.
        if (mode == VISIBLE && nameView.getVisibility() != GONE) {
            nameView.setVisibility(GONE);
        }
    }

    /**
     * Two overloads exist, one taking an int color and one taking a String. Both forward to
     * CircleView.setCircleColor.
     */
    public void setBackgroundColorAvatar(int color) {
        this.avatar.setCircleColor(color);
    }

    /**
     * The boxed Boolean is passed through unchanged to the CircleView.
     */
    public void setIsShowStroke(Boolean isShowStroke) {
        this.avatar.setIsShowStroke(isShowStroke);
    }

    public void setStrokeColor(int color) {
        this.avatar.setStrokeColor(color);
    }

    /**
     * mode is a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public void setVisibilityIcon(int mode) {
        this.iconView.setVisibility(mode);
    }
    /**
     * The String is handed to CircleView as is; any interpretation of it happens there.
     */
    public void setBackgroundColorAvatar(String color) {
        this.avatar.setCircleColor(color);
    }
}
