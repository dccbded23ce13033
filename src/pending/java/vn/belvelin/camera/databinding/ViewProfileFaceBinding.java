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

/**
 * Base binding for the profile face row. It holds the face images, the name, the detail text and a
 * divider, and has no variables.
 */
public abstract class ViewProfileFaceBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final Flow fLayout;
    public final AppCompatImageView ivFaceDataLeft;
    public final ShapeableImageView ivFaceImage;
    public final AppCompatImageView ivFaceFront;
    public final TextView tvName;
    public final TextView tvFaceDetail;
    public final View vDivider;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewProfileFaceBinding(Object _bindingComponent, View _root, Flow fLayout,
            AppCompatImageView ivFaceDataLeft, ShapeableImageView ivFaceImage, AppCompatImageView ivFaceFront,
            TextView tvName, TextView tvFaceDetail, View vDivider) {
        // With 0 observable fields, nothing in this binding reacts to field changes.
        super(_bindingComponent, _root, 0);
        this.fLayout = fLayout;
        this.ivFaceDataLeft = ivFaceDataLeft;
        this.ivFaceImage = ivFaceImage;
        this.ivFaceFront = ivFaceFront;
        this.tvName = tvName;
        this.tvFaceDetail = tvFaceDetail;
        this.vDivider = vDivider;
    }

    public static ViewProfileFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewProfileFaceBinding>inflateInternal(inflater, R.layout.view_profile_face, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
