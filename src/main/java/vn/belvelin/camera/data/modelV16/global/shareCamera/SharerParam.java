/*
 * One sharer entry for a share request, which Gson serialises as phone_number, name and
 * country_code; the constructor takes the phone first, then the name, then the country code.
 */
package vn.belvelin.camera.data.modelV16.global.shareCamera;

import com.google.gson.annotations.SerializedName;

public class SharerParam
{

  @SerializedName("phone_number")
  public String phone_number;

  @SerializedName("name")
  public String name;

  @SerializedName("country_code")
  public String country_code;

  public SharerParam(String phoneNumber, String name, String countryCode)
  {
    this.phone_number = phoneNumber;
    this.name = name;
    this.country_code = countryCode;
  }
}
