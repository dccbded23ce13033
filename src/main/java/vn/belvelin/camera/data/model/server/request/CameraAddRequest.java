/*
 * Request body for adding a camera; Gson writes the place id, camera name and product code under
 * their snake_case keys.
 */
package vn.belvelin.camera.data.model.server.request;

import com.google.gson.annotations.SerializedName;

public class CameraAddRequest {
    @SerializedName("place_id")
    String placeId;

    @SerializedName("camera_name")
    String cameraName;

    @SerializedName("product_code")
    String productCode;

    public CameraAddRequest(String placeId, String cameraName, String productCode) {
        this.placeId = placeId;
        this.cameraName = cameraName;
        this.productCode = productCode;
    }
}
