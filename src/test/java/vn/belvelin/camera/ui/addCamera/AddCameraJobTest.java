package vn.belvelin.camera.ui.addCamera;

import static vn.belvelin.camera.ui.places.PlacesJobTest.clickText;
import static vn.belvelin.camera.ui.places.PlacesJobTest.find;
import static vn.belvelin.camera.ui.places.PlacesJobTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lib.FunDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;

import app.util.UiHelper;
import ftel.cmr.camera.R;
import standin.server.CloudState;
import vn.belvelin.camera.AppRun;
import vn.belvelin.camera.ui.addCamera.qr.QRScanFragment;
import vn.belvelin.camera.ui.liveStream.normal.LiveViewTest;
import vn.belvelin.camera.ui.main.MainActivity;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.wifi.setup.SetupWiFiActivity;
import vn.belvelin.camera.ui.wifi.setup.pw.WifiSetupFragment;
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Adding a camera as a signed-in user does it from Home: a new family place (name, then address), the camera's QR
 * label seen by the phone's camera (a code that is not a camera's is refused by the service, then "try again"),
 * a name (an empty one is refused; a suggestion, then one typed in), then the Wi-Fi set-up the app starts for the added
 * camera: the home network's password (an empty one is refused) given to the camera through its own access point, the
 * camera online on the home network, and the result screen's way back to the main screen, whose Home then shows the camera in the new place.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCameraJobTest {

    static final String PLACE = "Lake cottage", CODE = "CAM-QR-7A3E9B1C5D2F8E64", HOME_WIFI = "Lake-Home";

    @BeforeClass
    public static void standIns() {
        AppRun.server();
    }

    @Test
    public void scanNameAndSetUpWifi() throws Exception {
        MainActivity main = (MainActivity) AppRun.signIn();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        String placeBefore;
        synchronized (AppRun.server()) {
            placeBefore = AppRun.server().account(AppRun.PHONE).currentPlaceId;
        }
        try {
            addCamera(main);
        } finally {
            giveBack();
            synchronized (AppRun.server()) {
                AppRun.server().account(AppRun.PHONE).currentPlaceId = placeBefore;
            }
        }
    }

    /** The flow's first screen (the place list) is added with a fade in; each helper form gives it, on the activity or its manager. */
    @Test
    public void screenAddedWithFadeComesInFading() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.container);
        activity.setContentView(container);
        EnteringScreen byActivity = new EnteringScreen(), byManager = new EnteringScreen();
        UiHelper.addFragmentWithFade(activity, byActivity, "byActivity");
        UiHelper.addFragmentWithFadeFromManager(activity.getSupportFragmentManager(), byManager, "byManager");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.R.animator.fade_in, byActivity.enterAnimation);
        assertEquals(android.R.animator.fade_in, byManager.enterAnimation);
    }

    /** A screen that notes the animation it comes in with. */
    public static class EnteringScreen extends Fragment {
        int enterAnimation = -1;

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
            if (enter) enterAnimation = nextAnim;
            return super.onCreateAnimator(transit, enter, nextAnim);
        }
    }

    /** A finger drags the screen up, as a user scrolls to what lies below the window. */
    private static void dragUp(View screen) {
        long down = android.os.SystemClock.uptimeMillis();
        LiveViewTest.touch(screen.getRootView(), down, MotionEvent.ACTION_DOWN, 160, 300);
        for (int y = 280; y >= 100; y -= 20) LiveViewTest.touch(screen.getRootView(), down, MotionEvent.ACTION_MOVE, 160, y);
        LiveViewTest.touch(screen.getRootView(), down, MotionEvent.ACTION_UP, 160, 100);
    }

    static void addCamera(MainActivity main) throws Exception {
        HomeFragment home = (HomeFragment) home(main);
        MyAppbarLayout appbar = home.getView().findViewById(R.id.my_appbar);
        AppRun.idleUntil(() -> appbar.getBinding().toolbar.getMenu().findItem(R.id.item_add_camera) != null, 10000);
        // The toolbar's add item, as shown.
        AppRun.idleUntil(() -> appbar.getBinding().toolbar.findViewById(R.id.item_add_camera) != null, 10000);
        AppRun.tap(appbar.getBinding().toolbar.findViewById(R.id.item_add_camera));
        FragmentActivity adding = (FragmentActivity) AppRun.next(main, AddCameraActivity.class);

        // A new family place: its name typed under the list of places, then its address.
        View places = AppRun.shown(adding, "FMLChoosePlaceFragment");
        AppRun.idleUntil(() -> AppRun.texts(places).contains("Home"), 30000);
        MyInputLayoutV2 placeName = find(places, MyInputLayoutV2.class);
        type(placeName, PLACE);
        press(places);
        View address = AppRun.shown(adding, "AddAddressPlaceFragment");
        type(address.findViewById(R.id.ipl_address), "2 Lake Road");
        type(address.findViewById(R.id.ipl_city), "Hue");
        press(address);

        // The QR label, as the phone's camera sees it: first a code that is no camera's.
        QRScanFragment scan = (QRScanFragment) shown(adding, "QRScanFragment");
        Camera camera = startedCamera(scan);
        frame(camera, "CAM-QR-0000000000000000");
        View name = AppRun.shown(adding, "ChooseCameraNameFragment");
        AppRun.idleUntil(() -> AppRun.texts(name).contains("Kitchen"), 30000);
        type(find(name, MyInputLayoutV2.class), "");
        assertFalse(find(name, MyButtonApp.class).button.isEnabled());
        clickText(name, "Kitchen");
        pause(300);
        dragUp(name);
        press(name);
        View refused = AppRun.shown(adding, "ResultFragment");
        assertTrue(AppRun.texts(refused).contains("This QR code is not a camera's"));

        // Try again: back to the scan, and the camera's own label.
        AppRun.tapLink(refused.findViewById(R.id.tv_help_text));
        AppRun.idleUntil(() -> adding.getSupportFragmentManager().findFragmentByTag("ResultFragment") == null, 10000);
        frame(startedCamera(scan), CODE);
        View named = AppRun.shown(adding, "ChooseCameraNameFragment");
        AppRun.idleUntil(() -> AppRun.texts(named).contains("Kitchen"), 30000);
        // A name of one's own, typed into the field at the end of the list, Continue below it (scrolled to, as a user does).
        dragUp(named);
        MyInputLayoutV2 own = find(named, MyInputLayoutV2.class);
        AppRun.tap(own.editText);
        type(own, "Porch");
        press(named);
        // Added, but not yet on a network: the app goes on to the Wi-Fi set-up with the camera's serial.
        Intent setup = AppRun.started(adding, SetupWiFiActivity.class);
        assertEquals(camera().serial, ((vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo) setup.getParcelableExtra("CAMERA")).getSerial());
        assertEquals("Porch", camera().name);

        assertEquals(PLACE, placeOf(camera()).name);
        assertEquals("2 Lake Road", placeOf(camera()).address);
        AppRun.screenshot(adding, "add-camera-named");
        setUpWifi(setup);
    }

    /**
     * The phone is on the home network and sees it in its scan; the camera is in set-up mode, serving its own
     * access point. The app asks the phone to join that access point (the phone does), gives the camera the home
     * network there, and waits until the camera answers a search on the home network.
     */
    static void setUpWifi(Intent setup) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID(HOME_WIFI);
        shadowOf(wifi).setConnectionInfo(joined);
        shadowOf(wifi).setScanResults(java.util.List.of(ShadowScanResult.newInstance(HOME_WIFI, "a0:b1:c2:d3:e4:f5",
                "[WPA2-PSK-CCMP][ESS]", -50, 2437)));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0;
        dhcp.ipAddress = 0x2A01A8C0;
        shadowOf(wifi).setDhcpInfo(dhcp);
        FunDevice.get(camera().serial).setupMode = true;

        FragmentActivity wifiSetup = Robolectric.buildActivity(SetupWiFiActivity.class, setup).setup().get();
        WifiSetupFragment pw = (WifiSetupFragment) shown(wifiSetup, "WifiSetupFragment");
        AppRun.idleUntil(() -> HOME_WIFI.equals(pw.getBinding().wifiNameText.getText().toString()), 10000);
        type(pw.getBinding().input, "");
        assertFalse(pw.getBinding().button.button.isEnabled());
        type(pw.getBinding().input, "lake-2024-pass");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        java.util.Set<ConnectivityManager.NetworkCallback> before = new java.util.HashSet<>(shadowOf(connectivity).getNetworkCallbacks());
        press(pw.getView());

        // The app asks to join the camera's access point; the phone joins it.
        shown(wifiSetup, "WiFiConfigurationFragment");
        AppRun.idleUntil(() -> !before.containsAll(shadowOf(connectivity).getNetworkCallbacks()), 30000);
        for (ConnectivityManager.NetworkCallback callback : new java.util.ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (!before.contains(callback)) callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        View result = AppRun.shown(wifiSetup, "ResultFragment");
        AppRun.idleUntil(() -> AppRun.texts(result).contains("Wi-Fi set up"), 60000);
        FunDevice device = FunDevice.get(camera().serial);
        assertEquals(HOME_WIFI, device.wifiSsid);
        assertEquals("lake-2024-pass", device.wifiPassword);
        assertEquals(1, camera().status);
        assertEquals(HOME_WIFI, camera().wifiName);
        AppRun.screenshot(wifiSetup, "add-camera-wifi-set-up");

        // Home, by way of the question whether to view the place the camera was added to.
        press(result);
        androidx.fragment.app.FragmentManager sheets = wifiSetup.getSupportFragmentManager().findFragmentByTag("ResultFragment").getChildFragmentManager();
        AppRun.idleUntil(() -> !sheets.getFragments().isEmpty() && sheets.getFragments().get(0).getView() != null, 10000);
        clickText(sheets.getFragments().get(0).getView(), "View");
        // Home then shows the place the camera was added to, with the camera under its name.
        HomeFragment home = (HomeFragment) home((MainActivity) AppRun.next(wifiSetup, MainActivity.class));
        try {
            AppRun.idleUntil(() -> AppRun.texts(home.getView()).contains(PLACE) && AppRun.texts(home.getView()).contains("#Porch"), 30000);
        } catch (AssertionError e) {
            throw new AssertionError("home shows " + AppRun.texts(home.getView()), e);
        }
    }

    /** The back camera the scan screen opened, once its preview surface exists. */
    static Camera startedCamera(QRScanFragment scan) throws Exception {
        SurfaceView surface = find(scan.getView(), SurfaceView.class);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Object source = field(scan.getBinding().scanView, "cameraSource$delegate");
        source = ((kotlin.Lazy<?>) source).getValue();
        Camera camera = (Camera) field(source, "camera");
        assertTrue(((ShadowCamera) Shadow.extract(camera)).isPreviewing());
        return camera;
    }

    /** One NV21 preview frame showing a QR code of the text on a white card. */
    static void frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 0x80);
        int left = (size.width - code.getWidth()) / 2, top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int cx = x - left, cy = y - top;
                boolean dark = cx >= 0 && cy >= 0 && cx < code.getWidth() && cy < code.getHeight() && code.get(cx, cy);
                nv21[y * size.width + x] = (byte) (dark ? 16 : 235);
            }
        }
        ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(nv21);
        pause(500);
    }

    /** Lets the app run for a while (a wait for what shows no change). */
    static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        AppRun.idleUntil(() -> System.currentTimeMillis() > end, ms + 10000);
    }


    static Fragment home(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(0).select();
        AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null
                && main.getSupportFragmentManager().findFragmentByTag("f0").getView() != null, 10000);
        AppRun.untilLoaded(main.getSupportFragmentManager().findFragmentByTag("f0").getView());
        return main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    static Fragment shown(FragmentActivity activity, String tag) {
        AppRun.shown(activity, tag);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static CloudState.Camera camera() {
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(AppRun.PHONE).places) {
                for (CloudState.Camera c : p.cameras) if (CODE.equals(c.productCode)) return c;
            }
        }
        throw new AssertionError("the camera is in no place");
    }

    static CloudState.Place placeOf(CloudState.Camera camera) {
        synchronized (AppRun.server()) {
            for (CloudState.Place p : AppRun.server().account(AppRun.PHONE).places) if (p.cameras.contains(camera)) return p;
        }
        return null;
    }

    /** Puts back what the test changed on the stand-in: the camera unadded, the new place gone. */
    static void giveBack() {
        synchronized (AppRun.server()) {
            CloudState state = AppRun.server().state();
            for (CloudState.Place p : new java.util.ArrayList<>(AppRun.server().account(AppRun.PHONE).places)) {
                for (CloudState.Camera c : new java.util.ArrayList<>(p.cameras)) {
                    if (c.productCode != null && c.productCode.equals(CODE)) {
                        p.cameras.remove(c);
                        c.name = "";
                        c.status = 0;
                        c.wifiName = "";
                        FunDevice device = FunDevice.get(c.serial);
                        device.setupMode = false;
                        device.wifiSsid = null;
                        device.wifiPassword = null;
                        device.user = null;
                        device.password = null;
                        state.unadded.add(c);
                    }
                }
                if (p.name.equals(PLACE)) AppRun.server().account(AppRun.PHONE).places.remove(p);
            }
        }
    }

    static Object field(Object target, String name) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // the superclass's
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Types into the input and hides the keyboard with back, as a user does (the screen checks the input then). */
    static void type(MyInputLayoutV2 input, String text) {
        input.editText.setText(text);
        input.onBackPressed();
        pause(100);
    }
}
