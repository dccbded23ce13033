/*
 * Adapts a view click into a call on the binding with a fixed source id, so one binding can tell
 * its clickable views apart by number. The clicked view itself is not passed on.
 */
package vn.belvelin.camera.generated.callback;

import android.view.View;

/**
 * Click listener the binding classes create per clickable view; it hands the click back to the
 * binding with the source id it was created with.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // mListener is called without a null check, so the listener given to the constructor must
        // be non-null.
        mListener._internalCallbackOnClick(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
