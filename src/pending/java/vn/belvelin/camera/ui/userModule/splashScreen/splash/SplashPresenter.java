/*
 * Decides where the splash screen goes next. The constructor reads the stored token and the
 * launching intent. For one custom action, it parses the serializer extra from JSON into
 * SplashData. For a plain-text ACTION_SEND carrying one fixed text, it sets giftCodeFlag. onCreate
 * creates the interactor, and onDestroy clears that data and detaches the interactor. On each
 * onResume, the same token test either navigates at once with loginState or sends a version check
 * handled by SplashRequestMapper, SplashCallback and SplashErrorConsumer.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.splash;

import android.content.Intent;
import android.os.Bundle;

import app.common.core.api.request.version.VersionCheckRequest;
import app.common.core.api.response.SplashData;
import app.common.core.network.client.ApiClientHolder;
import app.common.core.preference.PreferenceManager;
import app.common.core.ui.usermodule.splashscreen.splash.SplashCallback;
import app.common.core.ui.usermodule.splashscreen.splash.SplashErrorConsumer;
import app.common.core.ui.usermodule.splashscreen.splash.SplashInteractor;
import app.common.core.ui.usermodule.splashscreen.splash.SplashNavigator;
import app.common.core.ui.usermodule.splashscreen.splash.SplashRequestMapper;
import app.common.core.ui.usermodule.splashscreen.splash.SplashScheduler;
import app.common.core.ui.usermodule.splashscreen.splash.SplashView;

import b.r.l_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import k.a.a.a.c_2;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> {

    public boolean loaded;
    public String errorMessage;
    public int loginState;
    public SplashData serializedData;
    public boolean giftCodeFlag;


    public SplashInteractor splashInteractor;

    public SplashNavigator view;

    public SplashPresenter(Intent intent, SplashNavigator splashNavigator) {
        this.view = splashNavigator;
        // 1 is the default; onResume replaces it with 2 or 1 from the user logged preference
        // before navigating.
        this.loginState = 1;
        String token = PreferenceManager.getInstance().getString("token user", "");
        // When c_2.c is true for the token, the intent is never read, so serializedData stays null
        // and giftCodeFlag stays false.
        if (c_2.c(token)) {
            return;
        }
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        String type = intent.getType();
        if (c_2.c(action)) {
            return;
        }
        // Only this action fills serializedData; the serializer extra is turned into a string and
        // parsed by Gson.
        if (action.equals("cmr.iotc.vn.ui.userModule.splashScreen.SplashScreenActivity")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object serializer = bundle.get("serializer");
                Gson gson = new GsonBuilder().create();
                SplashData serializedData = gson.fromJson(serializer.toString(), SplashData.class);
                this.serializedData = serializedData;
            }
        } else if (action.equals(Intent.ACTION_SEND) && type != null) {
            // Only the exact type text/plain is checked. Any other shared type leaves giftCodeFlag
            // false.
            if ("text/plain".equals(type)) {
                String giftCode = intent.getStringExtra(Intent.EXTRA_TEXT);
                // The shared text has to equal the fixed string exactly; a prefix or surrounding
                // spaces do not set the flag.
                if (giftCode != null && giftCode.equals("ftel.cmr.camera/hi-fpt/gift-code")) {
                    giftCodeFlag = true;
                }
            }
        }
    }

    @Override
    public void onCreate(l_2 lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // After onDestroy sets the interactor to null, a later onCreate builds a fresh one.
        if (splashInteractor == null) {
            splashInteractor = new SplashInteractor();
        }
    }

    @Override
    public void onDestroy(l_2 lifecycleOwner) {
        serializedData = null;
        giftCodeFlag = false;
        if (splashInteractor != null) {
            // The callback is cleared before the reference is dropped, so the old interactor no
            // longer points back to this presenter's handlers.
            splashInteractor.callback = null;
            splashInteractor = null;
        }
        super.onDestroy(lifecycleOwner);
    }

    @Override
    public void onResume(l_2 lifecycleOwner) {
        super.onResume(lifecycleOwner);
        String token = PreferenceManager.getInstance().getString("token user", "");
        if (c_2.c(token)) {
            // The same token test as in the constructor sends the user on straight away, with 2
            // when the user logged preference is true and 1 otherwise, and passes no extra data.
            this.loginState = PreferenceManager.getInstance().getBoolean("user logged", false) ? 2 : 1;
            this.getView().navigate(loginState, null);
        } else {
            String packageName = f.a.a0.a_2.X(mContext);
            String platform = "android";
            String sdkVersion = "3.0.1";
            int versionCode = 115;
            // The request pairs the app's package name with a fixed platform, SDK version string
            // and version code.
            VersionCheckRequest checkRequest = new VersionCheckRequest(packageName, platform, sdkVersion, versionCode);
            // Every resume sends a new check. SplashRequestMapper, SplashScheduler, SplashCallback
            // and SplashErrorConsumer all work on this presenter instance.
            ApiClientHolder.getInstance().getService().checkVersion(checkRequest)
                    .d(new SplashRequestMapper(this))
                    .c(SplashScheduler.INSTANCE)
                    .j(f.a.b0.a_2.c)
                    .h(f.a.v.a.a_2.a())
                    .e(new SplashCallback(this))
                    .a(new SplashErrorConsumer(this));
        }
    }
}
