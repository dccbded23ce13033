/*
 * Describes one share of a camera with a person identified by name and phone number. toRequestMap
 * turns it into a form-style map in which the person is nested as the text of a JSON array.
 */
package vn.belvelin.camera.data.model.server;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingCameraShare {
    public final String serial;
    public final String sharerName;
    public final String countryCode;
    public final String phoneNumber;

    public SettingCameraShare(String serial,
                              String sharerName,
                              String countryCode,
                              String phoneNumber) {
        this.serial = serial;
        this.sharerName = sharerName;
        this.countryCode = countryCode;
        // Spaces are stripped, so "090 123 4567" is stored as "0901234567"; a null phone number
        // throws here.
        this.phoneNumber = phoneNumber.replace(" ", "");
    }

    public final LinkedHashMap toRequestMap() {
        // create json object
        JSONObject jsonObj = new JSONObject();

        // If a put fails, the exception is only printed and the map is still built from whatever
        // the object already holds.
        try {
            jsonObj.put("name", sharerName);
            jsonObj.put("country_code", countryCode);
            jsonObj.put("phone_number", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // add json to array
        JSONArray sharer = new JSONArray();
        sharer.put(jsonObj);

        // create map
        LinkedHashMap map = new LinkedHashMap();
        map.put("serial", serial);
        map.put("sharer", String.valueOf(sharer));

        return map;
    }


}
