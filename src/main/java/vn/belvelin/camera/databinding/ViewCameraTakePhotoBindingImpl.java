/*
 * Binds the take-photo camera layout: it maps the layout's views into typed fields and routes
 * clicks on five buttons to one OnClickViewCameraCallback. The constructor collects the views
 * through mapBindings and clears their binding tags. It then creates one click-listener object for
 * each source id from 1 to 5 and calls invalidateAll, so the first executeBindings attaches those
 * listeners. The shared state is mDirtyFlags, guarded by this: setters and invalidateAll set bits
 * in it, and executeBindings takes and clears them. Each click reads mCallback at the moment of
 * the click, so setCallback can swap or clear the callback without rebinding the buttons.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.widgets.familiarface.CameraTakePhotoView;

public class ViewCameraTakePhotoBindingImpl extends ViewCameraTakePhotoBinding implements OnClickListener.Listener {

    /**
     * Binding indices for views that are found by android:id instead of by a binding tag.
     * mapBindings stores each such view at the index given here, so indices 12 to 20 must stay
     * below the array size of 21 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_face_left, 12);
        sViewsWithIds.put(R.id.siv_face_left, 13);
        sViewsWithIds.put(R.id.iv_face_front, 14);
        sViewsWithIds.put(R.id.siv_face_front, 15);
        sViewsWithIds.put(R.id.iv_face_right, 16);
        sViewsWithIds.put(R.id.siv_face_right, 17);
        sViewsWithIds.put(R.id.flow_faces, 18);
        sViewsWithIds.put(R.id.tv_direction_camera, 19);
        sViewsWithIds.put(R.id.flow_bottom, 20);
    }
    // click listeners, one per source id
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;

    public ViewCameraTakePhotoBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // mapBindings walks the view tree once and returns 21 slots: indices 0 to 11 hold tagged
        // views and 12 to 20 come from sViewsWithIds. The private constructor then casts each slot
        // to its field type.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 21, null, sViewsWithIds));
    }
    private ViewCameraTakePhotoBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast must match the view type at that index in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, views[0]
            , (Flow) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (PreviewView) bindings[0]
            , (ShapeableImageView) bindings[15]
            , (ShapeableImageView) bindings[13]
            , (ShapeableImageView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (View) bindings[11]
            , (View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. Only the tagged
        // views, indices 0 to 11, are listed here, because the id-only views carry no such tag.
        this.flowTop.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnCapture.setTag(null);
        this.btnSkip.setTag(null);
        this.btnCameraPermission.setTag(null);
        this.btnSwitchCamera.setTag(null);
        this.layoutContent.setTag(null);
        this.previewView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        this.viewDivider.setTag(null);
        this.viewFlashFront.setTag(null);
        // Stores this binding as the tag of the root view, which lets the library find the binding
        // again from that view.
        setRootTag(views);
        // Each listener keeps this binding and a fixed source id. That id is the value
        // _internalCallbackOnClick switches on, so the numbers 1 to 5 here must match its cases.
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after the listener fields are assigned, because the pass it schedules reads
        // mCallback1 to mCallback5.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x2, the bit that executeBindings tests before attaching the click
     * listeners. A pending 0x1 from setCallback is dropped, which is harmless because that bit
     * binds nothing here. requestRebind then schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example 0x1 after setCallback or 0x2 after
     * invalidateAll, until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for layout variables. Id 16 is cast and handed to setCallback, so a
     * value of another type throws ClassCastException. Any other id changes nothing and returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCallback((CameraTakePhotoView.OnClickViewCameraCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback first, then marks bit 0x1 and notifies observers of property 16. Every
     * later click reads this stored reference, so a null callback makes clicks do nothing instead
     * of failing.
     */
    @Override
    public final void setCallback(CameraTakePhotoView.OnClickViewCameraCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so there is never a change to react to and false is always
     * returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags inside one lock, so a bit set during this pass stays pending for
     * the next one. Only 0x2 attaches the five listeners; flags of 0x1 alone change nothing. That
     * is enough, because the listeners look up mCallback on each click.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This pairing fixes which callback method each button reaches. For example,
            // btnCapture gets source id 2, so a click on it ends in onRetryClick.
            this.btnConfirm.setOnClickListener(mCallback1);
            this.btnCapture.setOnClickListener(mCallback2);
            this.btnSkip.setOnClickListener(mCallback3);
            this.btnCameraPermission.setOnClickListener(mCallback4);
            this.btnSwitchCamera.setOnClickListener(mCallback5);
        }
    }

    /**
     * Dispatches a click by source id to one callback method: 1 goes to onConfirmClick, 2 to
     * onRetryClick, 3 to onSkipClick, 4 to onCameraPermissionCheck and 5 to onSwitchCameraClick.
     * An unknown id matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean callbackJavaLangObjectNull = false;
        boolean callbackJavaLangObjectNull_1 = false;
        boolean callbackJavaLangObjectNull_2 = false;
        boolean callbackJavaLangObjectNull_3 = false;
        CameraTakePhotoView.OnClickViewCameraCallback callback_4;
        CameraTakePhotoView.OnClickViewCameraCallback callback_1;
        CameraTakePhotoView.OnClickViewCameraCallback callback_3;
        CameraTakePhotoView.OnClickViewCameraCallback callback;
        CameraTakePhotoView.OnClickViewCameraCallback callback_2;

        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // With no callback set, the click is dropped silently. Because the reference was
                // read once into a local, a setCallback(null) from another thread between the
                // check and the call cannot cause a NullPointerException.
                if (callbackJavaLangObjectNull) {


                    callback.onSwitchCameraClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                callback_2 = mCallback;
                // callback_2 != null
                callbackJavaLangObjectNull_1 = (callback_2) != (null);
                if (callbackJavaLangObjectNull_1) {


                    callback_2.onRetryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                callback_4 = mCallback;
                // callback_4 != null
                callbackJavaLangObjectNull_2 = (callback_4) != (null);
                if (callbackJavaLangObjectNull_2) {


                    callback_4.onCameraPermissionCheck();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                callback_3 = mCallback;
                // callback_3 != null
                callbackJavaLangObjectNull_1 = (callback_3) != (null);
                if (callbackJavaLangObjectNull_1) {


                    callback_3.onSkipClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                callback_1 = mCallback;
                // callback_1 != null
                callbackJavaLangObjectNull_3 = (callback_1) != (null);
                if (callbackJavaLangObjectNull_3) {


                    callback_1.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
