/*
 * Gives typed access to the face capture views and holds the click callback. A concrete subclass
 * supplies the views through the constructor and implements setCallback. getCallback returns
 * whatever is in mCallback. inflate builds the view_camera_take_photo layout with the app-wide
 * default binding component and returns its binding.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.familiarface.CameraTakePhotoView;

/**
 * Base binding for the face capture camera view (a merge layout): the preview, the three face
 * slots with their photos, the instruction text and the capture, switch, skip and confirm
 * buttons. The callback is its only variable.
 */
public abstract class ViewCameraTakePhotoBinding extends ViewDataBinding {
    /**
     * This field is not final and stays null until something writes it, so getCallback can return
     * null and callers must check for it.
     */
    public CameraTakePhotoView.OnClickViewCameraCallback mCallback;

    /**
     * A Flow is a virtual layout: it arranges the views it references in a chain or wrapped rows
     * and draws nothing itself.
     */
    public final Flow flowTop;

    public final AppCompatImageView btnSwitchCamera;

    public final AppCompatImageView ivFaceFront;

    public final AppCompatImageView ivFaceLeft;

    public final AppCompatImageView ivFaceRight;

    public final AppCompatImageView btnCapture;

    public final AppCompatImageView btnConfirm;

    public final AppCompatImageView btnSkip;

    public final AppCompatImageView btnCameraPermission;

    public final ConstraintLayout layoutContent;

    /**
     * The CameraX PreviewView shows camera frames only after a Preview use case is given its
     * surface provider.
     */
    public final PreviewView previewView;

    public final ShapeableImageView sivFaceFront;

    public final ShapeableImageView sivFaceLeft;

    public final ShapeableImageView sivFaceRight;

    public final TextView tvTitle;

    public final TextView tvInstruction;

    public final TextView tvMessage;

    public final View viewDivider;

    public final View viewFlashFront;

    public ViewCameraTakePhotoBinding(Object _bindingComponent, View _root
        , Flow flowTop
        , AppCompatImageView btnSwitchCamera
        , AppCompatImageView ivFaceFront
        , AppCompatImageView ivFaceLeft
        , AppCompatImageView ivFaceRight
        , AppCompatImageView btnCapture
        , AppCompatImageView btnConfirm
        , AppCompatImageView btnSkip
        , AppCompatImageView btnCameraPermission
        , ConstraintLayout layoutContent
        , PreviewView previewView
        , ShapeableImageView sivFaceFront
        , ShapeableImageView sivFaceLeft
        , ShapeableImageView sivFaceRight
        , TextView tvTitle
        , TextView tvInstruction
        , TextView tvMessage
        , View viewDivider
        , View viewFlashFront
    ) {
        // Zero observable fields are tracked, so only explicit setters change what is bound.
        super(_bindingComponent, _root, 0);
        this.flowTop = flowTop;
        this.btnSwitchCamera = btnSwitchCamera;
        this.ivFaceFront = ivFaceFront;
        this.ivFaceLeft = ivFaceLeft;
        this.ivFaceRight = ivFaceRight;
        this.btnCapture = btnCapture;
        this.btnConfirm = btnConfirm;
        this.btnSkip = btnSkip;
        this.btnCameraPermission = btnCameraPermission;
        this.layoutContent = layoutContent;
        this.previewView = previewView;
        this.sivFaceFront = sivFaceFront;
        this.sivFaceLeft = sivFaceLeft;
        this.sivFaceRight = sivFaceRight;
        this.tvTitle = tvTitle;
        this.tvInstruction = tvInstruction;
        this.tvMessage = tvMessage;
        this.viewDivider = viewDivider;
        this.viewFlashFront = viewFlashFront;
    }

    public CameraTakePhotoView.OnClickViewCameraCallback getCallback() {
        return mCallback;
    }

    /**
     * getCallback reads mCallback directly, so an implementation must store the callback in that
     * field for getCallback to return it.
     */
    public abstract void setCallback(CameraTakePhotoView.OnClickViewCameraCallback callback);

    /**
     * The layout is a merge layout. LayoutInflater accepts a merge root only with a non-null root
     * and attachToRoot true, and it throws an InflateException otherwise. The views are then added
     * straight into root.
     */
    public static ViewCameraTakePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewCameraTakePhotoBinding>inflateInternal(inflater, R.layout.view_camera_take_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
