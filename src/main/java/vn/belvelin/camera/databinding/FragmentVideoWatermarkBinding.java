package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the camera icon. The other views with ids are checked for type but not kept.
 */
public abstract class FragmentVideoWatermarkBinding extends ViewDataBinding {

    /** The Camera icon. */
    @NonNull
    public final ImageView cameraIcon;

    /**
     * Proxy constructor.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param cameraIcon the camera icon
     */
    public FragmentVideoWatermarkBinding(Object _bindingComponent, View _root,
            ImageView cameraIcon) {
        // The 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.cameraIcon = cameraIcon;
     }
}
