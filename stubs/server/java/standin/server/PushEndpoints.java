/*
 * Stand-in for the camera cloud service: the push settings of the signed-in phone (the app's
 * ClientService.updateDeviceNotification). The phone's push token and whether it wants pushes are
 * kept on the account's device record of the session.
 */
package standin.server;

import standin.server.CloudState.Device;

final class PushEndpoints {

    private final StandInServer server;

    PushEndpoints(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.routeSignedIn("device/notification/update/", call -> {
            for (Device device : call.account.devices) {
                if (device.deviceId.equals(call.session.deviceId)) {
                    device.pushToken = call.field("device_token");
                    device.pushEnabled = Boolean.parseBoolean(call.field("is_enable"));
                }
            }
            call.ok();
        });
    }
}
