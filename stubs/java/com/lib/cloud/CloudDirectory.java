/*
 * Stand-in for the camera vendor's SDK (com.lib.cloud.CloudDirectory): searches the cloud recordings
 * of a camera between two times (FunSDK.ToTimeType) and answers 6203 with the JSON list
 * {"AlarmCenter":{"Body":{"VideoArray":[{"StartTime","StopTime","IndexFile",...}]}}}.
 */
package com.lib.cloud;

import com.lib.FunDevice;
import com.lib.FunSDK;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudDirectory {

    public static int SearchMediaByTime(int user, String devId, int channel, String streamType, int start, int end, int seq) {
        FunDevice d = FunDevice.get(devId);
        if (d == null) {
            FunSDK.answer(user, 6203, FunSDK.EE_DEV_OFFLINE, 0, 0, seq, null, null);
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        List<Long> starts = d.records(start, end);
        JSONArray videos = new JSONArray();
        try {
            for (long t : starts) {
                videos.put(new JSONObject()
                        .put("StartTime", format.format(t * 1000))
                        .put("StopTime", format.format((t + FunDevice.RECORD_SECONDS) * 1000))
                        .put("IndexFile", d.serial + "/" + t + ".m3u8")
                        .put("PicFlag", 1)
                        .put("StorageBucket", "")
                        .put("VideoSize", FunDevice.RECORD_MB * 1024L * 1024L));
            }
            String json = new JSONObject().put("AlarmCenter", new JSONObject()
                    .put("Body", new JSONObject().put("VideoArray", videos))).toString();
            FunSDK.answer(user, 6203, starts.size(), 0, 0, seq, json, null);
        } catch (JSONException e) {
            FunSDK.answer(user, 6203, FunSDK.EE_ERROR, 0, 0, seq, null, null);
        }
        return 0;
    }
}
