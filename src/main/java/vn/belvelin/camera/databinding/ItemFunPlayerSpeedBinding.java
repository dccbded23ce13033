/*
 * Declares the icon, row layout and text views of a playback speed item. It also holds the Speed
 * to show and a no-argument click action, with their setters left to a subclass. inflate creates
 * the binding from item_fun_player_speed using the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.lib.video3.entities.Speed;

public abstract class ItemFunPlayerSpeedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView icon;
    public final LinearLayout itemLayout;
    public final TextView speedText;
    public Speed mSpeed;
    /**
     * A Kotlin no-argument function; the subclass invokes it when the row is clicked and ignores
     * its return value.
     */
    public Function0 mClickAction;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFunPlayerSpeedBinding(Object _bindingComponent, View _root
        , AppCompatImageView icon
        , LinearLayout itemLayout
        , TextView speedText
        ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.speedText = speedText;
    }
    public Speed getSpeed() {
        return mSpeed;
    }

    public abstract void setSpeed(Speed speed);
    public Function0 getClickAction() {
        return mClickAction;
    }

    public abstract void setClickAction(Function0 clickAction);

    /**
     * Attaches the inflated layout to root only when attachToRoot is true.
     */
    public static ItemFunPlayerSpeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFunPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_fun_player_speed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
