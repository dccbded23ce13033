/*
 * Builds the QR scan layout binding from its inflated views and forwards taps on two images to a
 * QRScanView.OnQRViewClickCallBack. The constructor puts the mapped views into the inherited
 * fields, creates two click listeners and requests a full rebind. executeBindings then attaches
 * the listeners to imageOne and imageTwo. The current callback is read at tap time, so setting a
 * new one needs no change to the listeners.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.ftel.ml.CameraSourcePreview;
import com.ftel.ml.GraphicOverlay;

import ftel.cmr.camera.R;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.widgets.scanQr.QRScanView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class MyQrScanViewBindingImpl extends MyQrScanViewBinding implements OnClickListener.Listener {

    /**
     * Views without binding tags get fixed slots by id: iv_scan_line goes to 14 and tv_flash goes
     * to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan_line, 14);
        sViewsWithIds.put(R.id.tv_flash, 15);
    }
    // listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public MyQrScanViewBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 16, null, sViewsWithIds));
    }
    private MyQrScanViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot mapping to keep in mind when editing: imageThree gets slot 14 (iv_scan_line),
        // titleText gets slot 15 (tv_flash), and flashText comes from slot 7.
        super(bindingComponent, views[0]
            , (CoordinatorLayout) bindings[13]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            , (GraphicOverlay) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[14]
            , (MyToolbar) bindings[10]
            , (CameraSourcePreview) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[6]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[2]
            );
        // Tags are cleared only on views found by tag lookup; imageThree and titleText, which are
        // placed by id, are left as they are.
        this.coordinatorLayout.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.graphicOverlay.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.toolbar.setTag(null);
        this.cameraSourcePreview.setTag(null);
        this.flashText.setTag(null);
        this.frameLayout.setTag(null);
        this.viewOne.setTag(null);
        this.viewTwo.setTag(null);
        this.viewThree.setTag(null);
        this.viewFour.setTag(null);
        setRootTag(views);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setQrViewClickCallBack((QRScanView.OnQRViewClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQrViewClickCallBack(QRScanView.OnQRViewClickCallBack qrViewClickCallBack) {
        this.mQrViewClickCallBack = qrViewClickCallBack;
        synchronized(this) {
            // Bit 0 changes nothing in executeBindings, because the listeners read
            // mQrViewClickCallBack when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll has set bit 1; the listeners stay attached when the
        // callback changes.
        if ((dirtyFlags & 0x2L) != 0) {
            imageOne.setOnClickListener(mCallback1);
            imageTwo.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the field once, so this tap uses one callback throughout; when none is set, the
        // tap is ignored.
        QRScanView.OnQRViewClickCallBack qrViewClickCallBack = this.mQrViewClickCallBack;
        if (qrViewClickCallBack == null) {
            return;
        }
        // Example: a tap on imageOne arrives as sourceId 1 and calls onRetryClicked, and a tap on
        // imageTwo arrives as 2 and calls onCancelClicked. Any other id does nothing.
        if (sourceId == 1) {
            qrViewClickCallBack.onRetryClicked();
        } else if (sourceId == 2) {
            qrViewClickCallBack.onCancelClicked();
        }
    }

    // bit 0: qrViewClickCallBack changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
