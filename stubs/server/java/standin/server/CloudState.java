/*
 * Stand-in for the camera cloud service: what the service keeps, held in memory. The first state
 * comes from standin-data.json (accounts with their places, cameras, companies and devices); the
 * rest (sessions, OTPs, SSO grants) is made while the app talks to the server. Tests read and set
 * the public fields, always through StandInServer so they hold its lock.
 */
package standin.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CloudState {

    /** PBKDF2 rounds of the app's cryptor; the version check hands this number to the app. */
    public int iteration = 100;
    /** Build numbers for the version check: below latest is a new version, below minimum must update. */
    public int latestBuild = 290;
    public int minimumBuild = 0;
    public List<Account> accounts = new ArrayList<>();
    /** The cloud-service packages on sale, the support topics and the FAQ (CareEndpoints). */
    public List<ServicePackage> packages = new ArrayList<>();
    public List<Topic> supportTopics = new ArrayList<>();
    public List<Topic> faqTopics = new ArrayList<>();
    public List<Faq> faqs = new ArrayList<>();
    /** Gift and licence codes handed out; each names a package above. */
    public List<Code> codes = new ArrayList<>();
    /** Cameras made but in no place yet, each known by the product code its QR label holds. */
    public List<Camera> unadded = new ArrayList<>();

    // made while the server runs
    public transient Map<String, Otp> otps = new HashMap<>();
    public transient Map<String, String> lastOtpByPhone = new HashMap<>();
    public transient Map<String, Session> sessions = new HashMap<>();
    public transient Map<String, SsoGrant> ssoGrants = new HashMap<>();

    public static final class Account {
        public String id;
        public String phoneNumber;
        public String password;
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        public int maxDevices = 3;
        public boolean ssoForced;
        public boolean licenceExpired;
        /** The account's settings sent with the user (UserFss.UserSettings): familiar faces on. */
        public boolean familiarFaces = true;
        public boolean doNotDisturb;
        public String language = "";
        public Schedule disturbSchedule = new Schedule();
        public Map<String, Boolean> alerts = new HashMap<>();
        public String currentPlaceId = "";
        public List<Device> devices = new ArrayList<>();
        public List<Place> places = new ArrayList<>();
        public List<Company> companies = new ArrayList<>();
        public List<Letter> letters = new ArrayList<>();
        /** Familiar faces (relationship 1 family, 2 acquaintance) and the strangers the cameras saw. */
        public List<Person> familiar = new ArrayList<>();
        public List<Stranger> strangers = new ArrayList<>();
        /** Messages the account sent to support. */
        public List<Ticket> tickets = new ArrayList<>();
        /** The inbox, newest first. */
        public List<Notification> notifications = new ArrayList<>();
    }

    /** An inbox letter; letter_type's first three digits say its kind (201...209). */
    public static final class Letter {
        public String id;
        public int letterType = 20100;
        public String title = "";
        public String content = "";
        public String from = "";
        public long createAt;
        public String giftCode = "";
        public String licenseCode = "";
        /** 0 unread, 1 read. */
        public int status;
    }

    public static final class Person {
        public String id;
        public String name = "";
        public int relationship = 1;
        public String birthday = "";
        public String phoneNumber = "";
        public String email = "";
        public String address = "";
        public String createdAt = "";
        public String avatar = "";
        /** The photos the app uploaded of this face (JPEG bytes as sent). */
        public final List<byte[]> photos = new ArrayList<>();
    }

    /** A face a camera saw and nobody named. */
    public static final class Stranger {
        public String personId;
        public String serial;
        public long momentTime;
        public String image = "";
    }

    public static final class ServicePackage {
        public String packageId;
        public String name = "";
        public long price;
        public int duration;
        public int weight;
        public String unitLabel = "";
        public String packageImg = "";
        /** Hex colour (without #) the app paints the package's code card with. */
        public String color = "1E88E5";
        public String content = "";
        public List<String> brief = new ArrayList<>();
    }

    public static final class Code {
        public String code;
        /** "gift" or "license". */
        public String kind = "gift";
        public String packageId;
        /** The account the code was handed to. */
        public String phoneNumber = "";
        public boolean used;
    }

    public static final class Topic {
        public String id;
        public String title = "";
        public String brief = "";
    }

    public static final class Faq {
        public String id;
        public String topicId;
        public String question = "";
        public String answer = "";
    }

    public static final class Ticket {
        public String topicId;
        public String message;
    }

    /** The do-not-disturb schedule of an account (times as the app sends them, days 1..7). */
    public static final class Schedule {
        public String scheduleId = "";
        public String startTime = "";
        public String endTime = "";
        public List<Integer> repeatDay = new ArrayList<>();
        public boolean isEnable;
    }

    public static final class Device {
        public String deviceId;
        public String deviceName = "";
        public String lastUsed = "";
        public String lastIp = "127.0.0.1";
        public boolean status = true;
        public long disconnectAt;
        public String pushToken = "";
        public boolean pushEnabled;
    }

    public static final class Company {
        public String companyId;
        public String name = "";
        public boolean isRename;
        public int permission = 1;
        public String currentPlaceId = "";
        public List<Place> places = new ArrayList<>();
    }

    public static final class Place {
        public String placeId;
        public String name = "";
        public String address = "";
        public String city = "";
        /** -1: the account owns the place (the app lets only -1 edit it and add its admin). */
        public int permission = -1;
        public List<Camera> cameras = new ArrayList<>();
        /** Admins the place is shared with (business places). */
        public List<Admin> admins = new ArrayList<>();
    }

    public static final class Admin {
        public String name = "";
        public String phone;
    }

    public static final class Camera {
        public String serial;
        /** What the camera's QR label holds. */
        public String productCode = "";
        public String name = "";
        /** 1 online, 0 offline. */
        public int status = 1;
        public String username = "admin";
        public String password = "";
        /** No paid package: every camera is on the basic (free) plan. */
        public boolean isBasic = true;
        /** feature_info keys that are true, e.g. has_feature_pan. */
        public List<String> features = new ArrayList<>();
        /** Settings the app changes: night vision mode (0 auto, 1 off, 2 on), image rotation, audio recording, watermark. */
        public int nightVision;
        public boolean rotate;
        public boolean audioRecording = true;
        public boolean watermarkName = true;
        public boolean watermarkTime = true;
        public String wifiName = "";
        /** The Wi-Fi networks the camera sees around it. */
        public List<WifiAround> wifiAround = new ArrayList<>();
        /** Auto detection: motion and human detection are on until the app turns them off; face detection needs its feature. */
        public boolean motionDetect = true;
        public boolean humanDetect = true;
        public boolean faceDetect;
        /** IQ models mark their guard zones as one rectangle (the app's second guard zone screen); the others cell by cell. */
        public boolean isIq;
        /** Guard zones: the grid the camera's picture is cut into, and the cells (numbered row by row) that alert. */
        public int zoneRows = 9;
        public int zoneCols = 16;
        public List<Integer> activeZones = new ArrayList<>();
        /** Alerts: to the phone (push) and by SMS, which only a paid package offers. */
        public boolean alertPush = true;
        public boolean alertSms;
        /** The people the camera is shared with. */
        public List<Sharer> sharers = new ArrayList<>();
        /** The home screen shows its banner while the first camera of the place carries this. */
        public boolean bannerHome;
        public List<Moment> moments = new ArrayList<>();
    }

    /** A network a camera sees: its name, security, signal (percent) and, where known, its password. */
    public static final class WifiAround {
        public String ssid;
        public String password;
        public String auth = "WPA2PSK";
        public int rssi = 80;
        public int channel = 1;
    }

    public static final class Sharer {
        public String phoneNumber;
        public String username = "";
        public String playAt = "";
    }


    /** A clip or picture the camera recorded when it detected something. */
    public static final class Moment {
        /** Epoch milliseconds. */
        public long startTime;
        public String momentType = "MotionDetect";
        public boolean isVideo = true;
        public String momentObj = "";
        public int duration = 30;
        public boolean read;
    }

    /** An inbox entry; notificationType's first three digits give its group (101 motion, ...). */
    public static final class Notification {
        public String id;
        public int notificationType;
        public String title = "";
        public String content = "";
        /** Epoch seconds. */
        public long createAt;
        public String serial = "";
        /** A gift or licence notification (group 103) carries its code. */
        public String giftCode = "";
        public String licenseCode = "";
        /** The inbox letter that a notice of groups 102, 104-107 and 109 opens. */
        public String letterId = "";
    }

    /** A signed-in app: the token it sends, the form the server handed out, and where it is. */
    public static final class Session {
        public String token;
        public String wireToken;
        public String phone;
        public String deviceId = "";
        /** "" for the family profile, else the company switched to. */
        public String companyId = "";
        public String socketToken = "";
    }

    /** A one-time code sent to a phone, waiting for the app to send it back with its id. */
    public static final class Otp {
        public String id;
        public String code;
        public String purpose;
        public String phone;
        /** For sign-up: the password to set once the code is checked. */
        public String password;
        public String deviceId = "";
        public String deviceName = "";
    }

    /** An SSO authorization code or token, bound to the phone that signed in at the SSO page. */
    public static final class SsoGrant {
        public String phone;
        public String clientId;
        public String redirectUri;
        public String nonce;
        public String codeChallenge;
        public String codeChallengeMethod;
    }

    static CloudState load(String resource) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader reader = new InputStreamReader(
                CloudState.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, CloudState.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /** National number without country code or leading 0: "0900000001", "+84900000001" and "900000001" match. */
    public static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.startsWith("84") && digits.length() > 10) digits = digits.substring(2);
        while (digits.startsWith("0")) digits = digits.substring(1);
        return digits;
    }

    public Account account(String phone) {
        String key = phoneKey(phone);
        if (key.isEmpty()) return null;
        for (Account a : accounts) if (phoneKey(a.phoneNumber).equals(key)) return a;
        return null;
    }

    public Company company(Account account, String companyId) {
        for (Company c : account.companies) if (c.companyId.equals(companyId)) return c;
        return null;
    }

    Otp issueOtp(String purpose, String phone) {
        Otp otp = new Otp();
        otp.id = UUID.randomUUID().toString();
        otp.code = String.format("%04d", (int) (Math.random() * 10000));
        otp.purpose = purpose;
        otp.phone = phone;
        otps.put(otp.id, otp);
        lastOtpByPhone.put(phoneKey(phone), otp.code);
        return otp;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
