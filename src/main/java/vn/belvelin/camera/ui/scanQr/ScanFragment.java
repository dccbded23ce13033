/*
 * Runs the QR scanning screen. The camera permission is requested each time the view is created.
 * Once it is granted, or on resume if it was already granted, a CameraSource is built with a
 * BarcodeScannerProcessor that reports back here, and the preview starts. The cameraStarted flag
 * stops the permission callback and onResume from starting the camera twice; onPause and a
 * successful scan clear it. A scanned code goes to ScanPresenter.checkCode when primaryKey is 1,
 * and the presenter answers through the ScanView methods, which update the toolbar or forward
 * torch changes to the host activity's ScanCallback.
 */
package vn.belvelin.camera.ui.scanQr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ftel.ml.CameraSource;
import com.ftel.ml.CameraSourcePreview;
import com.ftel.ml.GraphicOverlay;
import com.ftel.ml.barcodescanner.BarcodeScannerProcessor;

import ftel.cmr.camera.R;

import java.io.IOException;

import barcode.BarcodeScannerListeners;

import vn.belvelin.camera.databinding.FragmentScanBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.scanQr.inf.ScanCallback;
import vn.belvelin.camera.ui.scanQr.inf.ScanView;
import vn.belvelin.camera.utils.permission.RequestPermissionsLifecycleObserver;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class ScanFragment extends BaseFragmentV2<ScanPresenter, FragmentScanBinding> implements ScanView, RequestPermissionsLifecycleObserver.RequestSinglePermissionListener, BarcodeScannerProcessor.BarcodeScannerListener {
    /**
     * Created lazily by initCameraSource. It is released and set to null in onDestroyView or when
     * starting the preview fails, so a later start first needs initCameraSource again.
     */
    public CameraSource cameraSource = null;
    public CameraSourcePreview preview;
    public GraphicOverlay graphicOverlay;
    public RequestPermissionsLifecycleObserver permissionObserver;
    /**
     * True from the moment a start is triggered until onPause or a successful scan. Both start
     * paths check it so only one of them starts the camera.
     */
    public boolean cameraStarted;
    public MyToolbar toolbar;
    public static final int TYPE_DEFAULT = 0;
    /**
     * Set only when the attaching context implements ScanCallback and cleared in onDetach.
     * setTorchState dereferences it, so it must be non-null whenever the presenter reports torch
     * changes.
     */
    public ScanCallback callback;

    /**
     * The only allowed scan type value is TYPE_DEFAULT (0).
     */
    @IntDef({TYPE_DEFAULT})
    public @interface TypeScan {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    public final ScanPresenter createPresenter() {
        ScanPresenter presenterV2 = new ScanPresenter(getArguments());
        // The view is assigned here, before the presenter's lifecycle callbacks run, because
        // ScanPresenter.onCreate calls view.onScanFailed.
        presenterV2.view = this;
        return presenterV2;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ScanCallback) {
            callback = (ScanCallback) context;
        }
    }

    @Override
    public final void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext();
        ActivityResultRegistry registry = requireActivity().getActivityResultRegistry();
        // The observer uses the activity's result registry and is added to this fragment's
        // lifecycle in onCreate. It therefore exists before onViewCreated asks it for the camera
        // permission.
        permissionObserver = new RequestPermissionsLifecycleObserver(registry, this);
        getLifecycle().addObserver(permissionObserver);
        // Another fragment posting a result under "XYZ" restarts the preview, for example after a
        // scan stopped it. This does nothing if cameraSource is null.
        getParentFragmentManager().setFragmentResultListener("XYZ", this,
                (requestKey, result) -> startCameraPreview());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        permissionObserver = null;
    }

    @Override
    public final void onPermissionResult(boolean isGranted) {
        // Starts the camera only on a grant that arrives while nothing has started it yet. A
        // denial leaves the camera off.
        if (isGranted && !cameraStarted) {
            cameraStarted = true;
            initCameraSource();
            startCameraPreview();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The source is tied to this view's overlay, so it is released with the view. Clearing it
        // makes the next initCameraSource build one for the new overlay.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preview = binding.getRoot().findViewById(R.id.preview_view);
        graphicOverlay = binding.getRoot().findViewById(R.id.graphic_overlay);
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        // The result arrives in onPermissionResult.
        permissionObserver.requestPermission(Manifest.permission.CAMERA);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag lets onResume restart the camera after the preview is stopped.
        cameraStarted = false;
        preview.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks the permission directly, without the observer. For example, if permission is
        // already granted, onResume starts the camera and sets the flag, so the grant reported
        // later by onPermissionResult is skipped.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED && !cameraStarted) {
            cameraStarted = true;
            initCameraSource();
            startCameraPreview();
        }
    }

    @Override
    public final void onScanFailed() {
        // Resets the toolbar title and schedules its action bar setup. The presenter calls this on
        // creation and when a request fails.
        toolbar.setResourceTextTitle(R.string.title_add_new_device);
        toolbar.scheduleSupportActionBarSetup();
    }

    @Override
    public final void onSuccess(String code) {
        // The preview stays stopped after any success. If primaryKey is not 1, nothing restarts it
        // until the next onResume or an "XYZ" result.
        preview.stop();
        cameraStarted = false;
        if (presenter.primaryKey == 1) {
            presenter.checkCode(code);
        }
    }

    @Override
    public final void onFailure() {
        // Registers this fragment with BarcodeScannerListeners as the listener.
        BarcodeScannerListeners.setListener(this);
    }

    @Override
    public final void setTorchState(boolean state) {
        callback.onTorchChanged(state);
    }

    public final void initCameraSource() {
        if (cameraSource == null) {
            cameraSource = new CameraSource(requireActivity(), graphicOverlay);
        }
        // An existing source is reused, but a new BarcodeScannerProcessor bound to this fragment
        // is installed on every call.
        cameraSource.setMachineLearningFrameProcessor(new BarcodeScannerProcessor(this));
    }

    public final void startCameraPreview() {
        if (cameraSource != null) {
            try {
                // If starting fails with an IOException, the source is released and cleared, so
                // the next start must go through initCameraSource again.
                preview.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }
}
