/*
 * Gson fills this labelled group of camera information entries from group_data, group_label and
 * group_key; only the entry list and the label have getters.
 */
package vn.belvelin.camera.data.modelV16.global.cameraInformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CameraInfoGroupDataResponse
{

    @SerializedName("group_data")
    List<CameraInformationDataResponse> cameraInformationData;

    @SerializedName("group_label")
    String groupLabel;

    @SerializedName("group_key")
    String groupKey;

    public List getCameraInformationData() {
        return cameraInformationData;
    }


    public String getGroupLabel() {
        return groupLabel;
    }
}
