/*
 * Stand-in for the camera cloud service: the Wi-Fi calls of the app's family and business services and
 * ClientService (how a camera is set up, whether it is on a network, the set-up's result, a new network for a
 * camera). The cloud passes a camera's new network on to the camera itself (the device stand-in, FunDevice) and
 * learns from it which network it joined. A camera is set up through its own access point, named after the end
 * of its serial and secured with the camera's password, where the app logs in with the camera's account.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.lib.FunDevice;

final class WifiSetupEndpoints {

    private final StandInServer server;
    private final SettingEndpoints cameras;

    WifiSetupEndpoints(StandInServer server) {
        this.server = server;
        this.cameras = new SettingEndpoints(server);
    }

    void register() {
        for (String prefix : new String[]{"", "sme/"}) {
            server.routeSignedIn(prefix + "camera/wifi-mode/details/", call -> cameras.withCamera(call, (place, c) -> {
                JsonObject info = new JsonObject();
                info.addProperty("ssid", "CAM-" + c.serial.substring(c.serial.length() - 6).toUpperCase());
                info.addProperty("pwd_wifi", c.password);
                info.addProperty("usr", c.username);
                info.addProperty("pwd", c.password);
                JsonObject features = new JsonObject();
                for (String feature : c.features) features.addProperty(feature, true);
                JsonObject mode = new JsonObject();
                mode.addProperty("mode", "ap_mode");
                mode.add("info", info);
                mode.add("features", features);
                call.ok(mode);
            }));
            server.routeSignedIn(prefix + "camera/wifi-network/details/", call -> cameras.withCamera(call, (place, c) -> {
                JsonObject network = new JsonObject();
                network.addProperty("wifi_status", FunDevice.get(c.serial).wifiSsid != null);
                call.ok(network);
            }));
        }
        // The app reports that the camera's set-up ended on a network: it is online there.
        server.routeSignedIn("camera/setting/wifi-status/update/", call -> cameras.withCamera(call, (place, c) -> {
            String joined = FunDevice.get(c.serial).wifiSsid;
            if (Boolean.parseBoolean(call.field("is_wifi")) && joined != null) {
                c.status = 1;
                c.wifiName = joined;
            }
            call.ok();
        }));
        // A new network for an online camera: the camera is given it and joins it, unless the password is not the
        // network's; then it stays where it is and the change fails.
        server.routeSignedIn("camera/setting/wifi/change/", call -> cameras.withCamera(call, (place, c) -> {
            for (CloudState.WifiAround w : c.wifiAround) {
                if (w.ssid.equals(call.field("SSID")) && w.password != null && !w.password.equals(call.field("Keys"))) {
                    call.fail(1400, "The camera could not join " + w.ssid);
                    return;
                }
            }
            FunDevice device = FunDevice.get(c.serial);
            device.wifiSsid = call.field("SSID");
            device.wifiPassword = call.field("Keys");
            c.wifiName = device.wifiSsid;
            call.ok();
        }));
    }
}
