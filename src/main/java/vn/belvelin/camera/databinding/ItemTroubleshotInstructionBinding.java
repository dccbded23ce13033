/*
 * Declares the container, title and description views and the content variable for a
 * troubleshooting instruction row; how setContent fills the views is left to the implementing
 * class.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;

public abstract class ItemTroubleshotInstructionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView descriptionView;
    /**
     * Holds the value given to setContent and may be null; getContent returns it as it stands.
     */
    public WifiConfigResult.TroubleshotContent mContent;
    @NonNull
    public final AppCompatTextView titleView;

    public ItemTroubleshotInstructionBinding(Object _bindingComponent, View _root
        , LinearLayout container, AppCompatTextView descriptionView, AppCompatTextView titleView) {
        // The zero tells the base class there are no observable local fields to watch, which is
        // why onFieldChange never has work to do.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
    public WifiConfigResult.TroubleshotContent getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable WifiConfigResult.TroubleshotContent content);
}
