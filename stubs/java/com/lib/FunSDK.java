/*
 * Stand-in for the camera vendor's SDK (com.lib.FunSDK and its native library). It keeps the cameras
 * in memory (FunDevice) and answers every call the way the app's result handlers wait for it: a
 * Message (what = result id, arg1 = result, arg2) and a MsgContent (sender, seq, str, pData) handed to
 * the IFunSDKResult registered under the user id, asynchronously on the main looper. No camera or
 * address is dialled.
 *
 * Result ids: 5009 device state, 5101 files found, 5106 smart config, 5111 talk started, 5116 download
 * started, 5117 download done, 5118 download progress, 5126 devices found, 5127 AP config, 5128 config
 * got, 5129 config set, 5131 command answer, 5139 login, 5501 play started (str "name;StartTime=...;
 * EndTime=...;Duration=n"), 5503 paused (arg1 2) / resumed (arg1 1), 5506 record saved, 5507 snapshot saved, 5508 play
 * info (arg1 start, arg2 current time, str current time), 5509 play ended, 5511 seek done, 5517 first
 * frame, 6203 cloud search.
 */
package com.lib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunSDK {

    /** Result codes of the stand-in. */
    public static final int EE_OK = 0;
    public static final int EE_ERROR = -1;
    public static final int EE_DEV_OFFLINE = -10005;
    public static final int EE_PASSWORD_NOT_VALID = -11301;
    public static final int EE_NOT_LOGGED_IN = -11307;
    public static final int EE_NOT_SUPPORTED = -11406;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Map<Integer, IFunSDKResult> USERS = new HashMap<>();
    private static final Map<Integer, Integer> ATTRS = new HashMap<>();
    private static final Map<String, String[]> LOCAL_PWD = new HashMap<>();
    private static final Map<Integer, Media> MEDIA = new HashMap<>();
    private static final Map<Integer, String> TALKS = new HashMap<>();
    private static final List<Download> DOWNLOADS = new ArrayList<>();
    private static int nextId = 1;
    static boolean apModeClient;

    // ---- users -----------------------------------------------------------------------------------

    /** The id under which r gets its answers: oldId when it is r's already, else r's id, else a new one. */
    public static synchronized int GetId(int oldId, IFunSDKResult r) {
        if (USERS.get(oldId) == r) return oldId;
        for (Map.Entry<Integer, IFunSDKResult> e : USERS.entrySet()) {
            if (e.getValue() == r) return e.getKey();
        }
        return RegUser(r);
    }

    public static synchronized int RegUser(IFunSDKResult r) {
        int id = nextId++;
        USERS.put(id, r);
        return id;
    }

    public static synchronized void UnRegUser(int user) {
        USERS.remove(user);
    }

    public static synchronized void SetFunIntAttr(int attr, int value) {
        ATTRS.put(attr, value);
    }

    public static synchronized void SysInitAsAPModle(String path) {
        apModeClient = true;
    }

    /** Packs {year, month, day, hour, minute, second} (local time) as epoch seconds. */
    public static int ToTimeType(int[] time) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(time[0], time[1] - 1, time[2], time[3], time[4], time[5]);
        return (int) (c.getTimeInMillis() / 1000);
    }

    // ---- device ----------------------------------------------------------------------------------

    public static synchronized void DevSetLocalPwd(String devId, String user, String pwd) {
        LOCAL_PWD.put(devId, new String[]{user, pwd});
    }

    public static int DevLogin(int user, String devId, String usr, String pwd, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result;
        if (d == null || !d.online) {
            result = EE_DEV_OFFLINE;
        } else if (!d.acceptLogin(usr, pwd)) {
            result = EE_PASSWORD_NOT_VALID;
        } else {
            d.loggedIn = true;
            result = EE_OK;
        }
        // the answer carries the serial either way: the app clears the camera's logged-in flag on a failure
        answer(user, 5139, result, 0, 0, seq, devId, null);
        // Always returns 0 here; the login result reaches the app only through the 5139 answer.
        return 0;
    }

    public static void DevLogout(int user, String devId, int seq) {
        FunDevice d = FunDevice.get(devId);
        if (d != null) d.loggedIn = false;
    }

    /** The camera is asked to push its alerts to this phone; it keeps the request (no answer is sent). */
    public static void DevRegisterPushAlert(int user, String devId, int seq) {
        FunDevice d = FunDevice.get(devId);
        if (d != null) d.pushAlert = true;
    }

    public static void SysGetDevState(int user, String devId, int seq) {
        FunDevice d = FunDevice.get(devId);
        // 100 and above is online
        answer(user, 5009, d != null && d.online ? 100 : 0, 0, 0, seq, devId, null);
    }

    public static void DevGetConfigByJson(int user, String devId, String name, int bufLen, int channel, int timeout, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        String json = null;
        if (result == EE_OK) {
            json = d.configs.get(name);
            if (json == null && "StorageInfo".equals(name)) json = storageInfo(d);
            if (json == null) result = EE_NOT_SUPPORTED;
        }
        answer(user, 5128, result, 0, 0, seq, name, json == null ? null : json.getBytes(StandardCharsets.UTF_8));
    }

    public static void DevSetConfigByJson(int user, String devId, String name, String json, int channel, int timeout, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        String key = name;
        if (result == EE_OK) {
            try {
                JSONObject o = new JSONObject(json);
                if (key == null || key.isEmpty()) key = o.optString("Name", "");
                // formatting the SD card clears its recordings
                if ("OPStorageManager".equals(key)) {
                    JSONObject op = o.optJSONObject("OPStorageManager");
                    if (op != null && "Clear".equalsIgnoreCase(op.optString("Action"))) d.formatCard();
                }
            } catch (JSONException e) {
                result = EE_ERROR;
            }
            if (result == EE_OK) d.configs.put(key, json);
        }
        answer(user, 5129, result, 0, 0, seq, key, null);
    }

    /** A JSON command; "OPSCalendar" answers the days of a month that hold recordings ("Mask", bit 0 = day 1). */
    public static void DevCmdGeneral(int user, String devId, int cmdReq, String cmd, int bufLen, int timeout, byte[] param, int channel, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        String json = null;
        if (result == EE_OK && "OPSCalendar".equals(cmd)) {
            try {
                JSONObject req = new JSONObject(new String(param, StandardCharsets.UTF_8)).getJSONObject("OPSCalendar");
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(req.getInt("Year"), req.getInt("Month") - 1, 1);
                long from = c.getTimeInMillis() / 1000;
                c.add(Calendar.MONTH, 1);
                long to = c.getTimeInMillis() / 1000 - 1;
                int mask = 0;
                for (long start : d.records(from, to)) {
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(start * 1000);
                    // A slot that starts in the previous month but overlaps this one is skipped;
                    // e.g. a recording on day 5 sets bit 4 (16).
                    if (start >= from) mask |= 1 << (day.get(Calendar.DAY_OF_MONTH) - 1);
                }
                json = new JSONObject().put("Name", "OPSCalendar").put("Ret", 100).put("SessionID", "0x00000001")
                        .put("OPSCalendar", new JSONObject().put("Mask", mask)).toString();
            } catch (JSONException e) {
                result = EE_ERROR;
            }
        } else if (result == EE_OK) {
            result = EE_NOT_SUPPORTED;
        }
        answer(user, 5131, result, 0, 0, seq, devId, json == null ? null : json.getBytes(StandardCharsets.UTF_8));
    }

    public static void DevPTZControl(int user, String devId, int channel, int command, int stop, int speed, int seq) {
        FunDevice d = FunDevice.get(devId);
        // In this stub each start moves one step and stop only clears ptzCommand, so a held
        // command does not keep turning the camera.
        if (check(d) == EE_OK) d.ptz(command, stop != 0, speed);
    }

    // ---- talk ------------------------------------------------------------------------------------

    public static int DevStarTalk(int user, String devId, int channel, int type, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        int handle;
        synchronized (FunSDK.class) {
            handle = nextId++;
            if (result == EE_OK) {
                TALKS.put(handle, d.serial);
                d.talking = true;
            }
        }
        answer(user, 5111, result, 0, handle, seq, devId, null);
        return handle;
    }

    public static void DevStopTalk(int handle) {
        String serial;
        synchronized (FunSDK.class) {
            serial = TALKS.remove(handle);
        }
        if (serial != null) FunDevice.get(serial).talking = false;
    }

    public static void DevSendTalkData(String devId, byte[] data, int size) {
        FunDevice d = FunDevice.get(devId);
        // The audio itself is discarded; only its size is summed into talkBytes.
        if (d != null && d.talking) d.talkBytes += size;
    }

    // ---- SD card ---------------------------------------------------------------------------------

    /** findInfo: channel, file type, start and end as {year, month, day, hour, minute, second} ints. */
    public static void DevFindFile(int user, String devId, byte[] findInfo, int maxCount, int timeout, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        byte[] files = null;
        if (result == EE_OK) {
            ByteBuffer in = ByteBuffer.wrap(findInfo).order(ByteOrder.LITTLE_ENDIAN);
            // Channel and file type are read past and ignored in this stub, so every search covers
            // all slots.
            in.getInt();
            in.getInt();
            long from = readTime(in);
            long to = readTime(in);
            List<Long> starts = d.records(from, to);
            if (starts.size() > maxCount) starts = starts.subList(0, maxCount);
            // arg1 carries the number of records (or an error code), and pData holds them back to
            // back, FILE_DATA_SIZE bytes each.
            result = starts.size();
            if (result > 0) {
                ByteBuffer out = ByteBuffer.allocate(FILE_DATA_SIZE * result).order(ByteOrder.LITTLE_ENDIAN);
                for (long start : starts) writeFileData(out, start);
                files = out.array();
            }
        }
        answer(user, 5101, result, 0, 0, seq, devId, files);
    }

    /** Copies an SD-card recording (a file record as DevFindFile gives it) to path. */
    public static void DevDowonLoadByFile(int user, String devId, byte[] file, String path, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        long start = 0;
        if (result == EE_OK) {
            ByteBuffer in = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
            // Offset 116 skips channel, size and the 108-byte name to the begin time, matching the
            // layout writeFileData writes.
            in.position(4 + 4 + 108);
            start = readSystemTime(in);
            if (d.records(start, start).isEmpty()) result = EE_ERROR;
        }
        download(user, result, devId, start, start + FunDevice.RECORD_SECONDS, path, seq);
    }

    /** Copies the cloud recording of [start, end] (epoch seconds) to path. */
    public static void MediaCloudRecordDownload(int user, String devId, int channel, String streamType, int start, int end, String path, int seq) {
        FunDevice d = FunDevice.get(devId);
        // Cloud recordings here are the camera's SD-card slots; only an unknown camera fails,
        // while online and login are not checked.
        int result = d == null ? EE_DEV_OFFLINE : d.records(start, end).isEmpty() ? EE_ERROR : EE_OK;
        download(user, result, devId, start, end, path, seq);
    }

    public static synchronized void DevStopDownLoad(int user) {
        for (Iterator<Download> it = DOWNLOADS.iterator(); it.hasNext(); ) {
            Download dl = it.next();
            if (dl.user == user) {
                MAIN.removeCallbacks(dl);
                it.remove();
            }
        }
    }

    /** Saves the thumbnail of the recording at time (ToTimeType) to path. */
    public static void DownloadRecordBImage(int user, String devId, int channel, int time, String path, int type, int seq) {
        FunDevice d = FunDevice.get(devId);
        // Time, channel and type are ignored and no answer is sent; the file is writeImage's plain
        // grey picture, not a frame of the recording.
        if (check(d) == EE_OK) writeImage(path);
    }

    // ---- Wi-Fi set-up ----------------------------------------------------------------------------

    /** Logs in to the camera's AP and gives it the network to join; answers 5127 with 1 once it took it. */
    public static void DevStartWifiConfigByAPLogin(int user, String ip, String ssid, String pwd, int seq) {
        FunDevice d = FunDevice.get(ip);
        String[] local;
        synchronized (FunSDK.class) {
            local = LOCAL_PWD.get(ip);
        }
        int result;
        if (d == null) {
            result = EE_DEV_OFFLINE;
        } else if (local == null || !d.acceptLogin(local[0], local[1])) {
            result = EE_PASSWORD_NOT_VALID;
        } else {
            d.joinWifi(ssid, pwd);
            result = 1;
        }
        answer(user, 5127, result, 0, 0, seq, null, null);
    }

    /** Smart config: a camera in set-up mode hears the network and joins it; answers 5106 with its net info. */
    public static void DevStartAPConfig(int user, int type, String ssid, String key, String dhcp, String gateway, int keyType, int flag, String mac, int timeout) {
        FunDevice d = FunDevice.get(FunDevice.AP_ADDRESS);
        // Without a camera in set-up mode nothing is answered; seq is always 0 and only ssid and
        // key are used.
        if (d == null) return;
        d.joinWifi(ssid, key);
        ByteBuffer out = ByteBuffer.allocate(NET_COMMON_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        writeNetCommon(out, d);
        answer(user, 5106, EE_OK, 0, 0, 0, d.serial, out.array());
    }

    /**
     * Empty in this stub: set-up here finishes inside the start calls, so there is nothing to
     * stop.
     */
    public static void DevStopAPConfig() {
    }

    public static void DevStopWifiConfig() {
    }

    /** Lists the cameras on the network (those that joined it through the set-up). */
    public static void DevSearchDevice(int user, int timeout, int seq) {
        List<FunDevice> found = FunDevice.onNetwork();
        ByteBuffer out = ByteBuffer.allocate(NET_COMMON_SIZE * found.size()).order(ByteOrder.LITTLE_ENDIAN);
        for (FunDevice d : found) writeNetCommon(out, d);
        // arg1 is the count of cameras; pData holds NET_COMMON_SIZE bytes per camera, or null when
        // none joined.
        answer(user, 5126, EE_OK, found.size(), 0, seq, null, found.isEmpty() ? null : out.array());
    }

    // ---- media -----------------------------------------------------------------------------------

    public static int MediaRealPlay(int user, String devId, int channel, int streamType, Object view, int seq) {
        FunDevice d = FunDevice.get(devId);
        return open(user, seq, check(d), d == null ? devId : d.serial, 0, 0, true, d);
    }

    /** Plays an SD-card recording (a file record as DevFindFile gives it). */
    public static int MediaNetRecordPlay(int user, String devId, byte[] file, Object view, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = check(d);
        long start = 0;
        if (result == EE_OK) {
            ByteBuffer in = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
            in.position(4 + 4 + 108);
            start = readSystemTime(in);
            if (d.records(start, start).isEmpty()) result = EE_ERROR;
        }
        return open(user, seq, result, devId, start, start + FunDevice.RECORD_SECONDS, false, d);
    }

    /** Plays the cloud recording of [start, end] (epoch seconds). */
    public static int MediaCloudRecordPlay(int user, String devId, int channel, String streamType, int start, int end, Object view, int seq) {
        FunDevice d = FunDevice.get(devId);
        int result = d == null ? EE_DEV_OFFLINE : d.records(start, end).isEmpty() ? EE_ERROR : EE_OK;
        return open(user, seq, result, devId, start, end, false, d);
    }

    /** Plays a recording saved on the phone; one the stand-in downloaded knows its times, one it recorded its camera too. */
    public static int MediaLocRecordPlay(int user, String path, Object view, int seq) {
        long start = 0;
        long end = 0;
        int result = EE_ERROR;
        FunDevice d = null;
        try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.FileReader(path))) {
            String[] head = r.readLine().split(" ");
            if (head.length >= 3 && RECORD_HEADER.equals(head[0])) {
                start = Long.parseLong(head[1]);
                end = Long.parseLong(head[2]);
                if (head.length > 3) d = FunDevice.get(head[3]);
                result = EE_OK;
            }
        } catch (IOException | RuntimeException e) {
            result = EE_ERROR;
        }
        return open(user, seq, result, path, start, end, false, d);
    }

    public static int MediaPause(int handle, int pause, int seq) {
        Media m = media(handle);
        if (m == null) return EE_ERROR;
        m.paused = pause != 0;
        answer(m.user, 5503, m.paused ? 2 : 1, 0, handle, seq, m.name, null);
        return EE_OK;
    }

    /** Seeks to addTime seconds from the start, or to absTime (epoch seconds) when it is not 0. */
    public static int MediaSeekToTime(int handle, int addTime, int absTime, int seq) {
        Media m = media(handle);
        if (m == null) return EE_ERROR;
        if (m.live) {
            answer(m.user, 5511, EE_NOT_SUPPORTED, 0, handle, seq, m.name, null);
            return EE_NOT_SUPPORTED;
        }
        long position = absTime != 0 ? absTime - m.start : addTime;
        // The position is clamped to the recording; e.g. an absTime 50 s past its end lands on end
        // - start.
        m.positionMs = Math.max(0, Math.min(m.end - m.start, position)) * 1000;
        m.show();
        answer(m.user, 5511, EE_OK, 0, handle, seq, m.name, null);
        return EE_OK;
    }

    /** -1 half speed, 1 double, 0 normal. */
    public static int MediaSetPlaySpeed(int handle, int speed, int seq) {
        Media m = media(handle);
        if (m == null) return EE_ERROR;
        m.speed = speed;
        m.show();
        return EE_OK;
    }

    public static int MediaSetSound(int handle, int volume, int seq) {
        Media m = media(handle);
        if (m == null) return EE_ERROR;
        m.volume = volume;
        return EE_OK;
    }

    /** Starts recording the open stream into path; MediaStopRecord writes and reports the file. */
    public static int MediaStartRecord(int handle, String path, int seq) {
        Media m = media(handle);
        if (m == null) return EE_ERROR;
        m.recordPath = path;
        m.recordFrom = m.now();
        return EE_OK;
    }

    /** Writes the record of the open stream (its time span) and answers 5506 with the path and the seq. */
    public static int MediaStopRecord(int handle, int seq) {
        Media m = media(handle);
        if (m == null || m.recordPath == null) return EE_ERROR;
        String path = m.recordPath;
        m.recordPath = null;
        // The saved file is a one-line text header (span and stream name), not video;
        // MediaLocRecordPlay reads it back.
        boolean saved = write(path, (RECORD_HEADER + " " + m.recordFrom + " " + m.now() + " " + m.name + "\n").getBytes(StandardCharsets.UTF_8));
        answer(m.user, 5506, saved ? EE_OK : EE_ERROR, 0, handle, seq, path, null);
        return saved ? EE_OK : EE_ERROR;
    }

    /** Saves the current picture as a JPEG at path; answers 5507 with the path and the seq. */
    public static int MediaSnapImage(int handle, String path, int seq) {
        Media m = media(handle);
        // The picture saved is always the same plain dark grey 64x36 JPEG, not the current frame.
        int result = m == null ? EE_ERROR : writeImage(path) ? EE_OK : EE_ERROR;
        answer(m == null ? 0 : m.user, 5507, result, 0, handle, seq, path, null);
        return result;
    }

    public static int MediaStop(int handle) {
        Media m;
        synchronized (FunSDK.class) {
            m = MEDIA.remove(handle);
        }
        if (m != null) MAIN.removeCallbacks(m);
        return m == null ? EE_ERROR : EE_OK;
    }

    // ---- internals -------------------------------------------------------------------------------

    private static final String RECORD_HEADER = "FUNSDK-RECORD";
    private static final int SYSTEM_TIME_SIZE = 8 * 4;
    /**
     * 4 + 4 + 108 + 32 + 32 + 8 + 4 = 192 bytes per file record, as writeFileData fills it.
     */
    private static final int FILE_DATA_SIZE = 4 + 4 + 108 + SYSTEM_TIME_SIZE * 2 + 8 + 4;
    /**
     * 3 × 64 + 4 = 196 bytes per camera, as writeNetCommon fills it.
     */
    private static final int NET_COMMON_SIZE = 64 * 3 + 4;

    /** The user's own state of a camera: EE_OK when it is online and logged in. */
    private static int check(FunDevice d) {
        if (d == null || !d.online) return EE_DEV_OFFLINE;
        return d.loggedIn ? EE_OK : EE_NOT_LOGGED_IN;
    }

    /** Hands an answer to the user's receiver on the main looper (also used by the stand-in's CloudDirectory). */
    public static void answer(int user, int what, int arg1, int arg2, int sender, int seq, String str, byte[] data) {
        MAIN.post(() -> deliver(user, what, arg1, arg2, sender, seq, str, data));
    }

    private static void deliver(int user, int what, int arg1, int arg2, int sender, int seq, String str, byte[] data) {
        IFunSDKResult r;
        synchronized (FunSDK.class) {
            r = USERS.get(user);
        }
        if (r == null) return;
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        MsgContent content = new MsgContent();
        content.sender = sender;
        content.seq = seq;
        content.str = str;
        content.pData = data;
        r.OnFunSDKResult(msg, content);
    }

    private static synchronized Media media(int handle) {
        return MEDIA.get(handle);
    }

    private static int open(int user, int seq, int result, String name, long start, long end, boolean live, FunDevice device) {
        Media m = new Media();
        m.device = device;
        m.user = user;
        m.seq = seq;
        m.name = name;
        m.start = start;
        m.end = end;
        m.live = live;
        synchronized (FunSDK.class) {
            m.handle = nextId++;
            if (result == EE_OK) MEDIA.put(m.handle, m);
        }
        if (result != EE_OK) {
            answer(user, 5501, result, 0, m.handle, seq, name, null);
            return m.handle;
        }
        String info = live ? name : name + ";StartTime=" + format(start, "yyyy-MM-dd_HH:mm:ss")
                + ";EndTime=" + format(end, "yyyy-MM-dd_HH:mm:ss") + ";Duration=" + (end - start);
        answer(user, 5501, EE_OK, 0, m.handle, seq, info, null);
        answer(user, 5517, EE_OK, 0, m.handle, seq, name, null);
        MAIN.postDelayed(m, 1000);
        return m.handle;
    }

    /** An open stream: ticks every second with its play info until it ends or is stopped. */
    private static final class Media implements Runnable {
        int handle;
        int user;
        int seq;
        String name;
        long start;
        long end;
        boolean live;
        boolean paused;
        int speed;
        int volume = 100;
        long positionMs;
        String recordPath;
        long recordFrom;
        FunDevice device;

        /** The stream's current time in seconds. */
        long now() {
            return live ? System.currentTimeMillis() / 1000 : start + positionMs / 1000;
        }

        /** The camera's record of the recording it plays for the app. */
        void show() {
            if (device == null || live) return;
            device.playTime = now();
            device.playSpeed = speed;
        }

        @Override
        public void run() {
            if (media(handle) != this) return;
            // No video is decoded: each one-second tick only advances the position, by 0.5 s at
            // half speed and 2 s at double, so a 600-s recording at double speed ends after 300
            // ticks.
            if (!paused) positionMs += speed < 0 ? 500 : speed > 0 ? 2000 : 1000;
            show();
            long now = now();
            long first = live ? now : start;
            deliver(user, 5508, (int) first, (int) now, handle, seq, format(now, "yyyy-MM-dd HH:mm:ss"), null);
            if (!live && positionMs / 1000 >= end - start) {
                synchronized (FunSDK.class) {
                    MEDIA.remove(handle);
                }
                deliver(user, 5509, EE_OK, 0, handle, seq, name, null);
                return;
            }
            MAIN.postDelayed(this, 1000);
        }
    }

    /** A copy to the phone: started, three progress steps, then the file is written and reported. */
    private static final class Download implements Runnable {
        int user;
        int seq;
        String path;
        long start;
        long end;
        int step;

        @Override
        public void run() {
            synchronized (FunSDK.class) {
                if (!DOWNLOADS.contains(this)) return;
            }
            // Progress is faked from the span: 600 s gives a total of 614400, reported at a
            // quarter, a half and three quarters, 200 ms apart.
            int total = (int) (end - start) * 1024;
            if (step < 3) {
                step++;
                deliver(user, 5118, total * step / 4, total, 0, seq, path, null);
                MAIN.postDelayed(this, 200);
                return;
            }
            synchronized (FunSDK.class) {
                DOWNLOADS.remove(this);
            }
            // Unlike MediaStopRecord's file, this header has no stream name, so MediaLocRecordPlay
            // opens it with no camera.
            boolean saved = write(path, (RECORD_HEADER + " " + start + " " + end + "\n").getBytes(StandardCharsets.UTF_8));
            deliver(user, 5117, saved ? EE_OK : EE_ERROR, 0, 0, seq, path, null);
        }
    }

    private static void download(int user, int result, String devId, long start, long end, String path, int seq) {
        answer(user, 5116, result, 0, 0, seq, path, null);
        if (result != EE_OK) return;
        Download dl = new Download();
        dl.user = user;
        dl.seq = seq;
        dl.path = path;
        dl.start = start;
        dl.end = end;
        synchronized (FunSDK.class) {
            DOWNLOADS.add(dl);
        }
        MAIN.postDelayed(dl, 200);
    }

    private static boolean writeImage(String path) {
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean write(String path, byte[] data) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String format(long epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(epochSeconds * 1000);
    }

    private static long readTime(ByteBuffer in) {
        int[] t = new int[6];
        for (int i = 0; i < 6; i++) t[i] = in.getInt();
        return ToTimeType(t);
    }

    /** year, month, day, weekday, hour, minute, second, dst */
    private static long readSystemTime(ByteBuffer in) {
        int[] t = new int[8];
        for (int i = 0; i < 8; i++) t[i] = in.getInt();
        return ToTimeType(new int[]{t[0], t[1], t[2], t[4], t[5], t[6]});
    }

    private static void writeSystemTime(ByteBuffer out, long epochSeconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(epochSeconds * 1000);
        out.putInt(c.get(Calendar.YEAR)).putInt(c.get(Calendar.MONTH) + 1).putInt(c.get(Calendar.DAY_OF_MONTH))
                .putInt(c.get(Calendar.DAY_OF_WEEK) - 1).putInt(c.get(Calendar.HOUR_OF_DAY))
                .putInt(c.get(Calendar.MINUTE)).putInt(c.get(Calendar.SECOND)).putInt(0);
    }

    /** channel, size (KB), name, begin, end, wnd, stream type */
    private static void writeFileData(ByteBuffer out, long start) {
        long end = start + FunDevice.RECORD_SECONDS;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start * 1000);
        // Index of the ten-minute slot within the day; e.g. a start at 13:20 gives (13 × 60 + 20)
        // / 10 = 80.
        int order = (c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) / (FunDevice.RECORD_SECONDS / 60);
        String name = "/idea0/" + format(start, "yyyy-MM-dd") + "/001/" + format(start, "HH.mm.ss") + "-"
                + format(end, "HH.mm.ss") + "[R][@" + Long.toHexString(start) + "][" + order + "].h264";
        byte[] nameBytes = new byte[108];
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(text, 0, nameBytes, 0, Math.min(text.length, 107));
        out.putInt(0).putInt(FunDevice.RECORD_MB * 1024).put(nameBytes);
        writeSystemTime(out, start);
        writeSystemTime(out, end);
        out.putLong(0).putInt(0);
    }

    /** host name, MAC, serial (64 bytes each), device type */
    private static void writeNetCommon(ByteBuffer out, FunDevice d) {
        // The MAC is left empty and the device type 0 in this stub; the serial also serves as host
        // name.
        out.put(fixed(d.serial, 64)).put(fixed("", 64)).put(fixed(d.serial, 64)).putInt(0);
    }

    private static byte[] fixed(String text, int length) {
        byte[] bytes = new byte[length];
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(t, 0, bytes, 0, Math.min(t.length, length - 1));
        return bytes;
    }

    private static String storageInfo(FunDevice d) {
        try {
            // Sizes go out as hex strings of MB; e.g. the default 29696 MB becomes "0x7400".
            int remain = d.sdTotalMb - d.usedMb();
            JSONObject partition = new JSONObject().put("Status", 0).put("DirverType", 0).put("LogicSerialNo", 0)
                    .put("IsCurrent", true).put("TotalSpace", "0x" + Integer.toHexString(d.sdTotalMb))
                    .put("RemainSpace", "0x" + Integer.toHexString(remain))
                    .put("NewStartTie", format(d.recordingSince, "yyyy-MM-dd HH:mm:ss"))
                    .put("NewEndTime", format(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss"));
            JSONObject storage = new JSONObject().put("PartNumber", 1).put("PhysicalNo", 0)
                    .put("Partition", new JSONArray().put(partition));
            return new JSONObject().put("Name", "StorageInfo").put("Ret", 100).put("SessionID", "0x00000001")
                    .put("StorageInfo", new JSONArray().put(storage)).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
