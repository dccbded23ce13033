/*
 * Parses the three detection features of a camera's settings from JSON and turns motion and human
 * detection into rows for a settings list. buildAutoDetectionList reads display strings from the
 * given Context and adds one InfoAutoDetection per feature present: motion first with id 0 and
 * group 0, then human with id 1 and group 8. Familiar detection is parsed and returned by its
 * getter, but it never becomes a row. Each row copies the feature's status into a mutable flag and
 * its is_enable value into a final enabled flag.
 */
package vn.belvelin.camera.data.model.server.cameraSetting;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ftel.cmr.camera.R;

import java.util.ArrayList;

public class DetectionResponse {
    /**
     * {
     * "familiarDetect": {
     * "is_enable": true,
     * "status": true
     * },
     * "humanDetect": {
     * "is_enable": true,
     * "status": true
     * },
     * "motionDetect": {
     * "is_enable": false,
     * "status": false
     * }
     * }
     */
    @SerializedName("familiarDetect")
    private DetectionInfoResponse familiarDetect;
    @SerializedName("humanDetect")
    private DetectionInfoResponse humanDetect;
    @SerializedName("motionDetect")
    private DetectionInfoResponse motionDetect;

    /**
     * One settings row built from a detection feature; status is its only non-final field, so a
     * caller can flip it on an existing row while enabled stays as parsed.
     */
    public static class InfoAutoDetection {
        public final int id;
        public final String title;
        public final String summary;
        public final String hint;
        public final int group;
        public final int spanCount;
        public boolean status;
        public final boolean enabled;

        public InfoAutoDetection(
                int id,
                String title,
                String summary,
                String hint,
                int group,
                boolean status,
                boolean enabled
        ) {
            this.id = id;
            this.title = title;
            this.summary = summary;
            this.hint = hint;
            this.group = group;
            // Every row gets a span of 8, whatever its group.
            this.spanCount = 8;
            this.status = status;
            this.enabled = enabled;
        }

        @Override
        public final String toString() {
            return new Gson().toJson(this);
        }
    }

    /**
     * Returns a raw ArrayList of InfoAutoDetection: empty when neither feature is present, two
     * entries in the order motion then human when both are. Example: only humanDetect
     * {"is_enable": true, "status": false} gives one row with id 1, group 8, status false, enabled
     * true.
     */
    public final ArrayList buildAutoDetectionList(Context context) {
        ArrayList list = new ArrayList();
        // Gson leaves a feature field null when its key is absent from the JSON, so each feature
        // is checked before it is read.
        if (motionDetect != null)
            list.add(new InfoAutoDetection(
                    0,
                    context.getString(R.string.strings_auto_detection_basic_label),
                    context.getString(R.string.camera_setting_auto_detection_str),
                    context.getString(R.string.camera_setting_auto_detection_str),
                    0,
                    motionDetect.getStatus(),
                    motionDetect.isEnable()
            ));
        // The human row takes its summary from the human string but reuses the general auto
        // detection string as its hint.
        if (humanDetect != null)
            list.add(new InfoAutoDetection(
                    1,
                    context.getString(R.string.strings_auto_detection_basic_label),
                    context.getString(R.string.camera_setting_auto_detection_human_str),
                    context.getString(R.string.camera_setting_auto_detection_str),
                    8,
                    humanDetect.getStatus(),
                    humanDetect.isEnable()
            ));
        return list;
    }

    public final DetectionInfoResponse getFamiliarDetect() {
        return familiarDetect;
    }

    public final DetectionInfoResponse getHumanDetect() {
        return humanDetect;
    }

    public final DetectionInfoResponse getMotionDetect() {
        return motionDetect;
    }

    @Override
    public final String toString() {
        return new Gson().toJson(this);
    }
}
