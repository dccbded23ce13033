/*
 * Abstract binding for an inbox list row. It exposes the title, time and subtitle text views and a
 * divider view, and holds two variables: the Letter shown and the row's click listener. Both
 * setters are abstract so a subclass can store the value and schedule a rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.user.Letter;

public abstract class ItemInboxListBinding extends ViewDataBinding {
    public Letter mLetter;

    /**
     * Held as given and returned by getOnItemClickListener; it is null until
     * setOnItemClickListener is called.
     */
    public View.OnClickListener mOnItemClickListener;

    public final View dividerView;

    public final TextView subtitleView;

    public final TextView timeView;

    public final TextView titleView;

    public ItemInboxListBinding(Object _bindingComponent, View _root,
                                TextView titleView, TextView timeView, TextView subtitleView, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.timeView = timeView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public Letter getLetter() {
        return mLetter;
    }

    public abstract void setLetter(Letter letter);

    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);
}
