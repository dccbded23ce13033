/*
 * Reads cloud alarm video lists from JSON and maps them to MotionRecord items for display.
 * parseJson walks AlarmCenter, Body and VideoArray with fastjson and yields an empty list on any
 * missing piece, an invalid first entry or a JSON error, so callers never get null from it.
 * mapping then turns each usable entry into a MotionRecord.
 */
package vn.belvelin.camera.lib.sdk.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lib.sdk.bean.StringUtils;

import java.util.ArrayList;
import java.util.List;

import k.a.a.a.c_2;

import app.core.common.model.cloud.MotionRecord;

public class CloudMediaFilesBean {

    public static List<MotionRecord> mapping(List<CloudMediaFileInfoBean> listVideo){
        List<MotionRecord> listVideoResult = new ArrayList<>();
        if (listVideo!=null){
            for (int i = 0; i < listVideo.size(); i++) {
                CloudMediaFileInfoBean cloudMediaFileInfoBean = listVideo.get(i);
                // Entries where c_2.c holds for indexFile are skipped, but i keeps counting input
                // positions. As a result, the 0-versus-8 and 4 values mark the first and last
                // input entries, and if the first entry is skipped, no record gets 0.
                if (!c_2.c(cloudMediaFileInfoBean.indexFile))
                listVideoResult.add(new MotionRecord(
                        cloudMediaFileInfoBean.indexFile,
                        cloudMediaFileInfoBean.startTime,
                        cloudMediaFileInfoBean.endTime,
                        f.a.a0.a_2.b0(cloudMediaFileInfoBean.getStartTimeByYear().getTime(), "HH:mm"),
                        "",
                        i ==0 ? 0 : 8,
                        i ==listVideo.size()-1 ? 4 : 0,
                        f.a.a0.a_2.F(cloudMediaFileInfoBean.startTime, "yyyy-MM-dd HH:mm:ss"),
                        f.a.a0.a_2.F(cloudMediaFileInfoBean.endTime, "yyyy-MM-dd HH:mm:ss")));
            }
        }

        return listVideoResult;
    }

    public static List<CloudMediaFileInfoBean> parseJson(String msg) {
        try {
            if (!StringUtils.isStringNULL(msg)) {
                JSONObject jsonObj = JSON.parseObject(msg);
                if (jsonObj != null) {
                    JSONObject alarmCenter = jsonObj.getJSONObject("AlarmCenter");
                    if (alarmCenter != null && alarmCenter.containsKey("Body")) {
                        JSONObject bodyObj = alarmCenter.getJSONObject("Body");
                        if (bodyObj.containsKey("VideoArray")) {
                            List<CloudMediaFileInfoBean> videos = JSON.parseArray(bodyObj.getString("VideoArray"), CloudMediaFileInfoBean.class);
                            // Only the first element is checked: it must be non-null and pass
                            // c_2.d for both startTime and endTime, or the whole list is
                            // discarded. Later elements are returned unchecked.
                            if (videos==null||videos.isEmpty() || !(videos.get(0)!=null && c_2.d(videos.get(0).startTime) && c_2.d(videos.get(0).endTime))){
                                return new ArrayList<>();
                            } else {
                                return videos;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        // Serializes this object's fields with Gson, separately from the fastjson used for
        // parsing.
        return new Gson().toJson(this);
    }
}
