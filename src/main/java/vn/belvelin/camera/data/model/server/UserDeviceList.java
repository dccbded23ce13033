/*
 * One signed-in device of the user, with Gson-mapped fields. getStatusText and isOnline apply the
 * same first checks: current device, then server-reported status, then the disconnect time in
 * epoch seconds compared with the phone's clock. The text method goes on to grade older
 * disconnects into minutes, hours or a formatted date.
 */
package vn.belvelin.camera.data.model.server;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ftel.cmr.camera.R;

import vn.belvelin.camera.utils.date.DateUtils;

public class UserDeviceList {
    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("device_name")
    public String deviceName;

    @SerializedName("last_used")
    public String lastUsed;

    @SerializedName("is_current")
    public boolean isCurrent;

    @SerializedName("is_old_application")
    public boolean isOldApppLication;

    @SerializedName("status")
    public boolean status;

    @SerializedName("disconnect_at")
    public long disconectAt;

    @SerializedName("last_ip")
    public String lastIp;

    public final String getStatusText(Context context) {
        // Both times are in seconds. A disconnect time ahead of the local clock gives a negative
        // diffTime, which fails every range check and falls through to the date text.
        long now = System.currentTimeMillis() / 1000;
        long diffTime = now - this.disconectAt;
        String resultMessage = "";
        if (isCurrent) {
            resultMessage = context.getResources().getString(R.string.txt_device_active_online);
        } else if (this.status) {
            resultMessage = context.getResources().getString(R.string.txt_device_active_online);
        } else if (isOldApppLication || this.disconectAt == 0) {
            resultMessage = context.getResources().getString(R.string.txt_device_unavailable);
        } else if ((diffTime < 60) && (diffTime >= 0)) {
            resultMessage = context.getResources().getString(R.string.txt_device_active_online);
        } else if ((diffTime < 3600) && (diffTime >= 60)) {
            // Counts whole minutes, rounded down: a disconnect 150 s ago gives 2 and the plural
            // text. Any gap from 60 to 119 s gives 1, and time*60 == 60 holds only then, which
            // picks the one-minute text.
            int time = (int) ((diffTime) / 60);
            if (time * 60 == 60) {
                resultMessage = String.format(context.getResources().getString(R.string.txt_device_active_ago_one_minute), String.valueOf(time));
            } else {
                resultMessage = String.format(context.getResources().getString(R.string.txt_device_active_ago_minutes), String.valueOf(time));
            }

        } else if ((diffTime < 86400) && (diffTime >= 3600)) {
            // Hours work the same way: 3700 s gives 1 and the one-hour text, while 7300 s gives 2.
            int time = (int) (diffTime / 3600);
            if (time * 3600 == 3600) {
                resultMessage = String.format(context.getResources().getString(R.string.txt_device_active_ago_one_hour), String.valueOf(time));
            } else {
                resultMessage = String.format(context.getResources().getString(R.string.txt_device_active_ago_hour), String.valueOf(time));
            }

        } else {
            // Reached from 86400 s (one day) on, or when diffTime is negative.
            resultMessage = String.format(context.getResources().getString(R.string.txt_device_active_at_time), DateUtils.formatEpochSecondsLocal("HH:mm dd/MM/yyyy", this.disconectAt));
        }
        return resultMessage;

    }

    /**
     * True only in the cases where getStatusText shows the online text; every other case,
     * including a negative difference, gives false.
     */
    public final boolean isOnline() {
        long now = System.currentTimeMillis() / 1000;
        long diffTime = now - this.disconectAt;
        boolean isResult = false;
        if (isCurrent) {
            isResult = true;
        } else if (this.status) {
            isResult = true;
        } else if (isOldApppLication || this.disconectAt == 0) {
            isResult = false;
        } else if ((diffTime < 60) && (diffTime >= 0)) {
            isResult = true;
        }
        return isResult;
    }

}
