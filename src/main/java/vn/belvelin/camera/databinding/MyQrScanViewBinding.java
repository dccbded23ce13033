/*
 * Declares the view references and the click-callback variable for the QR scan layout, and leaves
 * the variable's setter to a generated subclass. Callers get an instance through inflate, which
 * inflates the layout and builds the binding with the default component. The subclass fills every
 * field from the mapped views and sends taps to mQrViewClickCallBack.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ftel.ml.CameraSourcePreview;
import com.ftel.ml.GraphicOverlay;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.scanQr.QRScanView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Every view field is final and set once in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class MyQrScanViewBinding extends ViewDataBinding {
    // views
    public final CoordinatorLayout coordinatorLayout;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final GraphicOverlay graphicOverlay;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final MyToolbar toolbar;

    public final CameraSourcePreview cameraSourcePreview;

    public final TextView titleText;

    public final TextView flashText;

    public final FrameLayout frameLayout;

    public final View viewOne;

    public final View viewTwo;

    public final View viewThree;

    public final View viewFour;

    /**
     * Handler for the two tappable images; it may be null, and the subclass then ignores taps.
     */
    public QRScanView.OnQRViewClickCallBack mQrViewClickCallBack;

    public MyQrScanViewBinding(Object _bindingComponent, View _root
        , CoordinatorLayout coordinatorLayout
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , GraphicOverlay graphicOverlay
        , AppCompatImageView imageOne
        , AppCompatImageView imageTwo
        , AppCompatImageView imageThree
        , MyToolbar toolbar
        , CameraSourcePreview cameraSourcePreview
        , TextView titleText
        , TextView flashText
        , FrameLayout frameLayout
        , View viewOne
        , View viewTwo
        , View viewThree
        , View viewFour
    ) {
        // The 0 tells the base class that this binding observes no observable fields, so it
        // registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.graphicOverlay = graphicOverlay;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.toolbar = toolbar;
        this.cameraSourcePreview = cameraSourcePreview;
        this.titleText = titleText;
        this.flashText = flashText;
        this.frameLayout = frameLayout;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }

    public QRScanView.OnQRViewClickCallBack getQrViewClickCallBack() {
        return mQrViewClickCallBack;
    }
    /**
     * The subclass stores the value, marks it as changed and notifies observers under variable id
     * 16.
     */
    public abstract void setQrViewClickCallBack(QRScanView.OnQRViewClickCallBack qrViewClickCallBack);

    public static MyQrScanViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, following the usual
        // LayoutInflater rule.
        return ViewDataBinding.<MyQrScanViewBinding>inflateInternal(inflater, R.layout.my_qr_scan_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
