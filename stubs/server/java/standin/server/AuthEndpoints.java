/*
 * Stand-in for the camera cloud service: the calls made before sign-in (the app's
 * UnauthenticatedServiceAPI). Sign-in, sign-up, forgot password and the device-limit reset each
 * send a 4-digit one-time code to the phone (read it with StandInServer.lastOtp) and answer the
 * code's id; checking the code opens a session whose token the answer carries, encrypted the way
 * the app decrypts it. Refusals use the codes the app checks: 1401 too many devices (at sign-in)
 * or wrong code (at validation), 1400 wrong password, 1404 unknown phone.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.server.CloudState.Account;
import standin.server.CloudState.Device;
import standin.server.CloudState.Otp;
import standin.server.CloudState.Session;

final class AuthEndpoints {

    private final StandInServer server;
    private final CloudState state;

    AuthEndpoints(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("auth/validate/phone-number/", this::validatePhoneNumber);
        server.route("sso/check-user/", this::checkSsoUser);
        server.route("auth/sign-in-v2/", this::signIn);
        server.route("auth/sign-up-v2/", this::signUp);
        server.route("user/password/forgot/", this::forgotPassword);
        server.route("auth/validate-v3/", call -> validate(call, "login", "signup", "forgot"));
        server.routeSignedIn("user/password/change-v2/", this::changePassword);
        server.route("otp/reset-devices/list/", call -> {
            Account account = checkPassword(call, call.field("username"), call.field("password"));
            if (account != null) call.okList(devices(account, call.field("imei")), "");
        });
        server.route("otp/reset-devices/create/", call -> {
            Account account = checkPassword(call, call.field("username"), call.field("password"));
            if (account != null) call.ok(otpUser(state.issueOtp("reset", account.phoneNumber), true));
        });
        server.route("otp/reset-devices/validate/", call -> validate(call, "reset"));
        server.route("sso/authorize/", this::authorizeSso);
        server.route("sso/validate-otp/", call -> validate(call, "sso"));
        server.route("sso/device/list/", call -> {
            Account account = ssoAccount(call, call.field("code"));
            if (account != null) call.okList(devices(account, ""), "");
        });
        server.route("sso/otp/reset-devices/create/", call -> {
            Account account = ssoAccount(call, call.field("code"));
            if (account != null) call.ok(otpUser(state.issueOtp("sso-reset", account.phoneNumber), true));
        });
        server.route("sso/otp/reset-devices/validate/", call -> validate(call, "sso-reset"));
    }

    private void validatePhoneNumber(Call call) {
        String phone = call.field("phone_number");
        Account account = state.account(phone);
        JsonObject user = new JsonObject();
        user.addProperty("phone_number", account != null ? account.phoneNumber : phone);
        user.addProperty("is_exist", account != null);
        call.ok(user);
    }

    private void checkSsoUser(Call call) {
        String phone = call.field("phone_number");
        Account account = state.account(phone);
        JsonObject user = new JsonObject();
        user.addProperty("phone_number", account != null ? account.phoneNumber : phone);
        user.addProperty("is_exist", account != null);
        user.addProperty("is_force", account != null && account.ssoForced);
        call.ok(user);
    }

    private void signIn(Call call) {
        Account account = checkPassword(call, call.field("phone_number"), call.field("password"));
        if (account == null || tooManyDevices(call, account, call.field("imei"))) return;
        Otp otp = state.issueOtp("login", account.phoneNumber);
        otp.deviceId = call.field("imei");
        otp.deviceName = call.field("device_name");
        call.ok(otpUser(otp, true));
    }

    private void signUp(Call call) {
        String phone = call.field("phone_number");
        if (CloudState.phoneKey(phone).isEmpty()) {
            call.fail(1400, "The phone number is not valid");
            return;
        }
        if (state.account(phone) != null) {
            call.fail(1400, "This phone number already has an account");
            return;
        }
        Otp otp = state.issueOtp("signup", phone);
        otp.password = Cryptor.password(call.field("password"), state.iteration);
        call.ok(otpUser(otp, false));
    }

    private void forgotPassword(Call call) {
        Account account = state.account(call.field("phone_number"));
        if (account == null) {
            call.fail(1404, "This phone number has no account");
            return;
        }
        call.ok(otpUser(state.issueOtp("forgot", account.phoneNumber), true));
    }

    private void changePassword(Call call) {
        call.account.password = Cryptor.password(call.field("new_password"), state.iteration);
        call.ok(user(call.account, call.session));
    }

    private void authorizeSso(Call call) {
        Account account = ssoAccount(call, call.field("code"));
        if (account == null || tooManyDevices(call, account, call.field("imei"))) return;
        Otp otp = state.issueOtp("sso", account.phoneNumber);
        otp.deviceId = call.field("imei");
        otp.deviceName = call.field("device_name");
        call.ok(otpUser(otp, true));
    }

    /** Checks a code sent for one of these purposes, then signs the app in on its device. */
    private void validate(Call call, String... purposes) {
        Otp otp = state.otps.get(call.field("id"));
        if (otp == null || !Arrays.asList(purposes).contains(otp.purpose)) {
            call.fail(1401, "The verification code has expired, please ask for a new one");
            return;
        }
        if (!otp.code.equals(call.field("otp"))) {
            call.fail(1401, "The verification code is not correct");
            return;
        }
        state.otps.remove(otp.id);
        Account account = state.account(otp.phone);
        if (otp.purpose.equals("signup") && account == null) {
            account = new Account();
            account.id = "u-" + CloudState.newId().substring(0, 8);
            account.phoneNumber = otp.phone;
            account.password = otp.password;
            state.accounts.add(account);
        }
        if (otp.purpose.endsWith("reset")) signOutDevices(account, call.field("device_list"));
        String deviceId = call.field("imei").isEmpty() ? otp.deviceId : call.field("imei");
        String deviceName = call.field("device_name").isEmpty() ? otp.deviceName : call.field("device_name");
        useDevice(account, deviceId, deviceName);
        call.ok(user(account, server.openSession(account.phoneNumber, deviceId)));
    }

    // ---------------------------------------------------------------- shared with other endpoints

    /** The account of a phone and password, or null after answering 1404/1400. */
    private Account checkPassword(Call call, String phone, String password) {
        Account account = state.account(phone);
        if (account == null) {
            call.fail(1404, "This phone number has no account");
            return null;
        }
        if (!account.password.equals(Cryptor.password(password, state.iteration))) {
            call.fail(1400, "The phone number or password is not correct");
            return null;
        }
        return account;
    }

    /** The account signed in at the SSO server with this access token, or null after answering 1400. */
    private Account ssoAccount(Call call, String accessToken) {
        Session session = state.sessions.get(accessToken);
        Account account = session == null ? null : state.account(session.phone);
        if (account == null) call.fail(1400, "The SSO sign-in is not valid, please sign in again");
        return account;
    }

    private boolean tooManyDevices(Call call, Account account, String deviceId) {
        for (Device d : account.devices) if (d.deviceId.equals(deviceId)) return false;
        if (account.devices.size() < account.maxDevices) return false;
        call.fail(1401, "Your account is already signed in on " + account.maxDevices
                + " devices, the most allowed. Sign out of one of them to continue.");
        return true;
    }

    /** device_list is "all" or the chosen device ids, in any list-like text. */
    private void signOutDevices(Account account, String deviceList) {
        List<String> ids = Arrays.asList(deviceList.split("[\\[\\],;\"\\s]+"));
        for (Device d : new ArrayList<>(account.devices)) {
            if (deviceList.equals("all") || ids.contains(d.deviceId)) AccountEndpoints.removeDevice(state, account, d);
        }
    }

    static void useDevice(Account account, String deviceId, String deviceName) {
        Device device = null;
        for (Device d : account.devices) if (d.deviceId.equals(deviceId)) device = d;
        if (device == null) {
            device = new Device();
            device.deviceId = deviceId;
            account.devices.add(device);
        }
        if (!deviceName.isEmpty()) device.deviceName = deviceName;
        device.lastUsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        device.status = true;
    }

    /** AuthenticationUserDto of a signed-in account; token is the form the app decrypts. */
    static JsonObject user(Account account, Session session) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("phone_number", account.phoneNumber);
        user.addProperty("status", true);
        user.addProperty("token", session.wireToken);
        user.addProperty("avatar", "");
        user.addProperty("is_exist", true);
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        user.addProperty("dob", "");
        user.addProperty("is_active", true);
        user.addProperty("native_language", account.language);
        user.addProperty("sex", "");
        user.addProperty("last_login", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.addProperty("email", account.email);
        user.addProperty("device_id", session.deviceId);
        user.addProperty("is_force", account.ssoForced);
        user.addProperty("is_otp", false);
        JsonObject settings = new JsonObject();
        settings.addProperty("is_enabled", account.familiarFaces);
        settings.addProperty("auth_sso", false);
        settings.addProperty("fs_plus", false);
        user.add("user_settings", settings);
        return user;
    }

    /** AuthenticationUserDto answering a request that sent a code: id is the code's id. */
    private static JsonObject otpUser(Otp otp, boolean exists) {
        JsonObject user = new JsonObject();
        user.addProperty("id", otp.id);
        user.addProperty("phone_number", otp.phone);
        user.addProperty("is_exist", exists);
        user.addProperty("is_otp", true);
        return user;
    }

    /** DevicesDto list; is_current marks the asking device. */
    static List<JsonObject> devices(Account account, String currentDeviceId) {
        List<JsonObject> list = new ArrayList<>();
        for (Device d : account.devices) {
            JsonObject device = new JsonObject();
            device.addProperty("device_id", d.deviceId);
            device.addProperty("device_name", d.deviceName);
            device.addProperty("last_used", d.lastUsed);
            device.addProperty("status", d.status);
            device.addProperty("disconnect_at", d.disconnectAt);
            device.addProperty("is_old_application", false);
            device.addProperty("last_ip", d.lastIp);
            device.addProperty("is_current", d.deviceId.equals(currentDeviceId));
            list.add(device);
        }
        return list;
    }
}
