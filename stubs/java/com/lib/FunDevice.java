/*
 * Stand-in for the camera vendor's SDK: the state of one camera as the FunSDK stand-in sees it.
 * A camera takes the user name and password of its first login and refuses any other afterwards.
 * Its SD card holds the 10-minute recordings it made from recordingSince (yesterday, or the day before the
 * stand-in data's moments if that is earlier) up to now; formatting the
 * card starts that span anew. The AP address 192.168.10.1 is the camera that is in set-up mode (none
 * unless one is put there); it is answered in memory, never dialled.
 */
package com.lib;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FunDevice {

    public static final String AP_ADDRESS = "192.168.10.1";
    /** Length of one SD-card recording, in seconds. */
    public static final int RECORD_SECONDS = 600;
    /** Size of one SD-card recording, in MB (about 1 Mbit/s). */
    public static final int RECORD_MB = 75;

    private static final Map<String, FunDevice> DEVICES = new LinkedHashMap<>();

    public final String serial;
    public String user;
    public String password;
    public boolean online = true;
    public boolean loggedIn;
    /** Config JSON per config name, as last set. */
    public final Map<String, String> configs = new LinkedHashMap<>();
    public int ptzPan;
    public int ptzTilt;
    public int ptzCommand = -1;
    public boolean talking;
    /** Whether the app asked for this camera's alerts as push notifications. */
    public boolean pushAlert;
    public long talkBytes;
    /** The recording the app plays from this camera: the time it has reached (epoch seconds) and its speed (-1 half, 0 normal, 1 double). */
    public long playTime;
    public int playSpeed;
    /** Start of the recordings on the SD card (epoch seconds). */
    public long recordingSince;
    public int sdTotalMb = 29696;
    /** Wi-Fi set-up: in set-up mode the camera serves its AP; wifiSsid is the network it joined. */
    public boolean setupMode;
    public String wifiSsid;
    public String wifiPassword;

    FunDevice(String serial) {
        this.serial = serial;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -1);
        // The cloud stand-in's moments (standin-data.json) lie on 13/12/2026: the card holds them on any later day too.
        Calendar moments = Calendar.getInstance();
        moments.clear();
        moments.set(2026, Calendar.DECEMBER, 12);
        recordingSince = Math.min(c.getTimeInMillis(), moments.getTimeInMillis()) / 1000;
    }

    /** The camera a device id names ("real://" and ":port" dropped), made on first use; the AP address names the camera in set-up mode, or none. */
    public static synchronized FunDevice get(String devId) {
        if (devId == null) return null;
        String id = devId.contains("://") ? devId.substring(devId.indexOf("://") + 3) : devId;
        if (id.contains(":")) id = id.substring(0, id.indexOf(':'));
        if (id.isEmpty()) return null;
        if (AP_ADDRESS.equals(id)) {
            for (FunDevice d : DEVICES.values()) if (d.setupMode) return d;
            return null;
        }
        FunDevice d = DEVICES.get(id);
        if (d == null) {
            d = new FunDevice(id);
            DEVICES.put(id, d);
        }
        return d;
    }

    /** Cameras that have joined a Wi-Fi network through the set-up and answer a LAN search. */
    static synchronized List<FunDevice> onNetwork() {
        List<FunDevice> found = new ArrayList<>();
        for (FunDevice d : DEVICES.values()) if (d.wifiSsid != null && d.online) found.add(d);
        return found;
    }

    /** A new camera takes the first credentials it is given. */
    synchronized boolean acceptLogin(String usr, String pwd) {
        if (usr == null || usr.isEmpty()) return false;
        if (user == null) {
            user = usr;
            password = pwd == null ? "" : pwd;
        }
        return user.equals(usr) && password.equals(pwd == null ? "" : pwd);
    }

    /** Start times (epoch seconds) of the finished recordings that overlap [from, to]. */
    public synchronized List<Long> records(long from, long to) {
        List<Long> starts = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        // No files exist in this stub: the card's recordings are back-to-back ten-minute slots
        // counted from recordingSince, each listed only once finished; with recordingSince at
        // midnight and now 00:25, only the slots at 00:00 and 00:10 exist.
        for (long t = recordingSince; t + RECORD_SECONDS <= now; t += RECORD_SECONDS) {
            if (t + RECORD_SECONDS > from && t <= to) starts.add(t);
        }
        return starts;
    }

    synchronized int usedMb() {
        long now = System.currentTimeMillis() / 1000;
        // Used space is derived from the elapsed slots, not from stored data, and capped at
        // sdTotalMb; e.g. 100 finished slots give 7500 MB.
        long count = Math.max(0, (now - recordingSince) / RECORD_SECONDS);
        return (int) Math.min(sdTotalMb, count * RECORD_MB);
    }

    synchronized void formatCard() {
        recordingSince = System.currentTimeMillis() / 1000;
    }

    /** A pan-tilt command: 0 up, 1 down, 2 left, 3 right; each start moves one step of the given speed. */
    synchronized void ptz(int command, boolean stop, int speed) {
        if (stop) {
            ptzCommand = -1;
            return;
        }
        ptzCommand = command;
        switch (command) {
            case 0: ptzTilt += speed; break;
            case 1: ptzTilt -= speed; break;
            case 2: ptzPan -= speed; break;
            case 3: ptzPan += speed; break;
            default: break;
        }
    }

    synchronized void joinWifi(String ssid, String pwd) {
        wifiSsid = ssid;
        wifiPassword = pwd;
        setupMode = false;
    }
}
