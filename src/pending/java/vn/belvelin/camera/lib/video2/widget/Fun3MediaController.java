/*
 * Routes SDK result messages by their what code to abstract hooks that a subclass implements, and
 * tracks login state in loggedIn. onCreate registers with FunSDK and keeps the returned handle in
 * sdkId. unregister hands the serial and that handle to an UnRegUserWorker that waits for a
 * connected network, then resets sdkId to -1. The registered flag and sdkId together keep that
 * work from being queued twice.
 */
package vn.belvelin.camera.lib.video2.widget;

import android.os.Message;

import b.e0.k_2;
import b.e0.q;
import b.e0.r;
import b.e0.u.l_2;
import b.e0.u.s.o;
import b.r.d_2;
import b.r.m_2;

import com.lib.FunSDK;
import com.lib.IFunSDKResult;
import com.lib.MsgContent;

import java.util.HashMap;

import k.a.a.a.c_2;

import app.camera.core.helper.WorkerHelper;
import app.camera.core.lib.widget.stream.SurfaceCallback;

import vn.belvelin.camera.worker.UnRegUserWorker;

public abstract class Fun3MediaController implements IFunSDKResult, SurfaceCallback, d_2 {

    /**
     * Set by onCreate and cleared by unregister; together with sdkId != -1 it gates the unregister
     * work.
     */
    public boolean registered;
    /**
     * Handle from FunSDK.GetId; it is 0 by Java default before onCreate, and -1 once unregister
     * has queued it.
     */
    public int sdkId;

    /**
     * True only after message 5505 reports arg1 == 0; message 5506 clears it.
     */
    public boolean loggedIn;

    @Override
    public int OnFunSDKResult(Message msg, MsgContent ex) {
        switch (msg.what) {
            case 5505:
                loggedIn = (msg.arg1 == 0);
                if (!loggedIn) {
                    onError(1);
                }
                break;

            case 5139:
                // A null content or a string failing c_2.d gives an empty serial, which then fails
                // the check below.
                String serial = (ex != null && c_2.d(ex.str)) ? ex.str : "";
                // Success needs arg1 == 0 and a serial equal to getSerial(); a result for another
                // device goes to onLoginFailed even when arg1 is 0.
                boolean success = (msg.arg1 == 0 && c_2.d(serial) && getSerial().equals(serial));
                if (success)
                    onDeviceReady();
                else
                    onLoginFailed();
                break;

            case 5506:
                loggedIn = false;
                String body = (ex != null && c_2.d(ex.str)) ? ex.str : "";
                // loggedIn was cleared first, so it is false whether the URL is delivered or an
                // error is reported.
                success = (msg.arg1 == 0 && c_2.d(body));
                if (success)
                    onStreamUrl(body, 1);
                else
                    onError(1);
                break;

            case 5507:
                // subtype and serial keep 0 and an empty string unless the content string passes
                // c_2.d, in which case seq becomes the subtype.
                int subtype = 0;
                serial = "";
                if (ex != null && c_2.d(ex.str)) {
                    subtype = ex.seq;
                    serial = ex.str;
                }
                success = (msg.arg1 == 0 && c_2.d(serial));
                // On failure onError fires only for subtype 0 and then receives 0, so a failed
                // result with a nonzero seq reaches no hook.
                if (success)
                    onStreamUrl(serial, subtype);
                else if (subtype == 0)
                    onError(subtype);
                break;

            case 5508:
                onPreviewReady();
                break;

            case 5509:
                onRetry();
                break;

            case 5517:
                onDisconnected();
                break;

            case 5513:
                onOffline();
                // onOffline runs first, while registered is still true.
                unregister();
                break;

            default:
                break;
        }
        return 0;
    }

    public abstract void onOffline();

    public abstract void onRetry();

    public abstract void onPreviewReady();

    public abstract void onDisconnected();

    public abstract void onDeviceReady();

    public abstract void onLoginFailed();

    public abstract void onStreamUrl(String body, int i);

    public abstract void onError(int errorType);

    public abstract String getSerial();

    public void unregister() {
        // A second call, or one before onCreate registered, does nothing.
        if (registered && sdkId != -1) {
            registered = false;
            if (WorkerHelper.instance == null) {
                synchronized (WorkerHelper.class) {
                    WorkerHelper.instance = new WorkerHelper();
                }
            }
            String serial = getSerial();
            // Copied before sdkId is reset at the end of this block.
            int id = sdkId;
            // Unregisters the device user in the background once a network is available
            q workManager = l_2.b(null);
            b.e0.c_2.a_2 constraintsBuilder = new b.e0.c_2.a_2();
            constraintsBuilder.a = k_2.CONNECTED;
            b.e0.c_2 constraints = new b.e0.c_2(constraintsBuilder);
            // The input data carries the serial under SERIAL and the SDK handle under PK_KEY.
            HashMap<String, Object> map = new HashMap<>();
            map.put("SERIAL", serial);
            map.put("PK_KEY", id);
            b.e0.e_2 input = new b.e0.e_2(map);
            b.e0.e_2.d(input);
            r.a_2 requestBuilder = new b.e0.l_2.a_2(UnRegUserWorker.class);
            o workSpec = requestBuilder.b;
            workSpec.j = constraints;
            workSpec.e = input;
            workManager.a((b.e0.l_2) requestBuilder.a());
            sdkId = -1;
        }
    }

    @Override
    public void onCreate(b.r.l_2 owner) {
        // Registers only while unregistered, then sets attribute 6 with the new handle.
        if (!registered) {
            registered = true;
            sdkId = FunSDK.GetId(sdkId, this);
            FunSDK.SetFunIntAttr(6, sdkId);
        }
        owner.getLifecycle().a(null);
        throw null;
    }

    @Override
    public void onDestroy(b.r.l_2 owner) {
        m_2 lifecycle = (m_2) owner.getLifecycle();
        lifecycle.d("removeObserver");
        lifecycle.a.e(this);
        throw null;
    }
}
