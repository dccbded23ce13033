/*
 * Gson fills one labelled camera information entry from a response, with a key, a copy flag and a
 * list of string values. Callers read it through getters, test it with hasNonEmptyValue and can
 * replace its values with setValue.
 */
package vn.belvelin.camera.data.modelV16.global.cameraInformation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CameraInformationDataResponse
{

    @SerializedName("is_copy")
    boolean isCopy;

    @SerializedName("key")
    String key;

    @SerializedName("label")
    String label;

    @SerializedName("value")
    List<String> value;

    /**
     * True when at least one entry passes StringUtils.isNotEmpty. Throws if "value" was absent
     * from the response, since the list is then null.
     */
    public boolean hasNonEmptyValue()
    {
        for (String string : value)
        {
            if (StringUtils.isNotEmpty(string))
            {
                return true;
            }
        }
        return false;

    }

    public boolean isCopy()
    {
        return isCopy;
    }

    public String getKey()
    {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public List getValue() {
        return value;
    }

    /**
     * Replaces the contents of the existing list in place, so any reference obtained from getValue
     * sees the new values. The value list must not be null here.
     */
    public void setValue(ArrayList listValue)
    {
        value.clear();
        value.addAll(listValue);
    }


}
