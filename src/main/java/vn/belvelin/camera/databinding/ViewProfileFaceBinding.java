/*
 * Base binding type for the profile face layout. It exposes seven views as final fields set once
 * by the constructor: the face image, camera icon, label, result text and result icon, their flow
 * group, and a background view. inflate builds the concrete binding from view_profile_face.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;

public abstract class ViewProfileFaceBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final Flow groupResultFace;
    public final AppCompatImageView imgResultFace;
    public final ShapeableImageView ivImageFace;
    public final AppCompatImageView ivCameraFace;
    public final TextView txtLabelFace;
    public final TextView tvResultFace;
    public final View viewBgImage;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewProfileFaceBinding(Object _bindingComponent, View _root, Flow groupResultFace,
            AppCompatImageView imgResultFace, ShapeableImageView ivImageFace, AppCompatImageView ivCameraFace,
            TextView txtLabelFace, TextView tvResultFace, View viewBgImage) {
        // Zero observable fields: the layout has no variables, so these views change only when
        // code sets them directly.
        super(_bindingComponent, _root, 0);
        this.groupResultFace = groupResultFace;
        this.imgResultFace = imgResultFace;
        this.ivImageFace = ivImageFace;
        this.ivCameraFace = ivCameraFace;
        this.txtLabelFace = txtLabelFace;
        this.tvResultFace = tvResultFace;
        this.viewBgImage = viewBgImage;
    }

    /**
     * Uses the default binding component. Root may be null when attachToRoot is false; the view is
     * then returned without a parent.
     */
    public static ViewProfileFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewProfileFaceBinding>inflateInternal(inflater, R.layout.view_profile_face, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
