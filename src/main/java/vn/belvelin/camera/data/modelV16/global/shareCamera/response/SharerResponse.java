/*
 * Gson model of one sharer entry with a phone number and a username; @Expose keeps both fields
 * when Gson is set to exclude fields without that annotation.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharerResponse
{

  @Expose
  @SerializedName("sharer__phone_number")
  public String sharerPhoneNumber;

  @Expose
  @SerializedName("sharer__username")
  public String sharerUsername;

}
