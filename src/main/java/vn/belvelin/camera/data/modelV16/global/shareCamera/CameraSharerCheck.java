/*
 * Gson model that carries a single name field under the JSON key name.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera;

import com.google.gson.annotations.SerializedName;

public class CameraSharerCheck
{

  @SerializedName("name")
  public String name;
}
