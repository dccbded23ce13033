/*
 * Base binding type for the stranger-detect layout, holding a face image, a status text and a
 * view-detail text as final fields. inflate builds the concrete binding from view_stranger_detect.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ViewStrangerDetectBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final AppCompatImageView ivFaceImage;
    public final TextView txtStatus;
    /**
     * This is a TextView, and the binding attaches no listener to it, so any click handling is set
     * on it by calling code.
     */
    public final TextView btnViewDetail;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewStrangerDetectBinding(Object _bindingComponent, View _root,
            AppCompatImageView ivFaceImage, TextView txtStatus, TextView btnViewDetail) {
        // Zero observable fields, since no variables are declared.
        super(_bindingComponent, _root, 0);
        this.ivFaceImage = ivFaceImage;
        this.txtStatus = txtStatus;
        this.btnViewDetail = btnViewDetail;
    }

    public static ViewStrangerDetectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewStrangerDetectBinding>inflateInternal(inflater, R.layout.view_stranger_detect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
