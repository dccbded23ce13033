/*
 * Abstract binding for a camera card on the home list, with two image views and a name text view
 * filled from a single CameraInformation variable. The constructor takes the views in the order
 * camera image, status icon, name, and a subclass must pass its mapped slots in that order. Its
 * inflate method builds the binding for item_main_home_camera.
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
import vn.belvelin.camera.domain.entities.home.CameraInformation;

public abstract class ItemMainHomeCameraBinding extends ViewDataBinding {
    /**
     * Null until setCameraInformation is called; the subclass treats null as no camera and resets
     * the card.
     */
    public CameraInformation mCameraInformation;

    public static final int cameraFlag = 0;

    public final androidx.appcompat.widget.AppCompatImageView cameraImage;

    public final TextView nameText;

    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    public ItemMainHomeCameraBinding(Object _bindingComponent, View _root,
                                     androidx.appcompat.widget.AppCompatImageView cameraImage, androidx.appcompat.widget.AppCompatImageView statusIcon,
                                     TextView nameText) {
        // Zero observable fields, so changes made inside a CameraInformation appear only after
        // setCameraInformation is called again.
        super(_bindingComponent, _root, 0);
        this.cameraImage = cameraImage;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
    }

    public CameraInformation getCameraInformation() {
        return mCameraInformation;
    }

    public abstract void setCameraInformation(CameraInformation cameraInformation);

    public static ItemMainHomeCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the same meaning as in LayoutInflater.inflate, using the default
        // binding component.
        return ViewDataBinding.<ItemMainHomeCameraBinding>inflateInternal(inflater, R.layout.item_main_home_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
