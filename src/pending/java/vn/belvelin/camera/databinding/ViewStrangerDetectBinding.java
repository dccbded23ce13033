package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the stranger detection row. It holds a face image and two text views and has no
 * variables.
 */
public abstract class ViewStrangerDetectBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final AppCompatImageView ivFaceImage;
    public final TextView tvName;
    public final TextView tvDetail;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewStrangerDetectBinding(Object _bindingComponent, View _root,
            AppCompatImageView ivFaceImage, TextView tvName, TextView tvDetail) {
        // With 0 observable fields, onFieldChange never receives a field to handle.
        super(_bindingComponent, _root, 0);
        this.ivFaceImage = ivFaceImage;
        this.tvName = tvName;
        this.tvDetail = tvDetail;
    }
}
