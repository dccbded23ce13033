/*
 * Drives one camera stream on a GL surface. The constructor registers with FunSDK and listens to
 * the surface, surfaceCreated logs the device in, and OnFunSDKResult turns SDK results into device
 * states, StreamVideoView visibility changes and StatusListener callbacks. A successful login is
 * handed to LoginSuccessAction and LoginSuccessObserver. Results of messages 5506 and 5507 become
 * MediaMomentWorker requests. Losing the surface takes a snapshot and clears disposables.
 * onDestroy also unregisters through UnRegUserWorker and nulls the device, view, listener and
 * surface, so later callbacks find them null.
 */
package vn.belvelin.camera.lib.widget.stream;

import android.content.Context;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;

import b.e0.k_2;
import b.e0.q;
import b.e0.r;
import b.e0.u.l_2;
import b.e0.u.s.o;
import b.i.c.a_2;
import b.r.d_2;
import b.r.m_2;

import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;
import com.video.opengl.GLSurfaceView20;

import ftel.cmr.camera.R;

import java.util.HashMap;
import java.util.Map;

import k.a.a.a.c_2;

import app.camera.core.data.model.CameraDevice;
import app.camera.core.lib.widget.stream.ClearDisposablesAction;
import app.camera.core.lib.widget.stream.LoginSuccessAction;
import app.camera.core.lib.widget.stream.LoginSuccessObserver;
import app.camera.core.lib.widget.stream.SurfaceCallback;
import app.camera.core.rx.observer.BaseCompletableObserver;
import app.camera.core.storage.ImagePathManager;

import vn.belvelin.camera.disposable.DisposableManager;
import vn.belvelin.camera.worker.UnRegUserWorker;
import vn.belvelin.camera.worker.camera.MediaMomentWorker;

public class StreamController implements IFunSDKResult, SurfaceCallback, d_2 {
    public String tag = getClass().getSimpleName();
    public Context context;
    public boolean registered;
    public CameraDevice device;
    public StreamView view;
    public StatusListener listener;
    public DisposableManager disposables;
    public GLSurfaceView20 surfaceView;

    /**
     * -1 from the constructor and after onDestroy, 3 after a failed login, 2 once message 5517
     * arrives.
     */
    public int status;
    public boolean streaming;
    /**
     * Lets only the first 5517 message update the view and call onStreamReady; a failed login
     * resets it.
     */
    public boolean started;
    /**
     * Set when a login succeeds and cleared when one fails.
     */
    public boolean requesting;
    public int channel;
    public int mode = 1;
    /**
     * snapImage returns false while this is 0.
     */
    public int snapHandle;
    /**
     * FunSDK handle; -1 means not yet registered or already handed to UnRegUserWorker.
     */
    public int sdkHandle;
    public String url;
    /**
     * True after message 5505 reports arg1 == 0; message 5506 clears it.
     */
    public boolean failed;
    /**
     * Set by snapImage and passed as "cmr name" to MediaMomentWorker for subtypes other than 2.
     */
    public String cameraName;
    /**
     * Set by surfaceDestroyed; surfaceCreated clears it before deciding whether to log in.
     */
    public boolean surfaceGone;

    /**
     * Leaves every field at its Java default, including sdkHandle and status at 0, registers
     * nothing and leaves surfaceView null.
     */
    public StreamController() {
    }

    public StreamController(Context context, MyGLSurfaceView glSurfaceView) {
        this.context = context;
        this.registered = false;
        this.status = -1;
        this.streaming = false;
        this.started = false;
        this.snapHandle = 0;
        this.sdkHandle = -1;
        this.url = null;
        this.failed = false;
        this.cameraName = "";

        // Creates the DisposableManager before anything can use it.
        getDisposables();
        // registered was just set false, so this always registers, stores the new handle and sets
        // attribute 6 with it.
        if (!registered) {
            registered = true;
            sdkHandle = FunSDK.GetId(sdkHandle, this);
            FunSDK.SetFunIntAttr(6, sdkHandle);
        }

        surfaceView = glSurfaceView;
        // As a holder callback, surfaceCreated and surfaceDestroyed drive login and cleanup.
        glSurfaceView.getHolder().addCallback(this);
    }

    public DisposableManager getDisposables() {
        if (disposables == null)
            disposables = new DisposableManager(false);
        return disposables;
    }

