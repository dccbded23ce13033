/*
 * Binds a banner layout of four image buttons and two text views, turning each button tap into one
 * integer passed to a single Function1 callback. The constructor maps the views, creates four
 * click listeners and marks the binding for a full rebind. executeBindings then attaches the
 * listeners once. The callback is read from mCallback only when a tap happens, so replacing it
 * through setCallback or setVariable takes effect on the next tap.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function1;

import vn.belvelin.camera.generated.callback.OnClickListener;

public class MyPlayerTimerBannerViewBindingImpl extends MyPlayerTimerBannerViewBinding implements OnClickListener.Listener {

    /**
     * Gives the layout ids that carry no binding tag fixed slots in the bindings array: the title
     * text goes to index 5 and the content text to index 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_tv_timer_banner_title, 5);
        sViewsWithIds.put(R.id.my_tv_timer_banner_content, 6);
    }
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;

    public MyPlayerTimerBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Collects the inflated views into an array of 7 slots, indexes 0 to 6, which the private
        // constructor then casts to their view types.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, null, sViewsWithIds));
    }
    private MyPlayerTimerBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0],
            (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers after setup.
        this.rewindButton.setTag(null);
        this.forwardButton.setTag(null);
        this.playButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(views);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Replaces the all-ones initial flags with bit 1 alone and schedules the first
        // executeBindings, which attaches the four listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 110 is the variable id for the callback; any other id is refused and reported with
        // false.
        if (110 == variableId) {
            setCallback((Function1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCallback(Function1 callback) {
        this.mCallback = callback;
        synchronized(this) {
            // Bit 0 has no effect in executeBindings, because the listeners read this.mCallback at
            // click time, so a new callback applies without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners; a change of callback alone sets bit 0 and
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            rewindButton.setOnClickListener(mCallback4);
            forwardButton.setOnClickListener(mCallback2);
            playButton.setOnClickListener(mCallback1);
            closeButton.setOnClickListener(mCallback3);
        }
    }

    // source ids 1..4 report the indexes 0..3 to the callback
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        Function1 callback = this.mCallback;
        if (callback == null) {
            return;
        }
        // Example: a tap on forwardButton fires mCallback2, so sourceId is 2 and the callback
        // receives 1. When no callback is set, the method has already returned and the tap does
        // nothing.
        switch (sourceId) {
            case 1:
                callback.invoke(0);
                break;
            case 2:
                callback.invoke(1);
                break;
            case 3:
                callback.invoke(2);
                break;
            case 4:
                callback.invoke(3);
                break;
            default:
                break;
        }
    }

    // bit 0: callback changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