    @Override
    public int OnFunSDKResult(Message msg, MsgContent ex) {
        String serial;
        switch (msg.what) {
            case 5139:
                // A null content or a string failing c_2.d gives an empty serial, which cannot
                // match a non-empty device serial.
                serial = (ex != null && c_2.d(ex.str)) ? ex.str : "";
                // A login result that arrives after onDestroy has cleared device is handled as a
                // failed login.
                if (msg.arg1 == 0 && device != null && serial.equals(device.serial)) {
                    // Marks a request in flight, then passes the serial to LoginSuccessAction,
                    // whose outcome LoginSuccessObserver receives.
                    requesting = true;
                    String serial1 = device.serial;
                    f.a.y.e.a.b_2.a.a(new LoginSuccessAction(this, serial1)).f(f.a.b0.a_2.c).d(new LoginSuccessObserver(this));
                } else {
                    // Failure resets all three flags, sets status and device state to 3, tells the
                    // listener and shows the status layout and toolbar in place of the video; the
                    // view must be a StreamVideoView for the cast.
                    status = 3;
                    streaming = started = requesting = false;
                    if (device != null) {
                        device.state = 3;
                    }
                    if (listener != null)
                        listener.onStreamFailed(channel, device);
                    if (view != null) {
                        StreamVideoView streamVideoView = (StreamVideoView) view;
                        streamVideoView.liveIcon.setVisibility(View.GONE);
                        streamVideoView.statusLayout.setVisibility(View.VISIBLE);
                        streamVideoView.loadingProgress.setVisibility(View.GONE);
                        streamVideoView.funVideoView.setVisibility(View.GONE);
                        streamVideoView.toolbar.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 5505:
                failed = msg.arg1 == 0;
                break;

            case 5506:
                failed = false;
                serial = (ex != null && c_2.d(ex.str)) ? ex.str : "";
                // Message 5506 always uses subtype 1; 5507 takes its subtype from seq, so seq 2
                // with arg1 0 and a body queues work without the camera name.
                scheduleMediaMoment(msg.arg1 == 0, serial, 1);
                break;

            case 5507:
                int subtype;
                boolean success;
                // Success needs both arg1 == 0 and a string passing c_2.d; otherwise subtype 0 and
                // an empty body are passed and scheduleMediaMoment queues nothing.
                if (ex != null && c_2.d(ex.str)) {
                    success = msg.arg1 == 0;
                    subtype = ex.seq;
                    serial = ex.str;
                } else {
                    success = false;
                    subtype = 0;
                    serial = "";
                }
                scheduleMediaMoment(success, serial, subtype);
                break;

            case 5517:
                if (!started) {
                    started = true;
                    if (view != null) {
                        StreamVideoView streamVideoView = (StreamVideoView) view;
                        streamVideoView.liveIcon.setVisibility(View.VISIBLE);
                        streamVideoView.loadingProgress.setVisibility(View.GONE);
                        a_2.b(context, R.color.transparent);
                    }
                    if (device != null)
                        device.state = 4;
                    if (listener != null)
                        listener.onStreamReady(channel, device);
                }
                // status and streaming are refreshed on every 5517, not only the first.
                status = 2;
                streaming = true;
                break;

            case 5513:
                // Pending work is cleared and the handle queued for unregistering before the view
                // shows the retry icon and the listener gets onStreamStopped with device state 6.
                clearDisposables();
                unregister();
                if (view != null) {
                    StreamVideoView streamVideoView = (StreamVideoView) view;
                    streamVideoView.liveIcon.setVisibility(View.GONE);
                    streamVideoView.statusLayout.setVisibility(View.VISIBLE);
                    streamVideoView.retryIcon.setVisibility(View.VISIBLE);
                    streamVideoView.alertTitle.setVisibility(View.GONE);
                    streamVideoView.alertContent.setVisibility(View.GONE);
                    streamVideoView.loadingProgress.setVisibility(View.GONE);
                    streamVideoView.funVideoView.setVisibility(View.VISIBLE);
                    streamVideoView.toolbar.setVisibility(View.VISIBLE);
                    streamVideoView.banner.setVisibility(View.GONE);
                }
                if (device != null)
                    device.state = 6;
                if (listener != null)
                    listener.onStreamStopped(channel, device);
                break;

            default:
                break;
        }
        return 0;
    }

    /**
     * device must be set; stores the local password and starts a login on sdkHandle with the
     * device's credentials and loginSeq.
     */
    public void login() {
        FunSDK.DevSetLocalPwd(device.serial, device.username, device.password);
        FunSDK.DevLogin(sdkHandle, device.serial, device.username, device.password, device.loginSeq);
    }

    /**
     * Clears pending work and sets the device to state 9 before logging in again; device must not
     * be null.
     */
    public void retry() {
        clearDisposables();
        device.state = 9;
        if (listener != null)
            listener.onStreamRetry(channel, device);
        login();
    }

    /**
     * Queues a MediaMomentWorker request with no network constraint only when success is true,
     * c_2.c(body) is false and the device and its serial exist; otherwise it does nothing.
     */
    public void scheduleMediaMoment(boolean success, String body, int subtype) {
        if (success) {
            if (!c_2.c(body)) {
                if (this.device != null && this.device.serial != null) {
                    q instance = l_2.b(context);
                    b.e0.c_2.a_2 constraintsBuilder = new b.e0.c_2.a_2();
                    constraintsBuilder.a = k_2.NOT_REQUIRED;
                    b.e0.c_2 c = new b.e0.c_2(constraintsBuilder);
                    b.e0.e_2 input;
                    // Subtype 2 leaves out the camera name and any other subtype adds it. PK_KEY
                    // holds the subtype here, while in unregister it holds the SDK handle.
                    if (subtype == 2) {
                        Map<String, Object> magic = new HashMap<>();
                        magic.put("SERIAL", device.serial);
                        magic.put("URL", body);
                        magic.put("PK_KEY", subtype);
                        input = new b.e0.e_2(magic);
                        b.e0.e_2.d(input);
                    } else {
                        Map<String, Object> magic = new HashMap<>();
                        magic.put("SERIAL", device.serial);
                        magic.put("URL", body);
                        magic.put("PK_KEY", subtype);
                        magic.put("cmr name", cameraName);
                        input = new b.e0.e_2(magic);
                        b.e0.e_2.d(input);
                    }
                    r.a_2 once = new b.e0.l_2.a_2(MediaMomentWorker.class);
                    o workSpec = once.b;
                    workSpec.j = c;
                    workSpec.e = input;
                    instance.a((b.e0.l_2) once.a());
                }
            }
        }
    }

    public boolean snapImage(boolean remote, String cameraName) {
        // With snapHandle 0 this returns false and leaves cameraName unchanged; otherwise it
        // returns true only when MediaSnapImage returns 0.
        if (snapHandle != 0) {
            this.cameraName = cameraName;
            String serial = null;
            // remote picks type 2 and the device image path for the serial, which is null without
            // a device; otherwise type 0 and the default path.
            int type = remote ? 2 : 0;
            if (device != null)
                serial = device.serial;
            String path = remote ? ImagePathManager.getInstance().getDeviceImagePath(serial) : ImagePathManager.getInstance().getDefaultImagePath();
            return FunSDK.MediaSnapImage(snapHandle, path, type) == 0;

        }
        return false;
    }


    /**
     * Runs ClearDisposablesAction and adds its own subscription to the disposables, creating a new
     * manager through getDisposables if onDestroy has nulled it.
     */
    public void clearDisposables() {
        f.a.y.e.a.b_2.a.a(new ClearDisposablesAction(this)).f(f.a.b0.a_2.c).d(new BaseCompletableObserver() {
            @Override
            public void onSubscribe(f.a.w.c_2 d) {
                super.onSubscribe(d);
                getDisposables().add(d);
            }
        });
    }

    /**
     * Needs a device, registration and a live handle. It queues UnRegUserWorker with a
     * connected-network constraint, passing the serial and handle, then sets sdkHandle to -1 so a
     * second call does nothing.
     */
    public void unregister() {
        if (device != null) {
            if (registered && sdkHandle != -1) {
                registered = false;
                q instance = l_2.b(context);
                b.e0.c_2.a_2 constraintsBuilder = new b.e0.c_2.a_2();
                constraintsBuilder.a = k_2.CONNECTED;
                b.e0.c_2 c = new b.e0.c_2(constraintsBuilder);
                Map<String, Object> magic = new HashMap<>();
                magic.put("SERIAL", device.serial);
                magic.put("PK_KEY", sdkHandle);
                b.e0.e_2 input = new b.e0.e_2(magic);
                b.e0.e_2.d(input);
                r.a_2 once = new b.e0.l_2.a_2(UnRegUserWorker.class);
                o workSpec = once.b;
                workSpec.j = c;
                workSpec.e = input;
                instance.a((b.e0.l_2) once.a());

                sdkHandle = -1;
            }
        }
    }

    @Override
    public void onCreate(b.r.l_2 lifecycleOwner) {
        // Passes the DisposableManager, not this controller, to the owner's lifecycle.
        lifecycleOwner.getLifecycle().a(getDisposables());
    }

    @Override
    public void onDestroy(b.r.l_2 owner) {
        m_2 lifecycle = (m_2) owner.getLifecycle();
        lifecycle.d("removeObserver");
        lifecycle.a.e(this);
        // The snapshot, cleanup and unregister run while device and surfaceView are still set;
        // unregister needs device, and these references are nulled only afterwards.
        surfaceView.getHolder().removeCallback(this);
        snapImage(true, "");
        clearDisposables();
        unregister();
        url = null;
        status = -1;
        // After this, a later clearDisposables call builds a new manager.
        disposables = null;
        listener = null;
        view = null;
        surfaceView = null;
        if (device != null) {
            device = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceGone = false;
        if (device == null) {
            return;
        }
        // When a listener is set, each listed state except 1 is reset to 9 with onStreamRetry;
        // state 1 logs in without that callback, and an unlisted state such as 7 skips login.
        if (device.state == 1 || device.state == 4 || device.state == 2 || device.state == 3 || device.state == 5 || device.state == 6 || device.state == 9) {
            if (listener != null) {
                if (device.state != 1) {
                    device.state = 9;
                    listener.onStreamRetry(channel, device);
                }
            }

            // surfaceGone was cleared at the top, so this passes unless surfaceDestroyed ran in
            // between.
            if (!surfaceGone) {
                login();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Takes a remote snapshot with an empty name and clears disposables, but keeps the SDK
        // registration.
        surfaceGone = true;
        snapImage(true, "");
        clearDisposables();
    }

    public interface StreamView {
    }

    /**
     * Each callback receives the channel and the CameraDevice, which can be null.
     */
    public interface StatusListener {
        void onStreamReady(int i, Object object);

        void onStreamFailed(int i, Object object);

        void onStreamRetry(int i, Object object);

        void onStreamStopped(int i, Object object);
    }
}
